package app.util.coroutine;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Builds clients for a server's API interfaces: each method of the interface becomes a POST to
 * the base URL followed by the method's name, with the arguments as a JSON array, answered as text
 * through a {@link Call}.
 */
public class RequestBuilder {
    public final String baseUrl;
    public final Map<String, String> headers;
    public final List<Consumer<HttpURLConnection>> interceptors;

    RequestBuilder(Builder builder) {
        baseUrl = builder.baseUrl;
        headers = builder.headers;
        interceptors = builder.interceptors;
    }

    /** A client for the given interface, whose methods all return {@code Call<String>}. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> new HttpCall(method.getName(), args == null ? new Object[0] : args));
    }

    /** One POST, sent on its own thread and answered on the main thread. */
    class HttpCall implements Call<String> {
        final String path;
        final Object[] args;

        HttpCall(String path, Object[] args) {
            this.path = path;
            this.args = args;
        }

        @Override
        public void enqueue(Callback<String> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection http = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                    http.setRequestMethod("POST");
                    http.setDoOutput(true);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        http.setRequestProperty(header.getKey(), header.getValue());
                    }
                    for (Consumer<HttpURLConnection> interceptor : interceptors) {
                        interceptor.accept(http);
                    }
                    try (OutputStream out = http.getOutputStream()) {
                        out.write(new JSONArray(args).toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int code = http.getResponseCode();
                    String body;
                    try (InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream()) {
                        body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    main.post(() -> callback.onResponse(this, new ApiResponse<>(code, body)));
                } catch (Exception e) {
                    main.post(() -> callback.onFailure(this, e));
                }
            }).start();
        }
    }

    /** Collects the base URL, headers and interceptors of a client. */
    public static class Builder {
        public String baseUrl;
        public final Map<String, String> headers = new HashMap<>();
        public final List<Consumer<HttpURLConnection>> interceptors = new ArrayList<>();

        public Builder headers(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public RequestBuilder build() {
            return new RequestBuilder(this);
        }
    }
}
