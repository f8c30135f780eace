/*
 * Draws a card for one lazy-list item where the user types a package count, runs a calculation,
 * clears the form, and sees the result. Every value shown comes from the UiState passed in, and
 * every user action goes back through the view model: typing and the clear icon call
 * onInputChanged, the filled button calls calculate, and the outlined button calls reset. The
 * results area is shown only while the state holds a non-null result. Its content is drawn by
 * CalculatorResultContent, which receives the same state, view model and dark-mode flag.
 */
package com.quanenex.commissionapp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * This is declared as an extension on LazyItemScope, so it can only be called from inside a lazy
 * list's item content. The darkMode flag picks the card and title colours here instead of reading
 * them from the theme.
 */
@Composable
fun LazyItemScope.CalculatorScreenItem(
    darkMode: Boolean,
    vm: MainViewModel,
    state: State<UiState>,
) {
    // ── Calculator Card ──
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (darkMode) Color(0xFF2A2A2A) else Color.White
        )
    ) {
        // The 20.dp padding sits inside the card's rounded shape, so the title, field, buttons and
        // results all share the same inset.
        Column(Modifier.padding(20.dp)) {
            // Title
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 40.dp circle with the primary colour at 10% alpha makes a light tinted badge
                // behind the 24.dp icon, leaving 8.dp of tint on each side.
                Box(
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(OrangeColors.primary.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it and read only the title text.
                    Icon(
                        Icons.Rounded.Edit,
                        null,
                        tint = OrangeColors.primary,
                        modifier = Modifier.size(24.dp)
                    )
                }
                Spacer(Modifier.width(12.dp))
                // In dark mode the title is plain white, otherwise it uses
                // OrangeColors.textPrimary, to match the card's dark or white background.
                Text(
                    "กรอกข้อมูลพัสดุ",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = if (darkMode) Color.White else OrangeColors.textPrimary
                )
            }

            Spacer(Modifier.height(20.dp))

            // Input
            val cs = state.value
            // This is a controlled field: it shows only cs.inputPackages. If onInputChanged does
            // not store a keystroke in the state, that character never appears. The numeric
            // keyboard is just a hint to the input method and does not filter pasted text.
            OutlinedTextField(
                value = cs.inputPackages,
                onValueChange = vm::onInputChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("จำนวนพัสดุ") },
                placeholder = { Text("0") },
                leadingIcon = { Icon(Icons.Rounded.ShoppingCart, null) },
                trailingIcon = {
                    // Clear button while there is input
                    if (state.value.inputPackages.isNotEmpty()) {
                        // Clearing sends an empty string through the same onInputChanged path as
                        // typing, so any handling there also applies to a cleared field.
                        IconButton(onClick = { vm.onInputChanged("") }) {
                            Icon(Icons.Rounded.Clear, null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = OrangeColors.primary,
                    focusedBorderColor = OrangeColors.primary,
                    unfocusedBorderColor = OrangeColors.primary.copy(alpha = 0.3f),
                    focusedLabelColor = OrangeColors.primary
                )
            )

            Spacer(Modifier.height(20.dp))

            // Button
            Button(
                onClick = { vm.calculate() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                ,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                contentPadding = PaddingValues()
            ) {
                // The button's container is transparent and its contentPadding is zeroed, so this
                // Box fills the whole 56.dp button and paints the orange. The button's rounded
                // shape clips that fill to 14.dp corners.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(OrangeColors.primary),
                    contentAlignment = Alignment.Center
                ) {
                    Text("คำนวณ", fontWeight = FontWeight.Bold, color = Color.White)
                }
            }

            Spacer(Modifier.height(12.dp))
            // Passes the function reference straight to onClick, so reset is called with no
            // arguments and the button itself keeps no state.
            OutlinedButton(
                onClick = vm::reset,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                ,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = OrangeColors.primary
                ),
                border = BorderStroke(1.5.dp, OrangeColors.primary.copy(alpha = 0.5f))
            ) {
                // Label text only; all colour and border styling comes from the parameters above,
                // with the border at half-alpha primary.
                Text("ล้างข้อมูล")
            }

            // Results, inside the card below the buttons
            AnimatedVisibility(
                visible = cs.result != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) { CalculatorResultContent(state, vm, darkMode) }
        }
    }
}
