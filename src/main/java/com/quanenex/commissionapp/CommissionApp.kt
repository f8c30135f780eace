/*
 * Lays out the whole app inside a Scaffold and shares one MainViewModel with every screen. The
 * state is collected once and handed down as a State object. A local route value picks which
 * screen fills the body. Messages from the view model go to a snackbar, and the dark-mode flag and
 * its toggle come from the caller. The bottom bar only changes the route, and the top-bar action
 * only calls onToggleTheme.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The order of this list is the order of the bottom bar. Each entry pairs a route with a filled
 * icon for when it is selected, an outlined icon for when it is not, and a label. Because the list
 * is top-level, it is built once, not on every recomposition.
 */
private val navItems = listOf(
    BottomNavItem(Routes.Calculator, Icons.Filled.Calculate, Icons.Outlined.Calculate, "คำนวณค่าคอม"),
    BottomNavItem(Routes.History, Icons.Filled.History, Icons.Outlined.History, "ประวัติ"),
    BottomNavItem(Routes.Settings, Icons.Filled.Settings, Icons.Outlined.Settings, "ตั้งค่า")
)

/**
 * The app shell: top bar with the theme toggle, the three routes in a bottom bar, and the view
 * model's message as a snackbar, consumed once it has been shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommissionApp(darkMode: Boolean, onToggleTheme: () -> Unit) {
    // viewModel() returns the same instance on every recomposition for this owner, so the
    // calculator, history and settings screens all read and change one state.
    val vm: MainViewModel = viewModel()
    // collectAsState is used without an initial value, so vm.state is a StateFlow. The State
    // object itself, not its value, is passed down, and each screen reads .value where it needs
    // it.
    val state = vm.state.collectAsState()
    // Held with plain remember, so the app starts on the calculator and returns to it whenever
    // this composable leaves composition.
    var route by remember { mutableStateOf(Routes.Calculator) }
    val snackbarHostState = remember { SnackbarHostState() }
    val message = state.value.message
    // The effect restarts each time message changes. showSnackbar suspends until the snackbar is
    // dismissed or times out, so consumeMessage runs only after the text has been shown. If a new
    // message arrives first, the old coroutine is cancelled before it consumes anything.
    LaunchedEffect(message) {
        // A null message shows nothing, so the rerun that follows consumption does nothing.
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            vm.consumeMessage()
        }
    }

    // Scaffold passes innerPadding so the body is not drawn under the top and bottom bars.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("ระบบคำนวณค่าคอมมิชชั่น", fontWeight = FontWeight.Bold) },
                actions = { IconButton(onClick = onToggleTheme) { ThemeToggleIcon(darkMode)() } },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = OrangeColors.primary,
                    titleContentColor = Color.White
                )
            )
        },
        bottomBar = {
            NavigationBar(containerColor = if (darkMode) Color(0xFF2A2A2A) else Color.White) {
                // Whether an item is selected comes from route on each recomposition. A click only
                // assigns route, which recomposes the scaffold and swaps the body in the when
                // below.
                navItems.forEach { item ->
                    val selected = route == item.route
                    NavigationBarItem(
                        selected = selected,
                        onClick = { route = item.route },
                        icon = { Icon(if (selected) item.selectedIcon else item.unselectedIcon, null) },
                        label = { BottomNavLabel(item, selected)() },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = OrangeColors.primary,
                            unselectedIconColor = OrangeColors.textSecondary,
                            indicatorColor = OrangeColors.primary.copy(alpha = 0.1f)
                        )
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { SnackbarContent(it) } },
        containerColor = if (darkMode) Color(0xFF121212) else OrangeColors.background
    ) { innerPadding ->
        val modifier = Modifier.padding(innerPadding)
        // Only the chosen screen is composed. State a screen keeps with remember is dropped when
        // the user switches away, while anything kept in vm survives.
        when (route) {
            // The calculator is a single lazy item, so it scrolls as one block with 16dp padding.
            // History and Settings apply the padded modifier themselves.
            Routes.Calculator -> LazyColumn(modifier, contentPadding = PaddingValues(16.dp)) {
                item { CalculatorScreenItem(darkMode, vm, state) }
            }
            // The State object is passed through, so the history screen recomposes on its own when
            // history or summary changes.
            Routes.History -> HistoryScreen(vm, state, darkMode, modifier)
            Routes.Settings -> SettingsScreen(vm, darkMode, modifier)
        }
    }
}
