// Stand-in for the Fetch2 download library (not served here): the HTTP client it downloads with.
package fetchutil;

public class DownloadClient {
}
