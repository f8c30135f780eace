/*
 * Provides one shared Room database file, "commission.db", holding commission records and handing
 * out their DAO.
 */
package com.quanenex.commissionapp.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities=[CommissionRecord::class], version=1, exportSchema=false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun commissionDao(): CommissionDao
    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null
        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database.
         */
        fun get(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "commission.db").build().also{INSTANCE=it}
        }
    }
}
