/*
 * Stores and reads UserInfo rows through ORMLite DAOs, running each operation as a DbTask via
 * BaseDbHelper's runTask. A save keeps the flowerNum already stored before writing; lookups answer
 * asynchronously by posting a UserInfoResult or UserListResult on the PluginBus carrying the
 * caller's key, so listeners can match replies to requests. Invalid input (null info, non-positive
 * uid, null or empty uid list) returns early and posts nothing, so a caller waiting on that key
 * gets no reply.
 */
package com.garvato.core.user;

import result.UserInfoResult;
import result.UserListResult;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.CoreError;

import java.sql.SQLException;
import java.util.List;

@DartsRegister(dependent = UserInfoDbApi.class)
public class UserInfoDbImpl extends com.garvato.core.db.BaseDbHelper implements UserInfoDbApi {

    private static final String TAG = "UserDb";

    @Override
    public void saveDetailUserInfo(final UserInfo userInfo) {
        if (userInfo == null || userInfo.userId <= 0) {
            return;
        }

        runTask(new com.garvato.core.db.DbTask() {
            @Override
            public void execute() {
                try {
                    Dao<UserInfo, Long> dao = getDao(UserInfo.class);
                    UserInfo userInfoFromDb = dao.queryForId(userInfo.userId);
                    if (userInfoFromDb != null) {
                        // Keeps the stored flowerNum so a save from a freshly built UserInfo does
                        // not overwrite that count; this changes the caller's object too.
                        userInfo.flowerNum = userInfoFromDb.flowerNum;
                    }
                    // createOrUpdate inserts when no row has this userId and updates the row
                    // otherwise.
                    dao.createOrUpdate(userInfo);
                } catch (Throwable thrown) {
                    // Throws the original exception unwrapped out of execute, whose signature
                    // declares no checked exceptions.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onError(CoreError e) {
                Logger.e(TAG, "saveDetailUserInfo uid" + userInfo.userId +
                        " nickName " + userInfo.nickName +
                        " failed: " + e.description, e.throwable);
            }

            @Override
            public void onSuccess(Object result) {
                if(!Logger.isDebug()){
                    Logger.i(TAG, "saveDetailUserInfo uid" + userInfo.userId +" nickName " + userInfo.nickName
                            + " icon="+userInfo.iconUrl +" succeeded");
                }
            }
        });
    }

    @Override
    public void queryDetailUserInfo(final long uid, final String key) {
        if (uid <= 0) {
            return;
        }

        runTask(new com.garvato.core.db.DbTask() {
            @Override
            public void execute() {
                try {
                    Dao<UserInfo, Long> dao = getDao(UserInfo.class);
                    Logger.d(TAG, "queryDetailUserInfo userId " + uid);
                    // ORMLite's queryForId gives null when no row has this uid; onSuccess handles
                    // a null user by posting a result with neither user nor error.
                    result.value = dao.queryForId(uid);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onError(CoreError e) {
                Logger.e(TAG, "queryDetailUserInfo userId " + uid +
                        " failed: " + e.description, e.throwable);
                // Failure is still posted, with a null user and the error, so listeners for this
                // key get a reply either way.
                PluginBus.INSTANCE.get().post(new UserInfoResult(key, uid, null, e));
            }

            @Override
            public void onSuccess(Object result) {
                UserInfo userInfo = (UserInfo) result;
                Logger.d(TAG, "queryDetailUserInfo userId " + uid +
                        " succeeded: userInfo is " + (userInfo != null ? "find" : "not find") +
                        " nickName = " + (userInfo != null ? userInfo.nickName : null));
                PluginBus.INSTANCE.get().post(new UserInfoResult(key, uid, userInfo, null));
            }
        });
    }

    @Override
    public void queryBasicUserInfo(final List<Long> uids, final String key) {
        if (uids == null || uids.size() <= 0) {
            return;
        }

        runTask(new com.garvato.core.db.DbTask() {
            @Override
            public void execute() {
                try {
                    Dao<UserInfo, Long> dao = getDao(UserInfo.class);
                    Logger.d(TAG, "queryBasicUserInfo number " + uids.size());
                    result.value = queryUserInfos(dao, uids);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onError(CoreError e) {
                Logger.e(TAG, "queryBasicUserInfo number " + uids.size() +
                        " failed: " + e.description, e.throwable);
                // As in the detail lookup, failure is posted with the error and no list, keeping
                // one reply per request.
                PluginBus.INSTANCE.get().post(new UserListResult(key, uids, null, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                List<UserInfo> userInfos = (List<UserInfo>) result;
                Logger.d(TAG, "queryBasicUserInfo number " + (userInfos == null ? 0 : userInfos.size()) +
                        " succeeded");
                PluginBus.INSTANCE.get().post(new UserListResult(key, uids, userInfos, null));
            }
        });
    }

    private List<UserInfo> queryUserInfos(Dao<UserInfo, Long> dao, List<Long> uids) throws SQLException {
        QueryBuilder<UserInfo, Long> qb = dao.queryBuilder();
        // Uids without a stored row are simply absent, so the returned list can be shorter than
        // uids and its order is not tied to theirs.
        qb.where().in("userId", uids);
        // Only these columns are loaded, so other fields of the returned objects, such as
        // flowerNum, keep their defaults.
        qb.selectColumns("nickName", "signature", "gender", "iconIndex","iconUrl");
        return qb.query();
    }

    // rethrows a checked exception from a task body that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
