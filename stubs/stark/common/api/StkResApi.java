/*
 * Stand-in for the maker's resource API client (not served): a GET request to the url with the
 * params as its query, the reply {"code":0,"msg":...,"data":[...]} parsed into beans, the callback
 * on the main thread. The system property stk.api.base (default http://127.0.0.1:8719) takes the
 * place of the scheme and host of every url, so requests reach the stand-in server on loopback.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String BASE_PROPERTY = "stk.api.base";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        request(url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       ResultCallback<List<StkTagResBean>> callback) {
        request(url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(String url, Map<String, String> params, Type type, ResultCallback<T> callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                String base = System.getProperty(BASE_PROPERTY, "http://127.0.0.1:8719");
                HttpURLConnection conn = (HttpURLConnection) new URL(url.replaceFirst("^[a-z]+://[^/]+", base) + query).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    msg = "HTTP " + conn.getResponseCode();
                } else {
                    try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                        JsonObject reply = GSON.fromJson(reader, JsonObject.class);
                        msg = reply.get("msg").getAsString();
                        success = reply.get("code").getAsInt() == 0;
                        if (success) data = GSON.fromJson(reply.get("data"), type);
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                msg = e.toString();
            }
            final boolean ok = success;
            final String message = msg;
            final T result = data;
            MAIN.post(() -> callback.onResult(ok, message, result));
        });
    }
}
