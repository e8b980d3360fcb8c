/*
 * Maps a course screen's search field, search icon, four kind images and list into
 * FragmentCourseBinding through a static id-to-slot table. It then follows the same dirty-flag
 * cycle as the other bindings: invalidateAll marks work pending and schedules a rebind, and
 * executeBindings, having no expressions to evaluate, just clears the mark.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stable.huihua.shengl.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids occupy slots 1 to 8 and the root takes slot 0, giving the 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseSearch, 1);
        sViewsWithIds.put(R.id.etCourseSearch, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivCourseKind1, 4);
        sViewsWithIds.put(R.id.ivCourseKind2, 5);
        sViewsWithIds.put(R.id.ivCourseKind3, 6);
        sViewsWithIds.put(R.id.ivCourseKind4, 7);
        sViewsWithIds.put(R.id.rvCourseList, 8);
    }

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the parent's parameter order, so the search icon from slot 1
        // comes seventh, after the four kind images from slots 4 to 7. Any edit to the table means
        // re-checking every index here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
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
            // Any nonzero flag counts as pending, including the all-ones initial value.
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
        // Returns false because no observable field is registered, so no change can trigger a
        // rebind.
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
