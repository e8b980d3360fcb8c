/*
 * Fills FragmentDrawBinding's fields for a drawing screen. mapBindings walks the view tree and
 * places each view whose id appears in the static table into the matching array slot, and the
 * constructor casts those slots into the parent's order. A single dirty flag then tracks pending
 * work, and since nothing is data-bound, executeBindings only resets it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unlike the other tables, the container takes slot 1 here, and the R class is referenced
        // by its full name because it is not imported.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stable.huihua.shengl.R.id.container, 1);
        sViewsWithIds.put(stable.huihua.shengl.R.id.ivCreateCanvas, 2);
        sViewsWithIds.put(stable.huihua.shengl.R.id.tvDrawAddWork, 3);
        sViewsWithIds.put(stable.huihua.shengl.R.id.rvMyWorkList, 4);
        sViewsWithIds.put(stable.huihua.shengl.R.id.ivWorkNoData, 5);
        sViewsWithIds.put(stable.huihua.shengl.R.id.tvClassifyTitle, 6);
        sViewsWithIds.put(stable.huihua.shengl.R.id.rvClassifyList, 7);
        sViewsWithIds.put(stable.huihua.shengl.R.id.tvDrawNoData, 8);
    }

    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two same-typed lists come from slots 7 and 4: slot 7 (rvClassifyList) feeds
        // rvClassify and slot 4 (rvMyWorkList) feeds rvWork, so swapping these indexes would still
        // compile.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
    /**
     * Starts at all ones; invalidateAll in the constructor narrows it to 0x1, and executeBindings
     * sets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
