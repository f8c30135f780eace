/*
 * An immutable display record for one past calculation, with preformatted date text and its tiers.
 */
package com.quanenex.commissionapp

import com.quanenex.commissionapp.domain.Tier

data class UiHistory(
    val id: Long,
    val dateText: String,
    val packages: Int,
    val total: Double,
    val breakdown: List<Tier>
)
