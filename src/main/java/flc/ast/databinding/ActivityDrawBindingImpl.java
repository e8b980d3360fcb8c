/*
 * Locates every view of the drawing screen and hands them to ActivityDrawBinding. The views
 * include the drawing surface, the text sticker view, the undo, redo and clear images, the brush,
 * color, eraser, text and background tabs with their labels and underline images, two size
 * SeekBars, three color or background lists and the text input. sViewsWithIds numbers 33 ids,
 * mapBindings fills a 34-slot array from the root, and the constructor casts each slot. The only
 * binding state is the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stable.huihua.shengl.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order the ids are listed here; slot 0 is kept for the root
    // StkLinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDrawBack, 1);
    sViewsWithIds.put(R.id.ivDrawSave, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.rlDrawBgView, 4);
    sViewsWithIds.put(R.id.rlDrawSaveView, 5);
    sViewsWithIds.put(R.id.ivDrawImg, 6);
    sViewsWithIds.put(R.id.myDrawingView, 7);
    sViewsWithIds.put(R.id.txtStickerView, 8);
    sViewsWithIds.put(R.id.ivDrawLast, 9);
    sViewsWithIds.put(R.id.ivDrawNext, 10);
    sViewsWithIds.put(R.id.ivDrawClear, 11);
    sViewsWithIds.put(R.id.llDrawBrush, 12);
    sViewsWithIds.put(R.id.tvDrawBrush, 13);
    sViewsWithIds.put(R.id.ivDrawBrushLine, 14);
    sViewsWithIds.put(R.id.llDrawColor, 15);
    sViewsWithIds.put(R.id.tvDrawColor, 16);
    sViewsWithIds.put(R.id.ivDrawColorLine, 17);
    sViewsWithIds.put(R.id.llDrawEraser, 18);
    sViewsWithIds.put(R.id.tvDrawEraser, 19);
    sViewsWithIds.put(R.id.ivDrawEraserLine, 20);
    sViewsWithIds.put(R.id.llDrawText, 21);
    sViewsWithIds.put(R.id.tvDrawText, 22);
    sViewsWithIds.put(R.id.ivDrawTextLine, 23);
    sViewsWithIds.put(R.id.llDrawBg, 24);
    sViewsWithIds.put(R.id.tvDrawBg, 25);
    sViewsWithIds.put(R.id.ivDrawBgLine, 26);
    sViewsWithIds.put(R.id.sbBrushSize, 27);
    sViewsWithIds.put(R.id.rvBrushColorList, 28);
    sViewsWithIds.put(R.id.sbEraserSize, 29);
    sViewsWithIds.put(R.id.llDrawTextView, 30);
    sViewsWithIds.put(R.id.etDrawText, 31);
    sViewsWithIds.put(R.id.rvTextColorList, 32);
    sViewsWithIds.put(R.id.rvBrushBgList, 33);
  }

  public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 34 is the root plus the 33 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }
  private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow alphabetical id-name order, not slot order. For example, container in slot
    // 3 is first and etDrawText in slot 31 is second, and txtStickerView in slot 8 comes last.
    // Each cast must pair a slot with the id the table gives it, so adding or moving an id means
    // updating both the table and this list.
    super(bindingComponent, root, 0
      , (StkEvent1Container) bindings[3]
      , (EditText) bindings[31]
      , (ImageView) bindings[1]
      , (ImageView) bindings[26]
      , (ImageView) bindings[14]
      , (ImageView) bindings[11]
      , (ImageView) bindings[17]
      , (ImageView) bindings[20]
      , (ImageView) bindings[6]
      , (ImageView) bindings[9]
      , (ImageView) bindings[10]
      , (ImageView) bindings[2]
      , (ImageView) bindings[23]
      , (StkLinearLayout) bindings[24]
      , (StkLinearLayout) bindings[12]
      , (StkLinearLayout) bindings[15]
      , (StkLinearLayout) bindings[18]
      , (StkLinearLayout) bindings[21]
      , (StkLinearLayout) bindings[30]
      , (DrawingView) bindings[7]
      , (StkRelativeLayout) bindings[4]
      , (StkRelativeLayout) bindings[5]
      , (StkRecycleView) bindings[33]
      , (StkRecycleView) bindings[28]
      , (StkRecycleView) bindings[32]
      , (SeekBar) bindings[27]
      , (SeekBar) bindings[29]
      , (TextView) bindings[25]
      , (TextView) bindings[13]
      , (TextView) bindings[16]
      , (TextView) bindings[19]
      , (TextView) bindings[22]
      , (TextStickerView) bindings[8]
      );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This leaves exactly one pending rebind, whose executeBindings only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Reads and writes of mDirtyFlags share the instance lock.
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
    // Every variableId is answered with true and ignored, because the layout defines no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the super call passes zero local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass; view state on this screen is set elsewhere, not
      // through binding expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
