// Stand-in for the Fetch2 download library (not served here): the second migration of its database.
package migration;

public class SecondMigration extends DatabaseMigration {
}
