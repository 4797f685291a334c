// Stand-in for the Fetch2 download library (not served here): guarded access to its database.
package fetchdb;

public class DatabaseWrapper {
    public final FetchDatabase database;

    public DatabaseWrapper(FetchDatabase database) {
        this.database = database;
    }
}
