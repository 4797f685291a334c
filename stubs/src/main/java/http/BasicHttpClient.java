// Stand-in for the PRDownloader library (not served here): the HTTP client it downloads with.
package http;

public class BasicHttpClient {
}
