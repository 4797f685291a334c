// Stand-in for the Fetch2 download library (not served here): the first migration of its database.
package migration;

public class FirstMigration extends DatabaseMigration {
}
