/*
 * Starts the launcher activity and checks three things: the tab row holds four labels in order,
 * tapping each label shows a view that only its page holds, and tapping the third Home template
 * opens the drawing screen on that template's picture.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DrawActivity;

import java.util.Arrays;

import org.junit.Test;

import stable.huihua.shengl.R;

/** Jobs 1 and 2: the launcher's tabs and the Home tab's templates. */
public class HomeTest extends AppTestBase {

    @Test
    public void startShowsFourTabsAndEachTabItsPage() {
        HomeActivity home = start(HomeActivity.class);
        // The Home label's parent is read as the whole tab row, so comparing its texts to the list
        // checks both the labels and their order.
        assertEquals(Arrays.asList("Home", "Course", "Draw", "My"), texts((View) home.findViewById(R.id.tvHomeTabHome).getParent()));
        assertTrue(home.findViewById(R.id.rvHomeTemplate).isShown());
        // Home comes last, so the loop ends back on the Home page, which is why the My page's
        // record entry must then be hidden.
        int[][] tabs = {{R.id.tvHomeTabCourse, R.id.rvCourseList}, {R.id.tvHomeTabDraw, R.id.ivCreateCanvas},
                {R.id.tvHomeTabMy, R.id.tvMyRecord}, {R.id.tvHomeTabHome, R.id.rvHomeTemplate}};
        for (int[] tab : tabs) {
            click(home.findViewById(tab[0]));
            assertTrue(home.findViewById(tab[1]).isShown());
        }
        assertFalse(home.findViewById(R.id.tvMyRecord).isShown());
    }

    @Test
    public void templateTapDrawsOverThatTemplate() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView templates = home.findViewById(R.id.rvHomeTemplate);
        assertEquals(4, templates.getAdapter().getItemCount());
        // Position 2 is the third template, hence template3 below.
        clickItem(templates, 2, 0);
        DrawActivity draw = next(home, DrawActivity.class);
        assertEquals(1, DrawActivity.kind);
        assertEquals(R.drawable.template3, DrawActivity.selImg);
        ImageView image = draw.findViewById(R.id.ivDrawImg);
        // The picture may arrive after the screen starts, so the test waits for a drawable instead
        // of asserting at once.
        waitFor(() -> image.getDrawable() != null);
    }
}
