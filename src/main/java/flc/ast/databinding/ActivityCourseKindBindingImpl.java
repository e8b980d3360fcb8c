/*
 * Finds the course-kind screen's views and hands them to ActivityCourseKindBinding. sViewsWithIds
 * gives each view id a slot, mapBindings fills an array of those slots from the inflated root, and
 * the private constructor casts each slot to its view type. The layout has no variables, so
 * binding only tracks a dirty flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stable.huihua.shengl.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCourseKindBindingImpl extends ActivityCourseKindBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCourseKindBack, 1);
    sViewsWithIds.put(R.id.tvCourseKindTitle, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.refreshHome, 4);
    sViewsWithIds.put(R.id.rvCourseKindList, 5);
  }

  public ActivityCourseKindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 6 is the root in slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityCourseKindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (StkEvent1Container) bindings[3]
      , (ImageView) bindings[1]
      , (SmartRefreshLayout) bindings[4]
      , (StkRecycleView) bindings[5]
      , (TextView) bindings[2]
      );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers run after the super call, so mDirtyFlags is all ones here. invalidateAll
    // then narrows it to 1, leaving exactly one pending bind.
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
      // Nothing is bound, so clearing the flag is the whole pass. After this, hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
