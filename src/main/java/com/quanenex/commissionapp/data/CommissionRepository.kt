/*
 * Passes the DAO's record stream, insert and clear straight through to callers.
 */
package com.quanenex.commissionapp.data

import kotlinx.coroutines.flow.Flow

class CommissionRepository(private val dao: CommissionDao) {
    fun observe(): Flow<List<CommissionRecord>> = dao.observeRecords()
    suspend fun add(record: CommissionRecord) = dao.insert(record)
    suspend fun clear() = dao.clearAll()
}
