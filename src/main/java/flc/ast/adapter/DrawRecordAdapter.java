/*
 * Shows a list of plain strings as images. For view type 1, DrawRecordItemProvider inflates
 * item_draw_record and gives each string to Glide, which loads it into the row's single ImageView.
 * The adapter keeps no other state, so the list contents alone decide what is drawn.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawRecordAdapter extends StkProviderMultiAdapter<String> {
    public DrawRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(250));
        addItemProvider(new DrawRecordItemProvider());
    }

    public class DrawRecordItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide is tied to the provider's context, so the load follows that context's
            // lifecycle. The string is used directly as the load model.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivDrawRecordItemImg));
        }
    }
}
