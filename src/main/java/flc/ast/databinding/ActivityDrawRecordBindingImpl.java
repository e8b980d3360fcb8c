/*
 * Links the views of a draw-record screen to typed fields: the static id table tells mapBindings
 * which array slot each view lands in, the constructor casts those slots into the parent's fields,
 * and mDirtyFlags records whether a binding pass is pending. With no variables or observed fields,
 * a pass only clears that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stable.huihua.shengl.R;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root layout, so five ids plus the root give
        // the count of 6 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawRecordBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvDrawRecordList, 3);
        sViewsWithIds.put(R.id.llDrawRecordNoData, 4);
        sViewsWithIds.put(R.id.ivDrawRecordGotoHome, 5);
    }

    public ActivityDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example, the container sits in slot 2. A
        // mismatch either fails the cast or hands a field the wrong view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
