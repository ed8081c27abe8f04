/*
 * Keeps each saved account as a table row keyed by uid, and the last login as a uid in private
 * preferences. The two are joined only when read, so a last-login uid with no row reads as no
 * account. Saving a last login writes the row first and moves the preference only after that write
 * succeeds.
 */
package com.garvato.core.auth;

import android.content.Context;
import android.content.SharedPreferences;

import app.channel.data.AccountsLoaded;

import com.garvato.core.CoreError;
import com.garvato.core.db.BaseDbHelper;
import com.garvato.core.db.DbTask;
import com.j256.ormlite.dao.Dao;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.log.Logger;

import java.sql.SQLException;
import java.util.List;

/**
 * The AccountInfo table of the core database, one row a uid. Which uid logged in last is kept in
 * the "AuthDb" preferences. Reads and writes run on the calling thread; the account list is read on
 * the database thread and posted as AccountsLoaded.
 */
@DartsRegister(dependent = AuthDbApi.class)
public class AuthDbImpl extends BaseDbHelper implements AuthDbApi {
    private static final String TAG = "AuthDbImpl";
    private static final String LAST_UID = "last_login_uid";

    private Dao<AccountInfo, Long> dao() throws SQLException {
        return getDao(AccountInfo.class);
    }

    private static SharedPreferences prefs() {
        return AppContextProvider.getInstance().getContext().getSharedPreferences("AuthDb", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isDbContextAttached() {
        return getDbService() != null && getDbService().isOpen();
    }

    @Override
    public LastLoginAccountInfo getLastLoginAccount() {
        // An absent key reads as 0, and save never stores a uid of 0 or less, so any value up to 0
        // means there is no last login.
        long uid = prefs().getLong(LAST_UID, 0L);
        if (uid <= 0) {
            return null;
        }
        try {
            AccountInfo row = dao().queryForId(uid);
            if (row == null) {
                return null;
            }
            // the same columns, read into the last-login type
            LastLoginAccountInfo info = new LastLoginAccountInfo();
            // getFields lists every public field, inherited ones included. Every column of
            // AccountInfo is public and the target is its subclass, so each column copies across.
            for (java.lang.reflect.Field f : AccountInfo.class.getFields()) {
                f.set(info, f.get(row));
            }
            return info;
        } catch (Exception e) {
            Logger.error(TAG, "getLastLoginAccount failed: " + e);
            return null;
        }
    }

    @Override
    public void saveLastLoginAccount(LastLoginAccountInfo info) {
        if (save(info)) {
            prefs().edit().putLong(LAST_UID, info.userId).apply();
        }
    }

    @Override
    public void updateLastLoginAccount(LastLoginAccountInfo info) {
        save(info);
    }

    private boolean save(AccountInfo info) {
        if (info == null || info.userId <= 0) {
            return false;
        }
        try {
            // userId is the table's id, so this inserts a row for a new uid or replaces the row of
            // an existing one.
            dao().createOrUpdate(info);
            return true;
        } catch (Exception e) {
            Logger.error(TAG, "save account " + info.userId + " failed: " + e);
            return false;
        }
    }

    @Override
    public void clearLastLoginAccount() {
        // Only the preference is removed; the row stays, and queryAllAccounts still lists it.
        prefs().edit().remove(LAST_UID).apply();
    }

    @Override
    public void deleteAccount(AccountInfo info) {
        if (info == null) {
            return;
        }
        try {
            // If this was the last-login uid, the preference still points at the deleted row, so
            // getLastLoginAccount then answers null.
            dao().deleteById(info.userId);
        } catch (SQLException e) {
            Logger.error(TAG, "deleteAccount " + info.userId + " failed: " + e);
        }
    }

    @Override
    public void queryAllAccounts() {
        runTask(new DbTask<List<AccountInfo>>() {
            @Override
            public void execute() throws Exception {
                // false sorts descending, so the most recent loginTime comes first.
                result.value = dao().queryBuilder().orderBy("loginTime", false).query();
            }

            @Override
            public void onSuccess(List<AccountInfo> value) {
                EventBus.getDefault().post(new AccountsLoaded(value, null));
            }

            @Override
            public void onError(CoreError error) {
                // Listeners get an AccountsLoaded on failure too, here with a null list and the
                // error.
                EventBus.getDefault().post(new AccountsLoaded(null, error));
            }
        });
    }
}
