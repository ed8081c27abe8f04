/*
 * Brings an existing SQLite table in line with an ORMLite-annotated class by adding the columns it
 * lacks. addColumn asks SQLite for the names of the table's current columns. It then walks the
 * class's field types and issues one ALTER TABLE ADD COLUMN for each missing one, typed by
 * sqlType.
 */
package com.garvato.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema changes of tables that already exist.
 */
public class DatabaseHelper {

    public enum DBType {
        ADD
    }

    /**
     * ADD: adds to the class's table each column that its fields declare and the table lacks.
     */
    public static <T> void addColumn(SQLiteDatabase db, ConnectionSource connectionSource, Class<T> cls, DBType type)
            throws SQLException {
        // A null type returns here without touching the table.
        if (type != DBType.ADD) {
            return;
        }
        DatabaseTableConfig<T> config = DatabaseTableConfig.fromClass(connectionSource, cls);
        String table = config.getTableName();
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        }
        for (FieldType field : config.getFieldTypes(connectionSource.getDatabaseType())) {
            // Foreign collections have no column of their own, so they are skipped. So is any
            // column already present, which means a second run adds nothing twice.
            if (field.isForeignCollection() || existing.contains(field.getColumnName())) {
                continue;
            }
            // No default is given, so SQLite fills the new column with NULL in rows that already
            // exist.
            db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + field.getColumnName() + "` " + sqlType(field));
        }
    }

    /**
     * Maps the ORMLite SQL type to a SQLite storage class. For example, a DATE field becomes
     * INTEGER, a DOUBLE becomes REAL, and any type not listed, such as STRING, falls to TEXT.
     */
    private static String sqlType(FieldType field) {
        switch (field.getSqlType()) {
            case BOOLEAN:
            case BYTE:
            case SHORT:
            case INTEGER:
            case LONG:
            case DATE:
                return "INTEGER";
            case FLOAT:
            case DOUBLE:
                return "REAL";
            case BYTE_ARRAY:
            case SERIALIZABLE:
                return "BLOB";
            default:
                return "TEXT";
        }
    }
}
