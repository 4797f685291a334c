// Stand-in for the Fetch2 download library (not served here): the fourth migration of its database.
package migration;

public class FourthMigration extends DatabaseMigration {
}
