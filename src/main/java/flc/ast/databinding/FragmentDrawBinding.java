package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the draw fragment binding. It holds two lists, the classify list and the user's
 * work list, each with its own no-data view.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivCreateCanvas;
    @NonNull
    public final android.widget.ImageView ivWorkNoData;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvClassifyList;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvMyWorkList;
    @NonNull
    public final android.widget.TextView tvClassifyTitle;
    @NonNull
    public final android.widget.TextView tvDrawAddWork;
    @NonNull
    public final android.widget.TextView tvDrawNoData;
    /**
     * The parameters are in alphabetical field order; the Impl maps its slots to this order, not
     * to the layout order.
     */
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
        // The local field count is 0 for this binding, since it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivCreateCanvas = ivCreateCanvas;
        this.ivWorkNoData = ivWorkNoData;
        this.rvClassifyList = rvClassifyList;
        this.rvMyWorkList = rvMyWorkList;
        this.tvClassifyTitle = tvClassifyTitle;
        this.tvDrawAddWork = tvDrawAddWork;
        this.tvDrawNoData = tvDrawNoData;
    }
}
