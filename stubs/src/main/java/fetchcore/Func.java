// Stand-in for the Fetch2 download library (not served here): a callback taking one result.
package fetchcore;

public interface Func<R> {
    void call(R result);
}
