/*
 * Keeps the course fragment's views in final fields that callers use directly: a container, the
 * search field and its button, four kind images and the course list. A subclass looks the views up
 * and passes them in the order the constructor declares. The constructor first gives root and
 * field count to ViewDataBinding, then stores each argument in the field of the same name. Nothing
 * here reads or changes the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the course fragment binding: search box, four kind images and the course list.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.EditText etCourseSearch;
    @NonNull
    public final android.widget.ImageView ivCourseKind1;
    @NonNull
    public final android.widget.ImageView ivCourseKind2;
    @NonNull
    public final android.widget.ImageView ivCourseKind3;
    @NonNull
    public final android.widget.ImageView ivCourseKind4;
    @NonNull
    public final android.widget.ImageView ivCourseSearch;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvCourse;
    /**
     * Five ImageView parameters sit next to each other here. Swapped arguments would still compile
     * but bind the wrong image, so callers must keep this order.
     */
    public FragmentCourseBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.EditText etCourseSearch
        , android.widget.ImageView ivCourseKind1
        , android.widget.ImageView ivCourseKind2
        , android.widget.ImageView ivCourseKind3
        , android.widget.ImageView ivCourseKind4
        , android.widget.ImageView ivCourseSearch
        , stark.common.basic.view.container.StkRecycleView rvCourse
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.etCourseSearch = etCourseSearch;
        this.ivCourseKind1 = ivCourseKind1;
        this.ivCourseKind2 = ivCourseKind2;
        this.ivCourseKind3 = ivCourseKind3;
        this.ivCourseKind4 = ivCourseKind4;
        this.ivCourseSearch = ivCourseSearch;
        this.rvCourse = rvCourse;
    }
}
