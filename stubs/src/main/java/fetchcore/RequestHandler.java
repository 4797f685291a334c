// Stand-in for the Fetch2 download library (not served here): runs the requests of a namespace.
package fetchcore;

public class RequestHandler {
}
