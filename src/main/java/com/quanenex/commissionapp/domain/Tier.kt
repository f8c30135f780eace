/*
 * One tier's share: its label, the pieces counted, the per-piece rate and the resulting amount.
 */
package com.quanenex.commissionapp.domain

data class Tier(
    val range: String,
    val pieces: Int,
    val rate: Int,
    val amount: Double
)
