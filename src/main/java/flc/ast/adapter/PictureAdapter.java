/*
 * Registers two providers, StkSingleSpanProvider with 170 and PictureItemProvider.
 * PictureItemProvider binds item_picture by loading the item into its one ImageView with Glide.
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

/**
 * Grid of pictures, each item anything Glide loads: a drawable id (the Home templates) or a file
 * path (the device's pictures).
 */
public class PictureAdapter<T> extends StkProviderMultiAdapter<T> {
    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider(170));
        addItemProvider(new PictureItemProvider());
    }

    public class PictureItemProvider extends BaseItemProvider<T> {

        @Override
        public int getItemViewType() {
            // BRVAH picks a provider by item view type; type 1 selects this one.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, T item) {
            // T goes to Glide's load(Object) as is, so both Integer resource ids and String paths
            // work; the request is tied to the adapter's context.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivPictureItemImg));
        }
    }
}
