/* Stand-in for the maker's API callback (not served); called on the main thread. */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
