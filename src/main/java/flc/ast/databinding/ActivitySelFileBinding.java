/*
 * Declares final fields for a file-selection screen's views, set once by a subclass through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelFileBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSelFileList;
    @NonNull
    public final android.widget.TextView tvSelFileComp;
    public ActivitySelFileBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivSelFileBack
        , stark.common.basic.view.container.StkRecycleView rvSelFileList
        , android.widget.TextView tvSelFileComp
        ) {
        // localFieldCount reaches the base class unchanged; ActivitySelFileBindingImpl passes 0,
        // so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        // The back icon parameter ivSelFileBack is exposed as ivBack; the other three fields keep
        // their parameter names.
        this.ivBack = ivSelFileBack;
        this.rvSelFileList = rvSelFileList;
        this.tvSelFileComp = tvSelFileComp;
    }
}
