/* Stand-in for the maker's API helper (not served). */
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {
    /** The paging parameters of a request: size items from offset on. */
    public static Map<String, String> createParamMap(int offset, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("size", String.valueOf(size));
        return map;
    }
}
