// Stand-in for the Fetch2 download library (not served here): where it keeps its temporary files.
package fetchutil;

import android.content.Context;

public final class FetchPaths {
    private FetchPaths() {
    }

    public static String tempDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/_fetchData/temp";
    }
}
