/*
 * Same 16dp spacer as in ItemSpacer16.kt; since both are private, each is visible only in its own
 * file, so the names don't clash.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.ItemSpacer16() = Spacer(Modifier.height(16.dp))
