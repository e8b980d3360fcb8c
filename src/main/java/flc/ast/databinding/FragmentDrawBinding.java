/*
 * Declares final fields for a drawing screen's views, filled once by a subclass. The screen holds
 * two recycler lists and two separate no-data views, one an image and one a text, alongside a
 * create button and an add-work label.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDrawBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivCreateCanvas;
    @NonNull
    public final android.widget.ImageView noWorkView;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvClassify;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvWork;
    @NonNull
    public final android.widget.TextView classifyTitle;
    @NonNull
    public final android.widget.TextView tvDrawAddWork;
    @NonNull
    public final android.widget.TextView noDataView;
    public FragmentDrawBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivCreateCanvas
        , android.widget.ImageView ivWorkNoData
        , stark.common.basic.view.container.StkRecycleView rvClassifyList
        , stark.common.basic.view.container.StkRecycleView rvMyWorkList
        , android.widget.TextView tvClassifyTitle
        , android.widget.TextView tvDrawAddWork
        , android.widget.TextView tvDrawNoData
        ) {
        // localFieldCount is handed straight to ViewDataBinding, and FragmentDrawBindingImpl
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivCreateCanvas = ivCreateCanvas;
        // Five fields are renamed from their parameters: ivWorkNoData becomes noWorkView,
        // rvClassifyList rvClassify, rvMyWorkList rvWork, tvClassifyTitle classifyTitle and
        // tvDrawNoData noDataView. Passing two same-typed views in swapped positions compiles but
        // binds the wrong ones.
        this.noWorkView = ivWorkNoData;
        this.rvClassify = rvClassifyList;
        this.rvWork = rvMyWorkList;
        this.classifyTitle = tvClassifyTitle;
        this.tvDrawAddWork = tvDrawAddWork;
        this.noDataView = tvDrawNoData;
    }
}
