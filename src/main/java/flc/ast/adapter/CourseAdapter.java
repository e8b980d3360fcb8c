/*
 * Binds StkResBean items into a multi-provider list. The adapter registers a single-span provider
 * and CourseItemProvider. For view type 1, CourseItemProvider inflates item_course and fills it
 * with the item's thumbnail, name and id, plus a date string. Each row's height is chosen from its
 * adapter position.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkResBean;

public class CourseAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CourseAdapter() {
        addItemProvider(new StkSingleSpanProvider(250));
        addItemProvider(new CourseItemProvider());
    }

    public class CourseItemProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_course;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            StkRelativeLayout layout = helper.getView(R.id.rlCourseItemView);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // every second item is drawn taller
            if ((helper.getAdapterPosition() + 1) % 2 == 0) {
                layoutParams.height = 600;
            } else {
                layoutParams.height = 300;
            }
            // Both branches assign a height before this, so a recycled row never keeps the height
            // from the position it held before.
            layout.setLayoutParams(layoutParams);

            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCourseItemImg));
            helper.setText(R.id.tvCourseItemName, item.getName());
            // Concatenating with an empty string turns the id into its decimal text.
            helper.setText(R.id.tvCourseItemNum, item.getId() + "");
            // The date comes from the system clock at bind time, not from the item, formatted as
            // year/month/day with no zero padding on month or day.
            helper.setText(R.id.tvCourseItemDate, new SimpleDateFormat("yyyy/M/d").format(new Date(System.currentTimeMillis())));
        }
    }
}
