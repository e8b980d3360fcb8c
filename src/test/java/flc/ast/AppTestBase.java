/*
 * Shared base for the screen tests. Before each test it makes sure a resource server is listening,
 * resets the API base property to that server, and creates an empty media provider. Its helpers
 * start activities, follow started intents, and run the main looper together with real time until
 * a condition holds. They also tap views and list items and read texts from views, dialogs and
 * toasts. Tests depend on waitFor and idle both advancing the looper clock and sleeping, because
 * responses arrive from background threads.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import resapi.ResApiServer;
import stark.common.api.StkResApi;

/** Starts the app's screens under Robolectric, with the resource API's stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /**
     * Created once and reused across tests that share this static; it is never stopped here.
     */
    private static ResApiServer server;
    protected static FakeMedia media;

    @Before
    public void setUpServer() throws IOException {
        // utilcode keeps the first test's application, which its file provider sets on a device.
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which getPort reports.
        if (server == null) server = new ResApiServer(0);
        // Reset before every test because a test may point the property at a closed port.
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:" + server.getPort());
        // A fresh provider per test, so the inserted and files lists always start empty.
        media = Robolectric.buildContentProvider(FakeMedia.class).create("media").get();
    }

    protected static String root() {
        return PathUtils.getFilesPathExternalFirst();
    }

    protected static File file(String path, String content) throws IOException {
        // The path is appended without a separator, so it should begin with "/", as in
        // "/device/cat.png".
        File file = new File(root() + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup drives the activity through creation to the resumed state before returning it.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity that from asked for last; fails if it asked for none of class cls. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Taking the next started intent also removes it from the queue, so each call sees a later
        // start. A missing intent fails the assertion instead of throwing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(cls.getName()));
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper, with its clock, until done holds (background work included). */
    protected static void waitFor(BooleanSupplier done) {
        // At most 500 rounds of 10 ms, about 5 s on the looper clock plus 5 s of real time. The
        // check runs once more after the loop so a timeout fails with a message.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) idle(10);
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            // The real sleep gives background threads time to finish and post their results.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails the test.
        assertTrue(view.performClick());
        idle(10);
    }

    /** Taps the item at position, or its child view childId when that is not 0. */
    protected static void clickItem(RecyclerView list, int position, int childId) {
        // Lays the list out at 1080 by 4000 px so view holders exist. A position below that height
        // has no holder, and the lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Throws a NullPointerException if the item at this position was not laid out.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        click(childId == 0 ? item : item.findViewById(childId));
    }

    /** The view id of the dialog shown last. */
    protected static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The text of the last toast (utilcode's toast puts it in a TextView of its view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // List.toString wraps the texts, so a single-text toast reads "[Saved]". The tests compare
        // against that form.
        return toast == null ? null : texts(toast.getView()).toString();
    }

    /** The texts of the visible TextViews under view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Unlike the StartApp printout, empty texts are included. Hidden subtrees are still
        // skipped.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first view of class cls under view. */
    protected static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        // Depth-first: the first match in child order wins. The result is null when nothing under
        // the view matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** Stands in for the device's media provider: keeps each picture inserted into the album. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Both lists are public so tests can read what was inserted and add files that query
         * should list.
         */
        public final List<ContentValues> inserted = new ArrayList<>();
        public final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert gets its own temporary file, which the caller then writes through
            // openFile.
            inserted.add(values);
            try {
                files.add(File.createTempFile("album", ".img"));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The returned Uri ends with the file's index, so the first insert yields .../0 and
            // the second .../1.
            return Uri.withAppendedPath(uri, String.valueOf(files.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the last path segment back to an index in files. A Uri with a non-numeric or
            // out-of-range segment throws.
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // Lists every file, including those that tests add to files directly, as a single
            // _data column. Selection and projection are ignored.
            for (File file : files) cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one updated row for any update without changing anything.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
