/*
 * Holds per-request headers, each name mapped to its list of values, and a retry count.
 */
package app.download2;

import java.util.List;
import java.util.Map;

public class RequestOptions {
    public Map<String, List<String>> headers;
    public int retryCount;
}
