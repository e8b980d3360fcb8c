package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Colour grid of the brush and background tools: item 0 shows the picker image, every other item
 * a swatch of its colour. Background swatches, mostly pale, get an outline so they stand out.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public boolean isBackground = false;

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_text_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            boolean picker = helper.getAdapterPosition() == 0;
            helper.getView(R.id.ivTextColorItemColor).setVisibility(picker ? View.VISIBLE : View.GONE);
            helper.getView(R.id.tvTextColorItemText).setVisibility(picker ? View.GONE : View.VISIBLE);
            if (!picker) {
                GradientDrawable swatch = new GradientDrawable();
                swatch.setColor(Color.parseColor(item.getColor()));
                if (isBackground) {
                    swatch.setStroke(2, Color.GRAY);
                }
                helper.getView(R.id.tvTextColorItemText).setBackground(swatch);
            }
            helper.getView(R.id.ivTextColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
