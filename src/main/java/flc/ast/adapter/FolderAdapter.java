/*
 * Renders MyFolderBean rows. For view type 1, FolderItemProvider inflates item_folder, loads the
 * bean's path as an image with Glide, and copies the bean's name, size and date strings straight
 * into three TextViews. The bean supplies that text already formatted, so the adapter does no
 * conversion.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFolderBean;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FolderAdapter extends StkProviderMultiAdapter<MyFolderBean> {
    public FolderAdapter() {
        addItemProvider(new StkSingleSpanProvider(170));
        addItemProvider(new FolderItemProvider());
    }

    public class FolderItemProvider extends BaseItemProvider<MyFolderBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_folder;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFolderBean item) {
            // The path is read through its getter because MyFolderBean keeps only that field
            // private; the other three are public fields read directly.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivFolderItemImg));
            helper.setText(R.id.tvFolderItemName, item.name);
            helper.setText(R.id.tvFolderItemSize, item.size);
            helper.setText(R.id.tvFolderItemDate, item.date);
        }
    }
}
