// Stand-in for the Fetch2 download library (not served here): the client for file servers.
package fetchutil;

public class ServerDownloadClient {
}
