package com.quanenex.commissionapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the Scaffold's innerPadding in CommissionApp is
        // what keeps the screen from sitting under the status and navigation bars.
        enableEdgeToEdge()
        setContent {
            MainContent()
        }
    }
}
