// Stand-in for the Fetch2 download library (not served here): the fifth migration of its database.
package migration;

public class FifthMigration extends DatabaseMigration {
}
