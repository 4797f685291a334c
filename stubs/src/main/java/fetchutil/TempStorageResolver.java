// Stand-in for the Fetch2 download library (not served here): the folder for partly downloaded files.
package fetchutil;

import android.content.Context;

public class TempStorageResolver {
    public final Context context;
    public final String tempDir;

    public TempStorageResolver(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }
}
