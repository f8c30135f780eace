package com.quanenex.commissionapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app: launches MainActivity under Robolectric and prints the texts of its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = Screen.launch().texts().forEach(::println)
}
