// Stand-in for the Fetch2 download library (not served here): where it logs.
package fetchutil;

public interface LogOutput {
}
