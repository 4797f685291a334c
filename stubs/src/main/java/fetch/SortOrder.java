// Stand-in for the Fetch2 download library (not served here): the order queued downloads start in.
package fetch;

public enum SortOrder {
    ASC, DESC
}
