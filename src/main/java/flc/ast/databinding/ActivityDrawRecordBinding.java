package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding base for the draw-record screen, holding five non-null views.
 */
public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final StkLinearLayout toolbar;

  @NonNull
  public final StkRecycleView recordList;

  /**
   * The parameter order defines the order the Impl must pass its array slots in.
   */
  public ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView backButton, ImageView saveButton,
      StkLinearLayout toolbar, StkRecycleView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.recordList = recordList;
  }
}
