/*
 * An immutable screen state. Every field has a default, so UiState() has empty input, no result
 * and no history.
 */
package com.quanenex.commissionapp

import com.quanenex.commissionapp.domain.CommissionResult

data class UiState(
    val inputPackages: String = "",
    val result: CommissionResult? = null,
    val history: List<UiHistory> = emptyList(),
    val summary: Summary? = null,
    val message: String? = null
)
