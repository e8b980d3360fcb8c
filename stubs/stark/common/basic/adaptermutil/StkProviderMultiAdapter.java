/* Stand-in for the maker's multi-type adapter (not served): every item shows through the type-1 provider. */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int TYPE_ITEM = 1;

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_ITEM;
    }
}
