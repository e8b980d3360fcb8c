/*
 * Stand-in for the maker's span provider (not served): registered beside an adapter's type-1 item
 * provider with the item width in dp; no item is of its type 0, so it never shows a view.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    public StkSingleSpanProvider(int itemWidth) {
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
