/*
 * One saved calculation: its date text, package count, total and a tier breakdown stored as text.
 */
package com.quanenex.commissionapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "commission_records")
data class CommissionRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dateText: String,
    val packages: Int,
    val totalCommission: Double,
    val breakdownJson: String
)
