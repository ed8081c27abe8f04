/*
 * Passes the two SQLite open-helper callbacks through to abstract methods, so each database
 * subclass supplies only its table creation and migration.
 */
package com.garvato.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

/**
 * ORMLite open helper of one database file: subclasses create and upgrade its tables.
 */
public abstract class BaseDbOpenHelper extends OrmLiteSqliteOpenHelper {

    public BaseDbOpenHelper(Context context, String dbName, int version) {
        // The null is the cursor factory, so default cursors are used. The helper compares version
        // with the stored version to decide whether to call onUpgrade.
        super(context, dbName, null, version);
    }

    public abstract void onCreateTables(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgradeTables(SQLiteDatabase database, ConnectionSource connectionSource,
                                         int oldVersion, int newVersion);

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        onCreateTables(database, connectionSource);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        onUpgradeTables(database, connectionSource, oldVersion, newVersion);
    }
}
