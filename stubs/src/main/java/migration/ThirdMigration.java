// Stand-in for the Fetch2 download library (not served here): the third migration of its database.
package migration;

public class ThirdMigration extends DatabaseMigration {
}
