/*
 * Starts the resource server on a free loopback port and points the API base property at it. It
 * then builds HomeActivity and lets the main looper and background threads run for about two
 * seconds. Afterwards it prints every non-empty visible text of the window and renders the decor
 * view to a PNG file. The server is stopped only once the image is written.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import resapi.ResApiServer;
import stark.common.api.StkResApi;

/**
 * Starts the app as a user meets it: the resource API's stand-in on loopback, then HomeActivity
 * under Robolectric. Prints the texts of the first screen and writes target/home.png.
 * Run: mvn -B -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ResApiServer server = new ResApiServer(0);
        // Must be set before the activity is built, so the first API calls already use the
        // loopback server.
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:" + server.getPort());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Forty rounds of 50 ms advance the looper clock by 2 s and sleep 2 s of real time.
        // Network replies from background threads can then be posted and handled.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property can override the target/home.png output path.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    private static void printTexts(View view) {
        // Skips a whole subtree when its root is not visible. Empty texts are left out of the
        // printout.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
