/*
 * Turns the inflated picture selection layout into a binding. The static id table tells
 * mapBindings which slot each view fills, and the private constructor casts those slots into the
 * base class fields. The layout declares no variables, so the flag methods only record whether the
 * single initial rebind is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stable.huihua.shengl.R;

/**
 * Binding for activity_sel_picture.xml; it has no variables, so it only looks up views by id.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelPictureBack, 1);
        sViewsWithIds.put(R.id.rvSelPictureList, 2);
        sViewsWithIds.put(R.id.tvSelPictureNoData, 3);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's own tag has been cleared above.
        setRootTag(root);
        // The field initializer runs right after super returns and sets every bit. This call
        // replaces that with 1, so hasPendingBindings stays true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs binding, so running the bindings only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
