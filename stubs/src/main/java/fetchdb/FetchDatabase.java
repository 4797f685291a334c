// Stand-in for the Fetch2 download library (not served here): the database of its downloads.
package fetchdb;

import android.content.Context;

import fetchcore.DatabaseSetup;
import fetchutil.LogOutput;
import fetchutil.TempStorageResolver;
import migration.DatabaseMigration;

public class FetchDatabase {
    public final Context context;
    public final String namespace;

    public FetchDatabase(Context context, String namespace, LogOutput logOutput, DatabaseMigration[] migrations,
                         DatabaseSetup setup, boolean fileExistChecks, TempStorageResolver storageResolver) {
        this.context = context;
        this.namespace = namespace;
    }
}
