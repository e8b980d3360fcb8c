/*
 * Runs the Draw tab, the folder screen, the move screen and the draw-record screen against
 * pictures the tests write under root(), and checks both what the lists show and what is left on
 * disk. A check starts a fresh HomeActivity when it needs the lists read again, drives row menus
 * through the shared dialog, and waits on toasts, files or views wherever the result may come
 * later. Screens hand data on through static fields, SelFileActivity.startPath and
 * MyFragment.isGoHome, which the tests read directly, and album saves are checked through the
 * recorded media inserts.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyWorkBean;
import flc.ast.fragment.MyFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stable.huihua.shengl.R;

/** Jobs 10 to 14: my works, a folder, moving, the unclassified menu and the draw records. */
public class WorksTest extends AppTestBase {

    /**
     * A new HomeActivity is started on each call, so the Draw tab reads the folders again; the
     * checks rely on this to see files written after an earlier start.
     */
    private static HomeActivity drawTab() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvHomeTabDraw));
        return home;
    }

    /** Opens the more-menu of item position and taps its entry entryId, then confirms a delete. */
    private static void menu(RecyclerView list, int position, int moreId, int entryId) {
        // moreId is the id of the more button inside the row, which differs between the folder
        // list and the record list.
        clickItem(list, position, moreId);
        click(dialogView(entryId));
        // Only delete asks for a confirm, so only it needs the extra tap; a cancel there keeps the
        // files, as the folder test shows.
        if (entryId == R.id.tvDialogMoreDelete) {
            click(dialogView(R.id.ivDialogClearRight));
        }
        // Lets the menu's action settle before the caller goes on to check its result.
        idle(600);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names come out in the adapter's order, so callers look a folder up by name instead of
        // assuming a sort order.
        for (MyWorkBean work : ((MyWorkAdapter) list.getAdapter()).getData()) names.add(work.getName());
        return names;
    }

    /** How many of this process's open file descriptors point into the folder dir. */
    private static long openIn(String dir) throws IOException {
        // Canonical, because the links under /proc/self/fd hold resolved paths, so a root reached
        // through a symbolic link would otherwise never match.
        Path folder = new File(dir).getCanonicalFile().toPath();
        // /proc/self/fd exists only on Linux; elsewhere Files.list throws and the calling test
        // fails.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    // Path.startsWith compares whole name elements, so a descriptor on a sibling
                    // such as Birds2 is not counted.
                    return Files.readSymbolicLink(fd).startsWith(folder);
                } catch (IOException e) {
                    // A descriptor closed after the listing, or one that cannot be read as a link,
                    // is skipped instead of failing the count.
                    return false;
                }
            }).count();
        }
    }

    private static void addWork(HomeActivity home, String name) {
        // Clearing the toasts makes the wait below end on this attempt's toast and not on one left
        // by an earlier call.
        ShadowToast.reset();
        click(home.findViewById(R.id.tvDrawAddWork));
        ((EditText) dialogView(R.id.etDialogCreateName)).setText(name);
        click(dialogView(R.id.ivDialogCreateRight));
        // An empty name, a new name and a duplicate each end in a toast, so waiting for one covers
        // all three outcomes.
        waitFor(() -> toast() != null);
    }

    @Test
    public void drawTabListsTheWorksAndTheUnclassifiedPicturesAndAddsFolders() throws Exception {
        HomeActivity home = drawTab();
        // With no folders and no unclassified pictures, the whole-tab empty text shows in place of
        // the works list.
        assertTrue(home.findViewById(R.id.tvDrawNoData).isShown());
        assertFalse(home.findViewById(R.id.rvMyWorkList).isShown());
        // An empty name is refused, so the first folder comes only from the next call.
        addWork(home, "");
        assertEquals("[Please enter a folder name]", toast());
        addWork(home, "Birds");
        assertEquals("[Folder created]", toast());
        RecyclerView works = home.findViewById(R.id.rvMyWorkList);
        assertTrue(works.isShown());
        assertEquals("Birds", ((MyWorkAdapter) works.getAdapter()).getItem(0).getName());
        assertFalse(home.findViewById(R.id.tvDrawNoData).isShown());
        // Creating a folder shows the works list but not the unclassified list, which stays hidden
        // while myUnClass holds no picture.
        assertFalse(home.findViewById(R.id.rvClassifyList).isShown());
        addWork(home, "Birds");
        assertEquals("[That folder already exists]", toast());
        // The picture is written after this HomeActivity built its lists, so a new one is started
        // to see it.
        file("/myUnClass/a.png", "picture");
        HomeActivity again = drawTab();
        RecyclerView unclassified = again.findViewById(R.id.rvClassifyList);
        assertTrue(unclassified.isShown());
        assertEquals(1, unclassified.getAdapter().getItemCount());
        // File.delete removes only an empty directory; Birds was just created and holds nothing,
        // so this leaves only the unclassified picture.
        new File(root() + "/myWork/Birds").delete();
        HomeActivity onlyUnclassified = drawTab();
        // With pictures but no folders, the works part shows its own empty image while the
        // unclassified list stays, unlike the whole-tab empty text at the start.
        assertTrue(onlyUnclassified.findViewById(R.id.ivWorkNoData).isShown());
        assertTrue(onlyUnclassified.findViewById(R.id.rvClassifyList).isShown());
    }

    @Test
    public void folderListsItsPicturesAndItsMenuSavesDeletesAndRemovesTheEmptyFolder() throws Exception {
        // The files are 1 and 2 bytes long; the 2 bytes of two.png are what the list shows as
        // 2.0B.
        file("/myWork/Birds/one.png", "1");
        file("/myWork/Birds/two.png", "22");
        HomeActivity home = drawTab();
        clickItem(home.findViewById(R.id.rvMyWorkList), 0, 0);
        // The started intent is caught rather than the activity, so the folder screen can be built
        // step by step below.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<FolderActivity> resumed = Robolectric.buildActivity(FolderActivity.class, open).create().start().resume();
        // before it is shown, so that Glide reads none of the pictures yet
        assertEquals(0, openIn(root() + "/myWork/Birds"));
        // visible() attaches the window, and only then are the rows laid out and checked.
        FolderActivity folder = resumed.visible().get();
        assertTrue(texts(folder.getWindow().getDecorView()).contains("Birds"));
        RecyclerView list = folder.findViewById(R.id.rvFolderList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("two.png") && texts(list).contains("2.0B"));
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreSave);
        waitFor(() -> "[Saved to the album]".equals(toast()));
        // The one insert so far came from this save, and its type matches the .png file.
        assertEquals("image/png", media.inserted.get(0).getAsString("mime_type"));
        // Cancelling the confirm keeps both files, since the delete runs only after the confirm's
        // right button.
        clickItem(list, 0, R.id.ivFolderItemMore);
        click(dialogView(R.id.tvDialogMoreDelete));
        click(dialogView(R.id.ivDialogClearCancel));
        assertEquals(2, new File(root() + "/myWork/Birds").list().length);
        // The first delete leaves one picture, so the folder and its screen stay.
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreDelete);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, new File(root() + "/myWork/Birds").list().length);
        assertFalse(folder.isFinishing());
        // Deleting the last picture removes the now empty folder and closes its screen.
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreDelete);
        waitFor(folder::isFinishing);
        assertFalse(new File(root() + "/myWork/Birds").exists());
    }

    @Test
    public void moveFromAFolderAsksForATargetFolderThenMovesThePictureThere() throws Exception {
        File picture = file("/myWork/Birds/one.png", "1");
        new File(root() + "/myWork/Fish").mkdirs();
        HomeActivity home = drawTab();
        // Both Birds and Fish exist, so the row is found by name.
        clickItem(home.findViewById(R.id.rvMyWorkList), names(home.findViewById(R.id.rvMyWorkList)).indexOf("Birds"), 0);
        FolderActivity folder = next(home, FolderActivity.class);
        RecyclerView pictures = folder.findViewById(R.id.rvFolderList);
        clickItem(pictures, 0, R.id.ivFolderItemMore);
        // In this menu the entry labelled Move carries the share id, and tapping it opens the move
        // screen.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Move"));
        click(dialogView(R.id.tvDialogMoreShare));
        SelFileActivity move = next(folder, SelFileActivity.class);
        RecyclerView folders = move.findViewById(R.id.rvSelFileList);
        // Done with no folder chosen only toasts, and the picture stays where it was.
        click(move.findViewById(R.id.tvSelFileComp));
        assertEquals("[Please choose a target folder]", toast());
        assertTrue(picture.exists());
        clickItem(folders, names(folders).indexOf("Fish"), 0);
        click(move.findViewById(R.id.tvSelFileComp));
        waitFor(move::isFinishing);
        assertEquals("[Moved]", toast());
        assertFalse(picture.exists());
        // Unlike delete, a move leaves the emptied Birds folder in place, with no files.
        assertEquals(1, new File(root() + "/myWork/Fish").list().length);
        assertEquals(0, new File(root() + "/myWork/Birds").list().length);
    }

    @Test
    public void unclassifiedMenuMovesSavesAndDeletesAfterAConfirm() throws Exception {
        File picture = file("/myUnClass/a.png", "picture");
        HomeActivity home = drawTab();
        RecyclerView list = home.findViewById(R.id.rvClassifyList);
        // Here too the share id is the move entry, and the move screen gets the picture's path
        // through the static startPath.
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreShare);
        next(home, SelFileActivity.class);
        assertEquals(picture.getPath(), SelFileActivity.startPath);
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreSave);
        waitFor(() -> "[Saved to the album]".equals(toast()));
        // The move before added no media insert, so the save's is the only one.
        assertEquals(1, media.inserted.size());
        menu(list, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreDelete);
        // With the only picture gone and no folders, the whole-tab empty text returns.
        waitFor(() -> home.findViewById(R.id.tvDrawNoData).isShown());
        assertFalse(picture.exists());
    }

    @Test
    public void recordsShareSaveAndDeleteAndTheEmptyViewGoesHome() throws Exception {
        File record = file("/myHomeRecord/r.png", "record");
        // The controller is kept so the Home screen can be paused and resumed after the record
        // screen closes.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home.findViewById(R.id.tvHomeTabMy));
        click(home.findViewById(R.id.tvMyRecord));
        DrawRecordActivity records = next(home, DrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rvDrawRecordList);
        assertEquals(1, list.getAdapter().getItemCount());
        menu(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreShare);
        // Share starts a chooser that wraps the ACTION_SEND intent, so the send intent is read out
        // of the chooser's extra.
        Intent chooser = shadowOf(records).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture travels as a content Uri, and reading it through the resolver must give back
        // the file's own bytes.
        assertEquals("content", uri.getScheme());
        try (InputStream in = records.getContentResolver().openInputStream(uri)) {
            assertEquals("record", new String(in.readAllBytes()));
        }
        menu(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreSave);
        waitFor(() -> "[Saved to the album]".equals(toast()));
        menu(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreDelete);
        // Deleting the only record both removes the file and swaps the list for the empty view.
        waitFor(() -> !record.exists() && records.findViewById(R.id.llDrawRecordNoData).isShown());
        assertFalse(list.isShown());
        // Go-home finishes the record screen and sets the static isGoHome flag for the Home screen
        // to pick up.
        click(records.findViewById(R.id.ivDrawRecordGotoHome));
        assertTrue(records.isFinishing());
        assertTrue(MyFragment.isGoHome);
        // Resuming Home consumes the flag: it is cleared and the Home tab is shown instead of the
        // My tab.
        controller.pause().resume();
        assertFalse(MyFragment.isGoHome);
        assertTrue(home.findViewById(R.id.rvHomeTemplate).isShown());
    }
}
