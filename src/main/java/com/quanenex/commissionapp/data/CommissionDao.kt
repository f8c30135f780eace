/*
 * Declares the Room queries that save, stream and wipe commission records.
 */
package com.quanenex.commissionapp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CommissionDao {
    /**
     * A record whose id already exists overwrites that row, while id 0 lets Room assign a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insert(record: CommissionRecord)
    @Query("SELECT * FROM commission_records ORDER BY id DESC") fun observeRecords(): Flow<List<CommissionRecord>>
    @Query("DELETE FROM commission_records") suspend fun clearAll()
}
