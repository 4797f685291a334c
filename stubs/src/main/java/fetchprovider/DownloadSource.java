// Stand-in for the Fetch2 download library (not served here): the downloads of a namespace, read from its database.
package fetchprovider;

import fetchdb.DatabaseWrapper;

public class DownloadSource {
    public final DatabaseWrapper database;

    public DownloadSource(DatabaseWrapper database, int batchSize) {
        this.database = database;
    }
}
