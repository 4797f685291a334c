// Stand-in for the Fetch2 download library (not served here): a request's priority.
package fetch;

public enum Priority {
    LOW, NORMAL, HIGH
}
