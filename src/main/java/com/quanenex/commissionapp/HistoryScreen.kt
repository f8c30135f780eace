/*
 * Turns the shared state's history list and summary into one scrolling LazyColumn. An optional
 * summary card comes first, then one row per saved calculation. Money is formatted through
 * vm.formatBaht, and each row is drawn by HistoryItemContent. readHistoryState casts its
 * argument's value to UiState without a check, so any other value throws ClassCastException.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The UiState that the history screen's state holds. */
internal fun readHistoryState(stateDelegate: State<*>): UiState = stateDelegate.value as UiState

/**
 * The summary of all saved calculations, when there are any, then each of them, newest first.
 */
@Composable
internal fun HistoryScreen(vm: MainViewModel, state: State<UiState>, darkMode: Boolean, modifier: Modifier) {
    // Reading state.value here subscribes this composable to every change of the state.
    val history = state.value.history
    val textColor = if (darkMode) Color.White else OrangeColors.textPrimary
    LazyColumn(modifier, contentPadding = PaddingValues(16.dp)) {
        // A null summary means no card and no spacer, so an emptied history shows only the rows,
        // which are none.
        state.value.summary?.let { summary ->
            item {
                // The card and its spacer sit in the same lazy item, so they appear and disappear
                // together.
                ModernCard(darkMode) {
                    Text(
                        "สรุป",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = OrangeColors.primary
                    )
                    Text("จำนวนครั้ง: ${summary.totalCalculations}", color = textColor)
                    Text("พัสดุรวม: ${summary.totalPackages} ชิ้น", color = textColor)
                    Text("ค่าคอมรวม: ${vm.formatBaht(summary.totalCommission)}", color = textColor)
                    // Example: saved calculations of 100 and 200 parcels give 155.00 and 706.00, a
                    // total of 861.00 baht, and 861 / 2 = 430.50 baht per calculation.
                    Text("เฉลี่ยต่อครั้ง: ${vm.formatBaht(summary.avgPerCalc)}", color = textColor)
                }
                Spacer(Modifier.height(16.dp))
            }
        }
        // Rows are keyed by each UiHistory id, so a row keeps its identity when newer entries are
        // added in front of it. LazyColumn rejects duplicate keys, so ids must be unique within
        // the list.
        items(
            history.size,
            key = ItemsIndexedKey({ _, item -> (item as UiHistory).id }, history),
            contentType = ItemsIndexedContentType(history)
        ) { index ->
            HistoryItemContent(history, vm, darkMode, state)(this, index)
        }
    }
}
