// Stand-in for the Fetch2 download library (not served here): keeps a namespace's download states.
package fetchstate;

public class StateUpdater {
}
