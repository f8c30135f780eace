/*
 * Turns a package count into a commission total and a per-tier breakdown. Tiers fill in order, so
 * each later tier gets only the pieces left after the earlier ones.
 */
package com.quanenex.commissionapp.domain

object CommissionCalculator {
    fun calculate(packages: Int): CommissionResult {
        if (packages <= 0) return CommissionResult(0.0, emptyList())
        val tiers = mutableListOf<Tier>()
        var remaining = packages
        var total = 0.0

        // Takes up to `capacity` of the remaining pieces at the given rate per piece
        fun apply(range: String, capacity: Int, rate: Int) {
            val count = minOf(remaining, capacity)
            val amount = count * rate.toDouble()
            tiers.add(Tier(range, count, rate, amount))
            total += amount
            remaining -= count
        }

        // For 200 packages: 69 at 0, then 80 at 5 = 400, then 51 at 6 = 306, and the last tier is
        // skipped, giving a total of 706.
        if (packages > 0) apply("1-69 ชิ้น", 69, 0)
        if (packages > 69) apply("70-149 ชิ้น", 80, 5)
        if (packages > 149) apply("150-209 ชิ้น", 60, 6)
        if (packages > 209) apply("210+ ชิ้น", Int.MAX_VALUE, 7)

        return CommissionResult(total, tiers)
    }
}
