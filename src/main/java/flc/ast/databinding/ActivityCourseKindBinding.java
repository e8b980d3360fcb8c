/*
 * Holds final references to the views of a course-kind screen: a container, a back image, a
 * SmartRefreshLayout, a list and a title. A generated subclass finds these views in the inflated
 * layout and passes them in through the constructor, so the fields are set once and never
 * reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseKindBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivCourseKindBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView rvCourseKindList;

  @NonNull
  public final TextView tvCourseKindTitle;

  /**
   * The view arguments come in alphabetical order of their id names. refreshLayout receives the
   * view whose id is refreshHome, as the subclass maps it.
   */
  public ActivityCourseKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView backButton, SmartRefreshLayout refreshLayout,
      StkRecycleView kindList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCourseKindBack = backButton;
    this.refreshLayout = refreshLayout;
    this.rvCourseKindList = kindList;
    this.tvCourseKindTitle = titleText;
  }
}
