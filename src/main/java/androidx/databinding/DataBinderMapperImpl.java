/*
 * Maps a layout resource id to a new binding for that layout. The single-view overload compares
 * the id with thirteen of the app's layouts and constructs the matching Impl over the given view.
 * The array overload forwards only when exactly one view is given. Unknown ids, tags and BR ids
 * all get fixed empty answers.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import stable.huihua.shengl.R;

/**
 * The layout to binding map that the databinding compiler would generate: DataBindingUtil asks it
 * for the binding of each of the app's data binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch passes component and view straight to its Impl, which finds its own child
        // views; branch order does not matter, since layout ids are distinct.
        if (layoutId == R.layout.activity_course_kind) return new ActivityCourseKindBindingImpl(component, view);
        if (layoutId == R.layout.activity_course_search) return new ActivityCourseSearchBindingImpl(component, view);
        if (layoutId == R.layout.activity_create_canvas) return new ActivityCreateCanvasBindingImpl(component, view);
        if (layoutId == R.layout.activity_draw) return new ActivityDrawBindingImpl(component, view);
        if (layoutId == R.layout.activity_draw_record) return new ActivityDrawRecordBindingImpl(component, view);
        if (layoutId == R.layout.activity_folder) return new ActivityFolderBindingImpl(component, view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_file) return new ActivitySelFileBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_picture) return new ActivitySelPictureBindingImpl(component, view);
        if (layoutId == R.layout.fragment_course) return new FragmentCourseBindingImpl(component, view);
        if (layoutId == R.layout.fragment_draw) return new FragmentDrawBindingImpl(component, view);
        if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
        if (layoutId == R.layout.fragment_my) return new FragmentMyBindingImpl(component, view);
        // Layouts without a binding class give null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Any array whose length is not one, including an empty one, gives null without being
        // indexed.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Gives 0 for every tag, so a tag never resolves to a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id.
        return null;
    }
}
