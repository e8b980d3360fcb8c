/*
 * Holds final references to a course search screen's views: a container, a text input, a start
 * icon, a result list, a TextView stored in ivCourseSearchBack, and a no-data label. A generated
 * subclass looks these views up and supplies them through the constructor, and the fields stay
 * fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final EditText etCourseSearchText;

  @NonNull
  public final ImageView ivCourseSearchStart;

  @NonNull
  public final StkRecycleView rvCourseSearchList;

  /**
   * This field is typed TextView; the subclass fills it from the view with id
   * tvCourseSearchCancel.
   */
  @NonNull
  public final TextView ivCourseSearchBack;

  @NonNull
  public final TextView tvCourseSearchNoData;

  /**
   * etCourseSearchText and rvCourseSearchList are filled from the views with ids etCourseSearch
   * and rvSearchList, so field names and layout ids differ here.
   */
  public ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText searchInput, ImageView startIcon,
      StkRecycleView searchList, TextView cancelText, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etCourseSearchText = searchInput;
    this.ivCourseSearchStart = startIcon;
    this.rvCourseSearchList = searchList;
    this.ivCourseSearchBack = cancelText;
    this.tvCourseSearchNoData = noDataText;
  }
}
