// Stand-in for the Fetch2 download library (not served here): the sixth migration of its database.
package migration;

public class SixthMigration extends DatabaseMigration {
}
