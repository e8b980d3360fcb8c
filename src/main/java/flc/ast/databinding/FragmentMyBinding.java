package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the My tab's binding: the draw records entry.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMyRecord;
    /**
     * MyFragment puts its click listener on tvMyRecord, so the view must exist.
     */
    public FragmentMyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvMyRecord
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMyRecord = tvMyRecord;
    }
}
