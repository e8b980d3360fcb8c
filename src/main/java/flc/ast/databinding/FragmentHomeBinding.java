/*
 * Exposes the Home tab's template list as a final field. A subclass passes the view in, and the
 * constructor stores it after initialising ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the Home tab's binding: the template list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeTemplate;
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount
        , stark.common.basic.view.container.StkRecycleView rvHomeTemplate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvHomeTemplate = rvHomeTemplate;
    }
}
