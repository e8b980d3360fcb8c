/*
 * Checks the course tab's featured list and opening a course in the web page activity. It also
 * covers the four kind buttons with paging and refresh, and search from the tab and on its own
 * screen. Kinds and preset search text reach the activities through static fields, so a test sets
 * or resets them before starting a screen. The last test sends the API to a port with no listener
 * to check the behaviour when a request fails.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.CourseKindActivity;
import flc.ast.activity.CourseSearchActivity;
import flc.ast.adapter.CourseAdapter;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stable.huihua.shengl.R;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Jobs 3 to 6: the course list, opening a course, the course kinds and the search. */
public class CourseTest extends AppTestBase {

    /**
     * Opens HomeActivity on the course tab and waits for the first items. The extra 300 ms lets
     * the screen settle before a test taps anything.
     */
    private HomeActivity courseTab() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvHomeTabCourse));
        RecyclerView list = home.findViewById(R.id.rvCourseList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        idle(300);
        return home;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the names from the adapter's data rather than from views, so items off screen are
        // included.
        for (StkResBean bean : ((CourseAdapter) list.getAdapter()).getData()) names.add(bean.getName());
        return names;
    }

    @Test
    public void courseTabListsTheFeaturedCoursesAndATapOpensOne() {
        HomeActivity home = courseTab();
        RecyclerView list = home.findViewById(R.id.rvCourseList);
        assertEquals(8, names(list).size());
        assertEquals("Sunflower in a Vase", names(list).get(0));
        // Position 1 is the course whose title and URL the web page is checked against below.
        clickItem(list, 1, 0);
        BaseWebviewActivity page = next(home, BaseWebviewActivity.class);
        assertTrue(texts(page.getWindow().getDecorView()).contains("Red Fox"));
        StkResBean fox = ((CourseAdapter) list.getAdapter()).getItem(1);
        // The web view must have loaded the tapped item's own URL.
        assertEquals(fox.getUrl(), shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void kindButtonsOpenTheirChildTagsAndPageThroughThem() {
        HomeActivity home = courseTab();
        int[] buttons = {R.id.ivCourseKind1, R.id.ivCourseKind2, R.id.ivCourseKind3, R.id.ivCourseKind4};
        String[][] expected = {{"Cartoon", "kTagCartoon"}, {"Sketch", "kTagSketch"}, {"Watercolor", "kTagWatercolor"}, {"Pastel", "kTagPastel"}};
        CourseKindActivity kind = null;
        // Counts down so the Cartoon kind, at index 0, is the one left open for the paging checks
        // after the loop.
        for (int i = 3; i >= 0; i--) {
            click(home.findViewById(buttons[i]));
            kind = next(home, CourseKindActivity.class);
            // The kind reaches CourseKindActivity through this static rather than the intent.
            assertEquals(expected[i][1], CourseKindActivity.hashId);
            assertTrue(texts(kind.getWindow().getDecorView()).contains(expected[i][0]));
            RecyclerView shown = kind.findViewById(R.id.rvCourseKindList);
            waitFor(() -> names(shown).size() > 0);
            for (String name : names(shown)) assertTrue(name, name.startsWith(expected[i][0]));
        }
        RecyclerView list = kind.findViewById(R.id.rvCourseKindList);
        waitFor(() -> names(list).size() == 10);
        assertEquals("Cartoon Puppy", names(list).get(0));
        SmartRefreshLayout refresh = kind.findViewById(R.id.refreshHome);
        // Cartoon's first page holds 10 names, and loading more brings the list to 12.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> names(list).size() == 12);
        assertEquals("Cartoon Unicorn", names(list).get(11));
        // Gives the layout a second after loading more before the refresh is asked for.
        // autoRefresh is asserted to return true, meaning it started.
        idle(1000);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> names(list).size() == 10);
        assertEquals("Cartoon Puppy", names(list).get(0));
    }

    @Test
    public void searchFromTheCourseTabFindsCoursesOfEveryTag() {
        HomeActivity home = courseTab();
        ((EditText) home.findViewById(R.id.etCourseSearch)).setText("Cartoon Ro");
        click(home.findViewById(R.id.ivCourseSearch));
        CourseSearchActivity search = next(home, CourseSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rvSearchList);
        // "Cartoon Ro" matches two courses, and Cartoon Robot must be one of them.
        waitFor(() -> names(list).size() == 2);
        assertTrue(names(list).contains("Cartoon Robot"));
        clickItem(list, 0, 0);
        next(search, BaseWebviewActivity.class);
    }

    @Test
    public void searchAsksForAKeyAndTellsWhenNothingMatches() {
        // Cleared so the screen starts without running a search of its own.
        CourseSearchActivity.searchText = "";
        CourseSearchActivity search = start(CourseSearchActivity.class);
        idle(300);
        EditText key = search.findViewById(R.id.etCourseSearch);
        View start = search.findViewById(R.id.ivCourseSearchStart);
        click(start);
        // An empty key gives a toast, which toast() returns in list form.
        assertEquals("[Please enter a keyword]", toast());
        key.setText("Gondola");
        click(start);
        // With no match the list is hidden and the no-match text is shown instead.
        assertFalse(search.findViewById(R.id.rvSearchList).isShown());
        assertTrue(texts(search.getWindow().getDecorView()).contains("No matching course"));
        key.setText("Sketch of a");
        click(start);
        RecyclerView list = search.findViewById(R.id.rvSearchList);
        assertTrue(list.isShown());
        // "Sketch of a" yields 12 matches, and the no-data text is hidden again.
        assertEquals(12, names(list).size());
        assertFalse(search.findViewById(R.id.tvCourseSearchNoData).isShown());
    }

    @Test
    public void aPresetSearchClosesItsDialogWhenTheServerCannotBeReached() throws IOException {
        int closedPort;
        // Binding port 0 and closing the socket leaves a port with nothing listening, so requests
        // to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:" + closedPort);
        CourseSearchActivity.searchText = "Cartoon";
        CourseSearchActivity search = start(CourseSearchActivity.class);
        // Waits until the progress dialog from the preset search has been hidden after the
        // failure.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(search.getWindow().getDecorView()).contains("No matching course"));
    }
}
