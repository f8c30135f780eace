/*
 * An immutable set of calculation totals. No field here is derived from the others.
 */
package com.quanenex.commissionapp

data class Summary(
    val totalCalculations: Int,
    val totalPackages: Int,
    val totalCommission: Double,
    val avgPerCalc: Double
)
