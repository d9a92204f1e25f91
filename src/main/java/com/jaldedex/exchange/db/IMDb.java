/*
 * Room database whose only data access point is the chat DAO.
 */
package com.jaldedex.exchange.db;

import androidx.room.RoomDatabase;

public abstract class IMDb extends RoomDatabase {

    public abstract ChatDao chatDao();

}
