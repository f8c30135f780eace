package com.quanenex.commissionapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.quanenex.commissionapp.ui.theme.CommissionApp_CowTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the Scaffold's innerPadding below is what keeps
        // the screen from sitting under the status and navigation bars.
        enableEdgeToEdge()
        setContent {
            CommissionApp_CowTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    CommissionCalculatorScreen(modifier = Modifier.padding(innerPadding))
                }
            }
        }
    }
}
