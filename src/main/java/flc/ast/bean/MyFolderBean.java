/*
 * Holds one folder row's display values: an image path for loading, and ready-made name, size and
 * date strings.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFolderBean {
    @Keep
    private String path;

    public String name, size, date;

    public MyFolderBean(String path, String name, String size, String date) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
    }

    public String getPath() {
        return path;
    }
}
