/*
 * Adds a 32dp vertical gap, twice the 16dp spacers, and can only be used inside lazy list item
 * content because of its receiver.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.ItemSpacer32() = Spacer(Modifier.height(32.dp))
