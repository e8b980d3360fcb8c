/*
 * Locates the create-canvas screen's back image, album image and six kind images inside a
 * StkNestedScrollView root, and passes them to ActivityCreateCanvasBinding. Each id gets a slot in
 * sViewsWithIds, mapBindings fills a 9-slot array from the root, and the constructor casts the
 * slots in the superclass's argument order. Binding work is limited to setting and clearing a
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stable.huihua.shengl.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityCreateCanvasBindingImpl extends ActivityCreateCanvasBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCreateCanvasBack, 1);
    sViewsWithIds.put(R.id.ivCreateCanvasAlbum, 2);
    sViewsWithIds.put(R.id.ivCreateCanvasKind1, 3);
    sViewsWithIds.put(R.id.ivCreateCanvasKind2, 4);
    sViewsWithIds.put(R.id.ivCreateCanvasKind3, 5);
    sViewsWithIds.put(R.id.ivCreateCanvasKind4, 6);
    sViewsWithIds.put(R.id.ivCreateCanvasKind5, 7);
    sViewsWithIds.put(R.id.ivCreateCanvasKind6, 8);
  }

  public ActivityCreateCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 is the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityCreateCanvasBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow alphabetical id-name order, which puts the album in slot 2 before the back
    // image in slot 1, followed by kinds 1 to 6 in slots 3 to 8.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // After this, mDirtyFlags is 1, so one rebind is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Reads and writes of mDirtyFlags all share this instance's lock.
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
    // Every variableId is answered with true and ignored, because the layout has no variables.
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
      // With nothing to bind, clearing the flag ends the pass and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
