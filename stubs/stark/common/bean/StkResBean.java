/* Stand-in for the maker's resource bean (not served): one course of the resource API. */
package stark.common.bean;

public class StkResBean {
    private int id;
    private String name;
    private String url;
    private String thumbUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
