/*
 * Shows MyColorBean color choices. For each position, TextColorItemProvider inflates
 * item_text_color and then does one of two things: at position 0 it shows the image view, and at
 * every other position it paints a text view with the bean's color string. A separate selection
 * marker follows the bean's selected flag, whatever the position.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new TextColorItemProvider());
    }

    public class TextColorItemProvider extends BaseItemProvider<MyColorBean> {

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
            // the first item shows an image instead of a color swatch
            if (helper.getAdapterPosition() == 0) {
                // Item 0's color string is never parsed, so any value there is accepted; only
                // later positions reach Color.parseColor.
                helper.getView(R.id.ivTextColorItemColor).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvTextColorItemText).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivTextColorItemColor).setVisibility(View.GONE);
                helper.getView(R.id.tvTextColorItemText).setVisibility(View.VISIBLE);
                // Color.parseColor reads forms such as #RRGGBB or #AARRGGBB. It throws
                // IllegalArgumentException for a string it cannot read, and that exception escapes
                // this bind.
                helper.setBackgroundColor(R.id.tvTextColorItemText, Color.parseColor(item.getColor()));
            }
            // The marker gets a visibility in both cases, so a recycled row cannot keep a marker
            // left from an earlier item.
            if (item.selected) {
                helper.getView(R.id.ivTextColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivTextColorItemSel).setVisibility(View.GONE);
            }
        }
    }
}
