// Stand-in for the Fetch2 download library (not served here): how many holders use a namespace.
package fetchutil;

public class ReferenceCounter {
    public final Object lock = new Object();
    public final String namespace;
    public boolean closed;
    public int usageCount;

    public ReferenceCounter(String namespace, Object logger) {
        this.namespace = namespace;
    }
}
