/*
 * Holds the picture selection screen's back image, picture list and empty-list text as final
 * fields, so callers use them without any lookup. A subclass finds the three views and passes them
 * in. The constructor gives root and field count to ViewDataBinding before it stores them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the picture selection screen's binding: back, the picture list and its empty text.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelPictureBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSelPictureList;
    @NonNull
    public final android.widget.TextView tvSelPictureNoData;
    public ActivitySelPictureBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivSelPictureBack
        , stark.common.basic.view.container.StkRecycleView rvSelPictureList
        , android.widget.TextView tvSelPictureNoData
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelPictureBack = ivSelPictureBack;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureNoData = tvSelPictureNoData;
    }
}
