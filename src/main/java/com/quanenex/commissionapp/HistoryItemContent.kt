/*
 * Renders one row of a lazy history list. It casts the entry at the given index to UiHistory,
 * formats its total through the view model and passes the result to ModernHistoryItem. It adds a
 * gap below every row except the last.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ModernHistoryItem Content Composable
 */
class HistoryItemContent(
    private val items: List<Any>,
    private val vm: MainViewModel,
    private val darkMode: Boolean,
    private val stateDelegate: State<*>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index:Int) {
        // The entry at index must be a UiHistory, or the cast throws.
        val uiHistory = items[index] as UiHistory
        
        // Numbers count down from the history size, so with 5 entries index 0 shows 5 and index 4
        // shows 1.
        val displayNumber = readHistoryState(stateDelegate).history.size - index
        val formattedTotal = vm.formatBaht(uiHistory.total)
        
        ModernHistoryItem(
            number = displayNumber,
            dateText = uiHistory.dateText,
            packages = uiHistory.packages,
            formattedTotal,
            breakdown = uiHistory.breakdown,
            darkMode = darkMode
        )
        
        // This reads the history state rather than items, so with 5 entries only index 4 gets no
        // spacer.
        if (index < readHistoryState(stateDelegate).history.lastIndex) {
            Spacer(Modifier.height(8.dp))
        }
    }
}
