/* Stand-in for the maker's file helper (not served). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /**
     * A new, unused file path in the folder dir (for example "/myWork/x") under the app's root
     * folder, which this creates; ext is the extension with its dot.
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file = new File(folder, name + ext);
        while (file.exists()) {
            file = new File(folder, ++name + ext);
        }
        return file.getPath();
    }
}
