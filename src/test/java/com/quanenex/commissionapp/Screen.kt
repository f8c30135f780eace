package com.quanenex.commissionapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Lets frames, animations and the database's work run until [done] holds. */
fun idle(done: () -> Boolean = { true }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Drives MainActivity's Compose screen through its semantics, as a person would through the screen. */
class Screen private constructor(private val activity: MainActivity) {
    companion object {
        fun launch() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { idle() }
    }

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    private fun nodes(): List<SemanticsNode> =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text, field value and content description on the screen, in order. */
    fun texts(): List<String> = nodes().flatMap { it.words() }

    private fun node(word: String) = nodes().first { word in it.words() }

    /** Clicks the element that holds [word], or the nearest one around it that takes a click. */
    fun click(word: String) {
        var target: SemanticsNode? = node(word)
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Clicks the first clickable element inside the element that holds [word]. */
    fun clickInside(word: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.children.firstOrNull { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        clickable(node(word))!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    fun layout(word: String): TextLayoutResult =
        mutableListOf<TextLayoutResult>().also { node(word).config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
}
