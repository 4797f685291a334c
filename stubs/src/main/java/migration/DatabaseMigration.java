// Stand-in for the Fetch2 download library (not served here): one step of its database's migrations.
package migration;

public class DatabaseMigration {
}
