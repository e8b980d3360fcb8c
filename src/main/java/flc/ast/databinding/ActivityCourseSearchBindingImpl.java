/*
 * Locates the course search screen's views and passes them to ActivityCourseSearchBinding. The
 * static table assigns each id a slot, mapBindings collects the views into an array by slot, and
 * the private constructor casts them in the superclass's argument order. With no variables or
 * observed fields, the only binding state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stable.huihua.shengl.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCourseSearchBindingImpl extends ActivityCourseSearchBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCourseSearchStart, 1);
    sViewsWithIds.put(R.id.etCourseSearch, 2);
    sViewsWithIds.put(R.id.tvCourseSearchCancel, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.rvSearchList, 5);
    sViewsWithIds.put(R.id.tvCourseSearchNoData, 6);
  }

  public ActivityCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 is the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow alphabetical id-name order rather than slot order, so container in slot 4
    // comes first, then etCourseSearch in slot 2. Moving an id to another slot means changing its
    // index here too.
    super(bindingComponent, root, 0
      , (StkEvent1Container) bindings[4]
      , (EditText) bindings[2]
      , (ImageView) bindings[1]
      , (StkRecycleView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This leaves mDirtyFlags at 1, so hasPendingBindings is true until the first executeBindings
    // runs.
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
      // The reset is the whole binding pass, as no expressions or listeners are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
