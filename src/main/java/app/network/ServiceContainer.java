package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client and the Retrofit instance that RepoService runs on. The server's base
 * URL is read at start from the system property {@code api.base.url}; without it the stand-in
 * server on this machine is used.
 */
public final class ServiceContainer {

    private ServiceContainer() {
    }

    /** The OkHttp client, with the app's interceptor (BasicAuthInterceptor) in front. */
    public static OkHttpClient buildClient(Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /** The server's base URL: the system property api.base.url, else the stand-in server here. */
    public static String baseUrl() {
        return System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    }

    /** Retrofit on baseUrl() with Gson and the RxJava 2 call adapter. */
    public static Retrofit buildRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
