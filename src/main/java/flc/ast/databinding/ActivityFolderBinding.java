/*
 * Holds final references to a folder screen's views, assigned once by a subclass through the
 * constructor; three fields take names that differ from their parameters.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFolderBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvFolderList;
    @NonNull
    public final android.widget.TextView folderEmptyView;
    @NonNull
    public final android.widget.TextView tvTitle;
    public ActivityFolderBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivFolderBack
        , stark.common.basic.view.container.StkRecycleView rvFolderList
        , android.widget.TextView tvFolderNoData
        , android.widget.TextView tvFolderTitle
        ) {
        // localFieldCount is the number of observable fields the base class tracks, and
        // ActivityFolderBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivBack = ivFolderBack;
        this.rvFolderList = rvFolderList;
        // The no-data text arrives as tvFolderNoData but is read as folderEmptyView, and the title
        // likewise becomes tvTitle.
        this.folderEmptyView = tvFolderNoData;
        this.tvTitle = tvFolderTitle;
    }
}
