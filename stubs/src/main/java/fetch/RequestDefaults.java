// Stand-in for the Fetch2 download library (not served here): defaults given to each request.
package fetch;

public class RequestDefaults {
}
