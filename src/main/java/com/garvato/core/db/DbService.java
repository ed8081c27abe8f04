/*
 * Declares opening, checking, closing and per-account creation of a database helper, plus sending
 * tasks to it.
 */
package com.garvato.core.db;

public interface DbService {

    public void sendCommand(DbTask task);
    public void open();
    public boolean isOpen();
    public void closeDbHelper();
    public BaseDbOpenHelper getDbHelper();
    public void createDbHelper(String accountId);
}
