// Stand-in for the Fetch2 download library (not served here): its logger, under a tag.
package fetchutil;

public class TaggedLog implements LogOutput {
    public boolean enabled = true;
    public String tag = "fetch2";
}
