/* Stand-in for the maker's Uri helper (not served); hands on to utilcode's UriUtils. */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {
    /** A content Uri (through utilcode's file provider) that another app can read. */
    public static Uri path2Uri(Context context, String path) {
        return UriUtils.file2Uri(new File(path));
    }
}
