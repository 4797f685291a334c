/*
 * Holds two process-wide static selection ids that start as empty strings, so a read before
 * anything assigns them gives an empty string rather than null.
 */
package app.helpers;

import java.util.Objects;

public class PackageNames {
    public static String selectedUniversityId;
    public static String selectedBranchId;

    static {
        // The package lookups run for their side effects only; both strings end up empty
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        // Each requireNonNull throws NullPointerException if the class has no Package, which would
        // make class initialization of PackageNames fail.
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        Objects.requireNonNull(PackageNames.class.getPackage()).getName();
        selectedUniversityId = "";
        selectedBranchId = "";
    }
}
