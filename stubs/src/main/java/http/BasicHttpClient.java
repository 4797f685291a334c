// Stand-in for the PRDownloader library (not served here): the HTTP client it downloads with.
package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import downloader.DownloaderSettings;

public class BasicHttpClient {
    /** Opens url with the shared settings' timeouts and user agent. */
    public HttpURLConnection connect(String url) throws IOException {
        DownloaderSettings settings = DownloaderSettings.INSTANCE;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setReadTimeout(settings.readTimeout);
        conn.setConnectTimeout(settings.connectTimeout);
        conn.setRequestProperty("User-Agent", settings.userAgent);
        return conn;
    }
}
