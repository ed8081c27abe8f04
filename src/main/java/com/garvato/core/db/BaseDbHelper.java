package com.garvato.core.db;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Base of a table's data access: runs its tasks on the shared database service and hands out the
 * DAOs of the open database.
 */
public class BaseDbHelper<T> {
    private DbService dbService;

    public DbService getDbService() {
        return dbService;
    }

    public void setDbService(DbService dbService) {
        this.dbService = dbService;
    }

    public void runTask(DbTask task) {
        dbService.sendCommand(task);
    }

    public <D extends Dao<E, ID>, E, ID> D getDao(Class<E> cls) throws SQLException {
        return dbService.getDbHelper().getDao(cls);
    }
}
