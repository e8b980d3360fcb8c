/*
 * Holds final references to a drawing-record screen's views: a container, a back image, a go-home
 * image, a no-data layout and a record list. A generated subclass finds these views and passes
 * them through the constructor, and they are not reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivDrawRecordBack;

  @NonNull
  public final ImageView ivDrawRecordGotoHome;

  /**
   * This field is a StkLinearLayout, not an ImageView, so callers should treat it as a layout
   * group.
   */
  @NonNull
  public final StkLinearLayout ivDrawRecordNoData;

  @NonNull
  public final StkRecycleView rvDrawRecordList;

  /**
   * The views are assigned to fields in the order the parameters are given; a subclass must pass
   * its casts in this same order.
   */
  public ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView backButton, ImageView gotoHomeButton,
      StkLinearLayout noDataView, StkRecycleView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDrawRecordBack = backButton;
    this.ivDrawRecordGotoHome = gotoHomeButton;
    this.ivDrawRecordNoData = noDataView;
    this.rvDrawRecordList = recordList;
  }
}
