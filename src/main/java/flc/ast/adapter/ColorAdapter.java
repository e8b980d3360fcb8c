package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stable.huihua.shengl.R;

/**
 * Colour grid of the brush and background tools: TextColorAdapter's grid (item 0 shows the picker
 * image, every other item a swatch of its colour). Background swatches, mostly pale, get an
 * outline so they stand out.
 */
public class ColorAdapter extends TextColorAdapter {
    /**
     * Only items bound after it is set pick up the outline.
     */
    public boolean isBackground = false;

    public ColorAdapter() {
        // takes the place of TextColorAdapter's provider: providers are kept by item view type
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends TextColorItemProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            super.convert(helper, item);
            // Position 0 keeps the picker image as TextColorAdapter drew it.
            if (isBackground && helper.getAdapterPosition() != 0) {
                GradientDrawable swatch = new GradientDrawable();
                swatch.setColor(Color.parseColor(item.getColor()));
                swatch.setStroke(2, Color.GRAY);
                // Set after super.convert(), so this outlined swatch replaces the plain one.
                helper.getView(R.id.tvTextColorItemText).setBackground(swatch);
            }
        }
    }
}
