// Stand-in for the Fetch2 download library (not served here): which networks downloads may use.
package fetch;

public enum NetworkMode {
    GLOBAL_OFF, ALL, WIFI_ONLY
}
