/*
 * Launches MainActivity under Robolectric and drives it through the Screen helper, much as a user
 * would. The tests cover the start screen, a calculation with its tiers, clearing the form, the
 * empty-input message, the theme toggle, and history that persists across launches until Settings
 * clears it. Every check reads the texts on screen, so it follows labels, formatted money and
 * composition order.
 */
package com.quanenex.commissionapp

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startShowsTheCalculator() {
        assertTrue(Screen.launch().texts().containsAll(listOf("กรอกข้อมูลพัสดุ", "จำนวนพัสดุ", "คำนวณ", "ล้างข้อมูล")))
    }

    @Test
    fun calculateShowsTotalAndTiersAndTheFormClears() {
        val screen = Screen.launch()
        // Typing "2a00" shows "200", so the field keeps only the digits.
        screen.type("2a00")
        assertTrue("200" in screen.texts())
        screen.click("คำนวณ")
        // 200 parcels give 69 × 0 = 0, 80 × 5 = 400 and 51 × 6 = 306, a total of 706. No 210+ tier
        // appears.
        assertTrue(screen.texts().containsAll(listOf(
            "706.00 บาท", "จากพัสดุ 200 ชิ้น",
            "1-69 ชิ้น: 69 × 0", "70-149 ชิ้น: 80 × 5", "150-209 ชิ้น: 51 × 6", "400 บาท", "306 บาท"
        )))
        assertFalse(screen.texts().any { it.startsWith("210+") })

        screen.click("ล้างข้อมูล")
        assertFalse("706.00 บาท" in screen.texts())
        assertFalse("200" in screen.texts())

        screen.type("15")
        // Clicks the first clickable element nested inside the field that holds "15", and expects
        // the value to be gone.
        screen.clickInside("15")
        assertFalse("15" in screen.texts())
    }

    @Test
    fun emptyCountShowsTheMessage() {
        val screen = Screen.launch()
        screen.click("คำนวณ")
        assertTrue("กรุณากรอกจำนวนพัสดุที่ถูกต้อง" in screen.texts())
        // With an empty count, pressing calculate shows the message and no result card.
        assertFalse("ค่าคอมมิชชั่นทั้งหมด" in screen.texts())
    }

    @Test
    fun themeToggleSwitchesToDark() {
        val screen = Screen.launch()
        assertEquals(OrangeColors.textPrimary, screen.layout("กรอกข้อมูลพัสดุ").layoutInput.style.color)
        screen.click("Toggle Theme")
        assertEquals(Color.White, screen.layout("กรอกข้อมูลพัสดุ").layoutInput.style.color)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun historyKeepsCalculationsUntilSettingsClearsThem() {
        val screen = Screen.launch()
        // Clearing first makes the counts start from an empty history.
        screen.click("ตั้งค่า")
        screen.click("ล้างประวัติ")
        screen.click("คำนวณค่าคอม")
        for (count in listOf("100", "200")) {
            screen.type(count)
            screen.click("คำนวณ")
        }
        screen.click("ประวัติ")
        idle { "#2" in screen.texts() }
        // 100 parcels give 155 and 200 give 706, so the total is 861 and 861 / 2 = 430.50.
        val summary = listOf("จำนวนครั้ง: 2", "พัสดุรวม: 300 ชิ้น", "ค่าคอมรวม: 861.00 บาท", "เฉลี่ยต่อครั้ง: 430.50 บาท")
        assertTrue(screen.texts().containsAll(summary + listOf("706.00 บาท", "155.00 บาท", "200 ชิ้น", "100 ชิ้น")))
        assertTrue(screen.texts().indexOf("#2") < screen.texts().indexOf("#1"))

        // A second launch reads the same stored history, so the summary comes back unchanged.
        val again = Screen.launch()
        again.click("ประวัติ")
        idle { "#2" in again.texts() }
        assertTrue(again.texts().containsAll(summary))

        again.click("ตั้งค่า")
        again.click("ล้างประวัติ")
        again.click("ประวัติ")
        idle { "#1" !in again.texts() }
        // Both the rows and the summary card are gone after clearing.
        assertFalse(again.texts().any { it.startsWith("#") || it.startsWith("จำนวนครั้ง") })
    }
}
