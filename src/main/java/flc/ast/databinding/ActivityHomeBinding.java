/*
 * Holds the launcher layout's FrameLayout and four tab TextViews as final fields, which
 * ActivityHomeBindingImpl passes in after mapping the views by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the launcher's binding: the page container and the four tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flHomeContent;
    @NonNull
    public final android.widget.TextView tvHomeTabCourse;
    @NonNull
    public final android.widget.TextView tvHomeTabDraw;
    @NonNull
    public final android.widget.TextView tvHomeTabHome;
    @NonNull
    public final android.widget.TextView tvHomeTabMy;
    /**
     * The tabs are passed alphabetically (course, draw, home, my), not in HomeActivity's order
     * (home, course, draw, my); all four are TextViews, so a swap would still compile.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flHomeContent
        , android.widget.TextView tvHomeTabCourse
        , android.widget.TextView tvHomeTabDraw
        , android.widget.TextView tvHomeTabHome
        , android.widget.TextView tvHomeTabMy
        ) {
        // Java requires the super call first; the fields are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.flHomeContent = flHomeContent;
        this.tvHomeTabCourse = tvHomeTabCourse;
        this.tvHomeTabDraw = tvHomeTabDraw;
        this.tvHomeTabHome = tvHomeTabHome;
        this.tvHomeTabMy = tvHomeTabMy;
    }
}
