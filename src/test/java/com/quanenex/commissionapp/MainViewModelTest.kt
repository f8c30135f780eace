/*
 * Writes a record whose breakdown JSON is cut short straight through the DAO, then builds a
 * MainViewModel over it. The test checks that the row still loads, with an empty breakdown, and
 * that the summary still counts it.
 */
package com.quanenex.commissionapp

import com.quanenex.commissionapp.data.AppDatabase
import com.quanenex.commissionapp.data.CommissionRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @Test
    fun malformedBreakdownComesBackEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.get(app).commissionDao()
        runBlocking {
            // Clearing first makes this record the only row.
            dao.clearAll()
            dao.insert(CommissionRecord(dateText = "today", packages = 80, totalCommission = 55.0, breakdownJson = "[{\"range\":"))
        }
        val vm = MainViewModel(app)
        // The view model loads in the background, so the test waits until the history fills.
        idle { vm.state.value.history.isNotEmpty() }
        val row = vm.state.value.history.single()
        assertEquals(80 to emptyList<Any>(), row.packages to row.breakdown)
        // One calculation of 80 parcels and 55.0, so the average is 55.0 / 1 = 55.0.
        assertEquals(Summary(1, 80, 55.0, 55.0), vm.state.value.summary)
    }
}
