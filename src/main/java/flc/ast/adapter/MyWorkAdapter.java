/*
 * Lists MyWorkBean names with an optional selection marker. The adapter's public editMode flag
 * decides at bind time whether the marker is shown at all. When it is shown, each bean's selected
 * flag picks the checked or the unchecked icon.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyWorkBean;

import stable.huihua.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyWorkAdapter extends StkProviderMultiAdapter<MyWorkBean> {
    /**
     * This flag is read only inside convert, so after changing it the caller must have the list
     * rebound before rows already on screen show or hide their markers.
     */
    public boolean editMode = false;

    public MyWorkAdapter() {
        addItemProvider(new StkSingleSpanProvider(85));
        addItemProvider(new MyWorkItemProvider());
    }

    public class MyWorkItemProvider extends BaseItemProvider<MyWorkBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_work;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyWorkBean item) {
            helper.setText(R.id.tvMyWorkItemName, item.getName());
            // Every branch sets the marker's visibility, and the visible branch also sets its
            // icon, so a recycled row never shows the previous item's state.
            if (editMode) {
                helper.getView(R.id.ivMyWorkItemSel).setVisibility(View.VISIBLE);
                if (item.selected) {
                    helper.setImageResource(R.id.ivMyWorkItemSel, R.drawable.icon_xz);
                } else {
                    helper.setImageResource(R.id.ivMyWorkItemSel, R.drawable.icon_wxz);
                }
            } else {
                // GONE, unlike INVISIBLE, also removes the marker's space from the row layout.
                helper.getView(R.id.ivMyWorkItemSel).setVisibility(View.GONE);
            }
        }
    }
}
