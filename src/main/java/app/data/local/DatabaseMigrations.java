/*
 * Rebuilds the Courses and Downloads tables with the usual SQLite copy-and-swap steps. It creates
 * a _temp table from new column definitions, copies matching columns from the old table, drops the
 * old table and renames the temp table into its place. Each column is written as a full definition
 * string, and columnDefinition pairs it with its bare name. The definitions build the CREATE
 * statement, and the names build both column lists of the INSERT ... SELECT. The four statements
 * must run in this order: the copy reads the old table before it is dropped, and the rename needs
 * the name to be free.
 */
package app.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseMigrations {

    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

    // Pairs a column definition with its column name (the text before the first space).
    public static Pair<String, String> columnDefinition(
            DatabaseMigrations $this, String definition, String name, int i) {
        // Takes the text before the first space, or the whole string when it has none. So
        // "courseId TEXT NOT NULL" gives ("courseId TEXT NOT NULL", "courseId") and "foo" gives
        // ("foo", "foo"); the name is never null.
        return new Pair<>(definition, StringsKt.substringBefore(definition, ' ', definition));
    }

    public static final void migrateCoursesTable(SupportSQLiteDatabase db) {
        // Fails before any SQL runs when db is null.
        Intrinsics.checkNotNullParameter(db, "db");

        // Keys are full definitions and values are bare column names. mapOf keeps the listed
        // order, and that order sets the column order of every statement below. A definition
        // string listed twice would collapse into one entry.
        Map<String, String> map =
                MapsKt.mapOf(
                columnDefinition(INSTANCE, "courseId TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "courseName TEXT", null, 1),
                columnDefinition(INSTANCE, "thumbnail TEXT", null, 1),
                columnDefinition(INSTANCE, "lectureCount TEXT", null, 1),
                columnDefinition(INSTANCE, "duration TEXT", null, 1),
                columnDefinition(INSTANCE, "createdAt TEXT", null, 1),
                columnDefinition(INSTANCE, "companyId TEXT", null, 1),
                columnDefinition(INSTANCE, "createdBy TEXT", null, 1),
                columnDefinition(INSTANCE, "price TEXT", null, 1),
                columnDefinition(INSTANCE, "description TEXT", null, 1),
                columnDefinition(INSTANCE, "active TEXT", null, 1),
                columnDefinition(INSTANCE, "purchased TEXT", null, 1),
                columnDefinition(INSTANCE, "isNew TEXT", null, 1),
                columnDefinition(INSTANCE, "isLive TEXT", null, 1),
                columnDefinition(INSTANCE, "mrp TEXT", null, 1),
                columnDefinition(INSTANCE, "discountPercent TEXT", null, 1)
        );
        // courseId becomes the primary key through a separate PRIMARY KEY clause instead of inline
        // in its definition.
        List<String> primaryKeys = CollectionsKt.listOf("courseId");
        StringBuilder createTableStatement = new StringBuilder();
        createTableStatement.append("CREATE TABLE ");
        String str2 = "Courses";
        createTableStatement.append(str2);
        createTableStatement.append("_temp (");

        ArrayList aList = new ArrayList(map.size());
        for (Map.Entry<String, String> ent : map.entrySet()) {
            aList.add(ent.getKey());
        }
        // Joins with ", " and no prefix, suffix or limit. The statement reads "CREATE TABLE
        // Courses_temp (courseId TEXT NOT NULL, courseName TEXT, ..., PRIMARY KEY(courseId))".
        createTableStatement.append(CollectionsKt.joinToString(aList, ", ", "", "", -1, "...", null));
        createTableStatement.append(", PRIMARY KEY(");
        createTableStatement.append(CollectionsKt.joinToString(primaryKeys, ", ", "", "", -1, "...", null));
        createTableStatement.append("))");
        db.execSQL(createTableStatement.toString());


        LinkedHashMap<String, String> lMap = new LinkedHashMap<>();
        for (Map.Entry<String, String> obj : map.entrySet()) {
            // Every name from columnDefinition is non-null, so all entries pass this filter.
            if ((obj.getValue() != null ? 1 : 0) != 0) {
                lMap.put(obj.getKey(), obj.getValue());
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("INSERT INTO ");
        sb2.append(str2);
        sb2.append("_temp (");
        ArrayList l = new ArrayList(lMap.size());
        for (Map.Entry me : lMap.entrySet()) {
            // Re-derives the bare name from each definition, giving the same names as the map
            // values.
            l.add(StringsKt.substringBefore((String) me.getKey(), ' ', (String) me.getKey()));
        }
        sb2.append(CollectionsKt.joinToString(l, ", ", "", "", -1, "...", null));
        sb2.append(") SELECT ");

        ArrayList aList2 = new ArrayList(lMap.size());
        for (Map.Entry<String, String> obj2 : lMap.entrySet()) {
            aList2.add(obj2.getValue());
        }
        // The INSERT list and the SELECT list name the same columns in the same order, so each
        // column copies into itself. The old Courses table must have every listed column, or
        // execSQL throws. Two old rows with the same courseId break the primary key and fail the
        // whole insert.
        sb2.append(CollectionsKt.joinToString(aList2, ", ", "", "", -1, "...", null));
        sb2.append(" FROM ");
        sb2.append(str2);
        db.execSQL(sb2.toString());
        // Runs only after the copy has read every row from the old table.
        db.execSQL(Intrinsics.stringPlus("DROP TABLE ", str2));
        // Gives the rebuilt table the name the rest of the code queries.
        db.execSQL("ALTER TABLE Courses_temp RENAME TO Courses");
    }

    public static final void migrateDownloadsTable(SupportSQLiteDatabase supportSQLiteDatabase) {
        // _id is declared INTEGER PRIMARY KEY inline, so no PRIMARY KEY clause is appended for
        // this table. Every other column is NOT NULL, so an old row holding null in any of them
        // makes the copy fail.
        Map<String, String> map2 = MapsKt.mapOf(
                columnDefinition(INSTANCE, "_id INTEGER PRIMARY KEY NOT NULL", null, 1),
                columnDefinition(INSTANCE, "downloadLocation TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "displayName TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "subCategoryId TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "courseId TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "categoryId TEXT NOT NULL", null, 1),
                columnDefinition(INSTANCE, "url TEXT NOT NULL", null, 1));


        String str = "Downloads";
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(str);
        sb.append("_temp (");

        ArrayList arrayList = new ArrayList(map2.size());
        for (Map.Entry<String, String> next : map2.entrySet()) {
            arrayList.add(next.getKey());
        }

        sb.append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
        // Closes the column list directly, because the table has no separate key clause.
        sb.append(')');
        supportSQLiteDatabase.execSQL(sb.toString());
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        Iterator<Map.Entry<String, String>> it = map2.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next2 = it.next();
            if ((((String) next2.getValue()) != null ? 1 : 0) != 0) {
                linkedHashMap.put((String) next2.getKey(), (String) next2.getValue());
            }
        }

        StringBuilder sb2 = new StringBuilder();
        sb2.append("INSERT INTO ");
        sb2.append(str);
        sb2.append("_temp (");
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry me : linkedHashMap.entrySet()) {
            arrayList2.add(StringsKt.substringBefore((String) me.getKey(), ' ', (String) me.getKey()));
        }
        sb2.append(CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", null));
        sb2.append(") SELECT ");

        ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
        Iterator to2 = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!to2.hasNext()) {
                break;
            }
            arrayList3.add(((Map.Entry) to2.next()).getValue());
        }
        sb2.append(CollectionsKt.joinToString(arrayList3, ", ", "", "", -1, "...", null));
        sb2.append(" FROM ");
        sb2.append(str);
        // Copies each listed column from the old Downloads rows into the same column of
        // Downloads_temp.
        supportSQLiteDatabase.execSQL(sb2.toString());
        supportSQLiteDatabase.execSQL(Intrinsics.stringPlus("DROP TABLE ", str));

        // Must follow the DROP, which frees the Downloads name.
        supportSQLiteDatabase.execSQL("ALTER TABLE Downloads_temp RENAME TO Downloads");
    }
}
