// Stand-in for the Fetch2 download library (not served here): the download manager the app holds.
package fetch;

public interface Fetcher {
}
