/*
 * Holds the commission screen's state in one StateFlow: digit-only input is parsed, passed to
 * CommissionCalculator, shown as the current result and saved through the repository with a
 * timestamp and a JSON copy of the tier breakdown. Saved rows come back through the repository's
 * observe stream, get their breakdown parsed back into Tier lists, and feed both the history list
 * and an aggregate summary that the init collector writes into the same UiState.
 */
package com.quanenex.commissionapp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quanenex.commissionapp.data.AppDatabase
import com.quanenex.commissionapp.data.CommissionRecord
import com.quanenex.commissionapp.data.CommissionRepository
import com.quanenex.commissionapp.domain.CommissionCalculator
import com.quanenex.commissionapp.domain.CommissionResult
import com.quanenex.commissionapp.domain.Tier
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class MainViewModel(app: Application) : AndroidViewModel(app) {

    // --- DB ---
    private val repo = CommissionRepository(AppDatabase.get(app).commissionDao())

    // --- UI state ---
    private val _state = MutableStateFlow(UiState())
    /**
     * All writes go through _state.update, so the collector's history changes and the UI's input
     * changes each copy the latest state instead of overwriting each other.
     */
    val state: StateFlow<UiState> = _state.asStateFlow()

    // --- History from DB (map เป็น UiHistory เลย) ---
    val historyFlow = repo.observe()
        .map { rows ->
            rows.map { r ->
                UiHistory(
                    id = r.id,
                    dateText = r.dateText,
                    packages = r.packages,
                    total = r.totalCommission,
                    breakdown = parseBreakdown(r.breakdownJson)
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // คำนวณ summary จาก historyFlow ให้ UI state เดียวจบ
        viewModelScope.launch {
            // This collector stays subscribed for the ViewModel's lifetime, so the WhileSubscribed
            // timeout does not stop the database stream while the ViewModel lives.
            historyFlow.collect { list ->
                val summary = if (list.isEmpty()) null else {
                    val count = list.size
                    val totalPieces = list.sumOf { it.packages }
                    val totalCommission = list.sumOf { it.total }
                    // E.g. totals 30.0, 45.0 and 75.0 give totalCommission 150.0 and
                    // avgPerCalc 50.0.
                    Summary(
                        totalCalculations = count,
                        totalPackages = totalPieces,
                        totalCommission = totalCommission,
                        avgPerCalc = if (count > 0) totalCommission / count else 0.0
                    )
                }
                _state.update { it.copy(history = list, summary = summary) }
            }
        }
    }

    /** อินพุตจำนวนลัง (เก็บเฉพาะตัวเลข) */
    fun onInputChanged(text: String) {
        // Signs, spaces and separators are dropped, so "-12" becomes "12" and "1,200" becomes
        // "1200".
        val digits = text.filter { it.isDigit() }
        _state.update { it.copy(inputPackages = digits) }
    }

    /** กดคำนวณ */
    fun calculate() {
        // Empty text or digits beyond Int range, such as "3000000000", give null here and end in
        // the message below.
        val packages = _state.value.inputPackages.toIntOrNull()
        if (packages == null || packages < 0) {
            _state.update { it.copy(message = "กรุณากรอกจำนวนพัสดุที่ถูกต้อง") }
            return
        }

        val result = CommissionCalculator.calculate(packages)

        // The result appears before the save finishes; the new row reaches history and summary
        // later through historyFlow.
        _state.update {
            it.copy(result = result, message = null)
        }

        val breakdownJson = toBreakdownJson(result)
        // Every successful calculation inserts a new row, so calculating the same input twice
        // stores two entries.
        viewModelScope.launch {
            repo.add(
                CommissionRecord(
                    dateText = formatNowThai(),
                    packages = packages,
                    totalCommission = result.total,
                    breakdownJson = breakdownJson
                )
            )
        }
    }

    fun reset() {
        // History, summary and any pending message are left as they are.
        _state.update { it.copy(inputPackages = "", result = null) }
    }

    fun clearHistory() {
        // History empties and summary turns null once historyFlow emits the empty list.
        viewModelScope.launch { repo.clear() }
    }

    fun consumeMessage() {
        _state.update { it.copy(message = null) }
    }

    // --- Helpers ---
    fun formatBaht(value: Double): String {
        // A new formatter is built each call with exactly two decimals, e.g. 1234.5 gives
        // "1,234.50" before the suffix.
        val nf = NumberFormat.getNumberInstance(Locale("th", "TH")).apply {
            minimumFractionDigits = 2; maximumFractionDigits = 2
        }
        return "${nf.format(value)} บาท"
    }

    // แปลง breakdown <-> JSON
    private fun toBreakdownJson(result: CommissionResult): String {
        // The four keys written here are the ones parseBreakdown reads back, so renaming one stops
        // stored rows from parsing.
        val arr = JSONArray()
        result.breakdown.forEach { t ->
            val o = JSONObject()
            o.put("range", t.range)
            o.put("pieces", t.pieces)
            o.put("rate", t.rate)
            o.put("amount", t.amount)
            arr.put(o)
        }
        return arr.toString()
    }

    /**
     * A malformed string, missing key or wrong type discards the whole list, so that row shows an
     * empty breakdown instead of failing history loading.
     */
    private fun parseBreakdown(json: String): List<Tier> = try {
        val arr = JSONArray(json)
        buildList(arr.length()) {
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                add(
                    Tier(
                        range = o.getString("range"),
                        pieces = o.getInt("pieces"),
                        rate = o.getInt("rate"),
                        amount = o.getDouble("amount")
                    )
                )
            }
        }
    } catch (_: Exception) {
        emptyList()
    }

    private fun formatNowThai(): String {
        // Month names follow the Thai locale; the stored text is only displayed and never parsed
        // back here.
        val pattern = "d MMM yyyy HH:mm"
        val loc = Locale("th", "TH")
        return SimpleDateFormat(pattern, loc).format(Date())
    }
}
