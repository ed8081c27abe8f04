/*
 * Lazily opens the shared core.db database and hands out registered helpers wired to it. On first
 * use, get runs init with the application context. It then fetches the class's instance from
 * DartsApi and gives BaseDbHelper instances the shared db service. The db thread's open helper
 * creates or upgrades the AccountInfo and UserInfo tables.
 */
package com.garvato.core.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.util.AppContextProvider
import com.yy.mobile.util.log.Logger
import com.garvato.core.auth.AccountInfo
import com.garvato.core.user.UserInfo
import java.util.concurrent.atomic.AtomicBoolean

class DbAuth {

    companion object {

        private const val TAG = "DbAuth"
        private const val VERSION_1 = 1
        private const val VERSION_2 = 2
        private const val VERSION_3 = 3
        private const val DATABASE_VERSION = 4

        @Volatile
        private var dbHelper: DbService? = null

        /**
         * get reads this without the lock, so after the first successful init callers skip the
         * synchronized method.
         */
        private val initialized = AtomicBoolean(false)

        @JvmStatic
        fun <T> get(cls: Class<T>): T {
            if (!initialized.get()) {
                val ctx = AppContextProvider.getInstance().provide()
                init(ctx)
            }

            val t = DartsApi.getDartsNullable<T>(cls)
            // Hand the shared db service to helpers that don't have one yet
            if (t is BaseDbHelper<*>) {
                // A service that is already set is kept; only a null slot receives the shared
                // dbHelper.
                if (t.dbService == null) {
                    t.dbService = dbHelper
                }
            }
            if (t == null) {
                Logger.error(TAG, "param cls: $cls.name should be registered first!")
            }
            return t
        }

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            // The lock lets only one caller run init, even when calls race. Later calls just
            // log and return.
            if (initialized.get()) {
                Logger.info(TAG, "init mAutoMic: " + initialized.get())
                return
            }
            if (dbHelper == null) {
                // initialized is set only after open returns, so if an earlier open threw, a later
                // call retries and reuses this dbHelper.
                dbHelper = DbAuthDbThread(context)
            }
            dbHelper?.open()
            initialized.set(true)
        }

        @JvmStatic
        fun close() {
            // Leaves initialized true and dbHelper set, so a later get does not reopen through
            // init.
            dbHelper?.closeDbHelper()
        }

        private class DbAuthDbThread
        /**
         * Passes the name CoreDbThread and the file name core.db to BaseDbThread; the context is
         * kept for building the open helper.
         */
        internal constructor(private val context: Context) : BaseDbThread("CoreDbThread", "core.db") {

            override fun createDbHelper(dbName: String) {
                val openHelper = DbAuthOpenHelper(context, dbName)
                dbOpenHelper = openHelper
                try {
                    if (!openHelper.isOpen()) {
                        // Asks for the writable database now rather than on first query; a failure
                        // is only logged, not rethrown.
                        openHelper.writableDatabase
                    }
                } catch (th: Throwable) {
                    Logger.error(TAG, "DbAuth DbThread can not get writable database. $th")
                }

            }

            private class DbAuthOpenHelper(context: Context, dbName: String) : BaseDbOpenHelper(context, dbName, DATABASE_VERSION) {

                override fun onCreateTables(database: SQLiteDatabase, connectionSource: ConnectionSource) {
                    try {
                        TableUtils.createTableIfNotExists(connectionSource, AccountInfo::class.java)
                        TableUtils.createTableIfNotExists(connectionSource, UserInfo::class.java)
                    } catch (th: Throwable) {
                        Logger.logThrowable(TAG, th)
                    }

                }

                override fun onUpgradeTables(db: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
                    try {
                        // Databases at version 1 lose all account and user rows: both tables are
                        // dropped, ignoring errors, and recreated empty.
                        if (oldVersion == VERSION_1) {
                            TableUtils.dropTable<AccountInfo, Any>(connectionSource, AccountInfo::class.java, true)
                            TableUtils.dropTable<UserInfo, Any>(connectionSource, UserInfo::class.java, true)
                            TableUtils.createTable(connectionSource, AccountInfo::class.java)
                            TableUtils.createTable(connectionSource, UserInfo::class.java)
                        }

                        // With DATABASE_VERSION 4 this holds for every oldVersion up to 4. For
                        // example, oldVersion 1 recreates the tables and then still runs
                        // addColumn, while oldVersion 3 runs only addColumn.
                        if (oldVersion <= DATABASE_VERSION) {
                            DatabaseHelper.addColumn(db,connectionSource,UserInfo::class.java,DatabaseHelper.DBType.ADD)
                        }
                    } catch (th: Throwable) {
                        Logger.logThrowable(TAG, th)
                    }

                }
            }

        }
    }

}
