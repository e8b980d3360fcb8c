/*
 * Covers choosing a canvas ratio or an album picture, drawing and editing strokes, the tool panels
 * and saving. The fixed xhdpi screen keeps pixel positions and margins the same on every run.
 * DrawActivity takes its mode, ratio and picture from static fields, so each test sets them before
 * starting it. Drawing is done with synthetic touch sequences, and results are checked by
 * rendering the save view to a bitmap and reading pixels. The save tests read the files written
 * under root() and the album entries recorded by the media provider.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CreateCanvasActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelPictureActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stable.huihua.shengl.R;

/** Jobs 7 to 9: a new canvas, drawing, and saving the drawing. */
@Config(qualifiers = "w411dp-h800dp-xhdpi")
public class DrawTest extends AppTestBase {

    /**
     * Sets every static DrawActivity reads before start, so state left over from an earlier test
     * does not leak in.
     */
    private static DrawActivity draw(int kind) {
        DrawActivity.kind = kind;
        DrawActivity.bili = 1;
        DrawActivity.selImg = R.drawable.template2;
        return start(DrawActivity.class);
    }

    /**
     * Sends a down event, eight evenly spaced moves and an up event. For 20 to 300 the x position
     * grows by 35 per move.
     */
    private static void swipe(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Event times rise by 1 ms per move so the view sees an ordered gesture.
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** What the save captures. */
    private static Bitmap capture(DrawActivity draw) {
        View content = draw.findViewById(R.id.rlDrawSaveView);
        // Uses the view's laid-out size, so the activity must already have gone through layout.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int pixel(DrawActivity draw, int x, int y) {
        // Renders a new capture on every call, so it reflects the latest change.
        return capture(draw).getPixel(x, y);
    }

    private static int icon(DrawActivity draw, int id) {
        // Returns the resource id the image's drawable was created from, so icon states can be
        // compared by resource.
        return shadowOf(((ImageView) draw.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newCanvasRatiosSetTheMarginsAndTheAlbumPicksAPicture() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvHomeTabDraw));
        click(home.findViewById(R.id.ivCreateCanvas));
        CreateCanvasActivity create = next(home, CreateCanvasActivity.class);
        // The six ratio buttons; after each tap the started DrawActivity must carry bili 1 to 6 in
        // order.
        int[] ratios = {R.id.ivCreateCanvasKind1, R.id.ivCreateCanvasKind2, R.id.ivCreateCanvasKind3,
                R.id.ivCreateCanvasKind4, R.id.ivCreateCanvasKind5, R.id.ivCreateCanvasKind6};
        int[][] margins = {{200, 0, 200, 200}, {150, 50, 150, 250}, {100, 100, 100, 300}, {0, 150, 0, 350},
                {50, 150, 50, 350}, {0, 0, 0, 200}};
        for (int i = 0; i < 6; i++) {
            click(create.findViewById(ratios[i]));
            DrawActivity draw = next(create, DrawActivity.class);
            assertEquals(2, DrawActivity.kind);
            assertEquals(i + 1, DrawActivity.bili);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) draw.findViewById(R.id.rlDrawSaveView).getLayoutParams();
            // The margins are in pixels at xhdpi: for ratio 1 they are 200 px left, right and
            // bottom, with no top margin.
            assertArrayEquals(margins[i], new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin});
        }
        // Created empty only to get the path and parent folders; the PNG is written over it next.
        File picture = file("/device/cat.png", "");
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, Files.newOutputStream(picture.toPath()));
        // Added straight to the provider's files, so its query lists this picture as the album's
        // only item.
        media.files.add(picture);
        // Without this grant the album screen would not be allowed to read images.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(create.findViewById(R.id.ivCreateCanvasAlbum));
        SelPictureActivity pictures = next(create, SelPictureActivity.class);
        RecyclerView list = pictures.findViewById(R.id.rvSelPictureList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0, 0);
        next(pictures, DrawActivity.class);
        assertEquals(3, DrawActivity.kind);
        // A picture from the album is mode 3 and passes its file path through the static imgPath.
        assertEquals(picture.getPath(), DrawActivity.imgPath);
    }

    @Test
    public void strokesDrawWithTheBrushAndUndoRedoAndClearFollowThem() {
        DrawActivity draw = draw(2);
        DrawingView canvas = draw.findViewById(R.id.myDrawingView);
        // Before any stroke the undo image shows icon_ch1a; after the stroke it changes to
        // icon_ch1.
        assertEquals(R.drawable.icon_ch1a, icon(draw, R.id.ivDrawLast));
        swipe(canvas, 20, 100, 300, 100);
        // The stroke runs along y = 100 from x = 20 to 300, so (150, 100) lies on it in the
        // default brush colour.
        assertEquals(Color.parseColor("#333333"), pixel(draw, 150, 100));
        assertEquals(R.drawable.icon_ch1, icon(draw, R.id.ivDrawLast));
        assertEquals(R.drawable.icon_ch2a, icon(draw, R.id.ivDrawNext));
        click(draw.findViewById(R.id.ivDrawLast));
        // Undo removes the stroke, leaving the white canvas at that point. Redo below brings it
        // back.
        assertEquals(Color.WHITE, pixel(draw, 150, 100));
        assertEquals(R.drawable.icon_ch1a, icon(draw, R.id.ivDrawLast));
        assertEquals(R.drawable.icon_ch2, icon(draw, R.id.ivDrawNext));
        click(draw.findViewById(R.id.ivDrawNext));
        assertEquals(Color.parseColor("#333333"), pixel(draw, 150, 100));
        assertEquals(R.drawable.icon_ch2a, icon(draw, R.id.ivDrawNext));
        click(draw.findViewById(R.id.ivDrawClear));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(dialogView(R.id.tvDialogClearText)).contains("Clear the whole canvas?"));
        // Cancelling keeps the undo history; only the confirm button clears it.
        click(dialogView(R.id.ivDialogClearCancel));
        assertTrue(canvas.canUndo());
        click(draw.findViewById(R.id.ivDrawClear));
        click(dialogView(R.id.ivDialogClearRight));
        // After the confirmed clear nothing can be undone and the canvas is white again.
        assertFalse(canvas.canUndo());
        assertEquals(Color.WHITE, pixel(draw, 150, 100));
        assertEquals(R.drawable.icon_ch1a, icon(draw, R.id.ivDrawLast));
    }

    @Test
    public void toolsSetTheColourSizeEraserTextAndBackground() {
        DrawActivity draw = draw(2);
        DrawingView canvas = draw.findViewById(R.id.myDrawingView);
        ((SeekBar) draw.findViewById(R.id.sbBrushSize)).setProgress(20);
        click(draw.findViewById(R.id.llDrawColor));
        RecyclerView colours = draw.findViewById(R.id.rvBrushColorList);
        assertTrue(colours.isShown());
        // Colour item 2 makes strokes #F44236. Item 0 opens a picker dialog instead.
        clickItem(colours, 2, 0);
        swipe(canvas, 20, 100, 300, 100);
        assertEquals(Color.parseColor("#F44236"), pixel(draw, 150, 100));
        clickItem(colours, 0, 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Moves the dialog's first SeekBar to 255 before confirming. The stroke that follows is
        // checked as #FF0000.
        find(picker.getWindow().getDecorView(), SeekBar.class).setProgress(255);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        swipe(canvas, 20, 200, 300, 200);
        assertEquals(Color.parseColor("#FF0000"), pixel(draw, 150, 200));
        click(draw.findViewById(R.id.llDrawEraser));
        assertTrue(draw.findViewById(R.id.sbEraserSize).isShown());
        assertFalse(colours.isShown());
        // A vertical eraser pass at x = 150 crosses both strokes. It clears (150, 100) but leaves
        // (250, 100) in the earlier colour.
        swipe(canvas, 150, 20, 150, 300);
        assertEquals(Color.WHITE, pixel(draw, 150, 100));
        assertEquals(Color.parseColor("#F44236"), pixel(draw, 250, 100));
        click(draw.findViewById(R.id.llDrawText));
        ((EditText) draw.findViewById(R.id.etDrawText)).setText("WWWW");
        clickItem(draw.findViewById(R.id.rvTextColorList), 6, 0);
        Bitmap text = capture(draw);
        // A band of 41 rows centred on the capture's middle, from height / 2 - 20 to height / 2 +
        // 20.
        int[] row = new int[text.getWidth() * 41];
        // Passes when any pixel in the band has text colour item 6, #44D7B5.
        text.getPixels(row, 0, text.getWidth(), 0, text.getHeight() / 2 - 20, text.getWidth(), 41);
        assertTrue(Arrays.stream(row).anyMatch(c -> c == Color.parseColor("#44D7B5")));
        click(draw.findViewById(R.id.llDrawBg));
        // Background item 2 fills the capture, checked at the corner (10, 10) as #FFCDD2.
        clickItem(draw.findViewById(R.id.rvBrushBgList), 2, 0);
        assertEquals(Color.parseColor("#FFCDD2"), pixel(draw, 10, 10));
        // With kind 2 the margins around the content keep their colour.
        assertEquals(Color.parseColor("#E0E0E0"), ((ColorDrawable) draw.findViewById(R.id.rlDrawBgView).getBackground()).getColor());
    }

    @Test
    public void kind1SaveWritesARecordAndThePictureToTheAlbumThenGoesHome() {
        DrawActivity draw = draw(1);
        click(draw.findViewById(R.id.llDrawBg));
        // Background item 3 is #E1BEE8. In mode 1 it also colours the outer view.
        clickItem(draw.findViewById(R.id.rvBrushBgList), 3, 0);
        // Any kind but 2 colours the root as well.
        assertEquals(Color.parseColor("#E1BEE8"), ((ColorDrawable) draw.findViewById(R.id.rlDrawBgView).getBackground()).getColor());
        swipe(draw.findViewById(R.id.myDrawingView), 20, 100, 300, 100);
        click(draw.findViewById(R.id.ivDrawSave));
        // The save runs off the main thread, so this waits for its toast rather than checking at
        // once.
        waitFor(() -> "[Saved to the album]".equals(toast()));
        File[] records = new File(root() + "/myHomeRecord").listFiles();
        assertEquals(1, records.length);
        Bitmap saved = BitmapFactory.decodeFile(records[0].getPath());
        // (150, 100) is on the stroke. (150, 300) holds only the chosen background colour.
        assertEquals(Color.parseColor("#333333"), saved.getPixel(150, 100));
        // The template under the strokes is left out of the record.
        assertEquals(Color.parseColor("#E1BEE8"), saved.getPixel(150, 300));
        assertNotNull(BitmapFactory.decodeFile(media.files.get(0).getPath()));
        next(draw, HomeActivity.class);
    }

    @Test
    public void otherKindsSaveIntoUnclassifiedOrTheFolderPickedOnTheWheel() {
        // The wheel lists this folder, so item 1 can save into Cats.
        new File(root() + "/myWork/Cats").mkdirs();
        for (int item = 0; item < 2; item++) {
            DrawActivity draw = draw(3);
            swipe(draw.findViewById(R.id.myDrawingView), 20, 100, 300, 100);
            click(draw.findViewById(R.id.ivDrawSave));
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && dialogView(R.id.wheelView) != null);
            WheelView wheel = (WheelView) dialogView(R.id.wheelView);
            // The first round drags 0 px and keeps item 0 (unclassified). The second drags 100 px
            // up and selects item 1 (Cats).
            swipe(wheel, 10, 250, 10, 250 - item * 100);
            assertEquals(item, wheel.getCurrentItem());
            // Clears the earlier round's "[Saved]" toast so the wait below sees only this round's.
            ShadowToast.reset();
            click(dialogView(R.id.tvDialogSaveComp));
            waitFor(() -> "[Saved]".equals(toast()));
            next(draw, HomeActivity.class);
        }
        // Item 0 saved one file into myUnClass, and item 1 saved one into Cats.
        assertEquals(1, new File(root() + "/myUnClass").listFiles().length);
        File[] cats = new File(root() + "/myWork/Cats").listFiles();
        assertEquals(1, cats.length);
        assertEquals(Color.parseColor("#333333"), BitmapFactory.decodeFile(cats[0].getPath()).getPixel(150, 100));
        // Each of the two saves also inserted one picture into the album.
        assertEquals(2, media.inserted.size());
    }
}
