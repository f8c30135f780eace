/*
 * Checks the tier edges against a table, including zero and negative counts. For each count it
 * compares the total, the pieces in each tier, and that the tier amounts add up to the total. It
 * also checks the four rates.
 */
package com.quanenex.commissionapp.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class CommissionCalculatorTest {
    @Test
    fun tierEdgesAndTotals() {
        // parcels to (total, pieces in each tier)
        val cases = mapOf(
            -5 to (0.0 to listOf()),
            0 to (0.0 to listOf()),
            69 to (0.0 to listOf(69)),
            70 to (5.0 to listOf(69, 1)),
            149 to (400.0 to listOf(69, 80)),
            150 to (406.0 to listOf(69, 80, 1)),
            209 to (760.0 to listOf(69, 80, 60)),
            210 to (767.0 to listOf(69, 80, 60, 1))
        )
        // Example: 210 parcels give 69 × 0 + 80 × 5 + 60 × 6 + 1 × 7 = 767. A count of 0 or -5
        // gives no tiers and 0.0.
        for ((packages, expected) in cases) {
            val result = CommissionCalculator.calculate(packages)
            assertEquals("total of $packages", expected.first, result.total, 0.0)
            assertEquals("tiers of $packages", expected.second, result.breakdown.map { it.pieces })
            assertEquals(result.total, result.breakdown.sumOf { it.amount }, 0.0)
        }
        // 1000 parcels reach every tier, so all four rates appear in order.
        assertEquals(listOf(0, 5, 6, 7), CommissionCalculator.calculate(1000).breakdown.map { it.rate })
    }
}
