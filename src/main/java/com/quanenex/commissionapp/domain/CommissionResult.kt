/*
 * The calculator's output: the summed commission and the tiers that produced it.
 */
package com.quanenex.commissionapp.domain

data class CommissionResult(
    val total: Double,
    val breakdown: List<Tier>
)
