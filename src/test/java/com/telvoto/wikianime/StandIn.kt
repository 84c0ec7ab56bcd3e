package com.telvoto.wikianime

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import com.telvoto.wikianime.stub.AniListStandIn
import com.telvoto.wikianime.viewmodel.AniList

/**
 * The AniList stand-in, started once for the test run; the app's ApolloClient is pointed at it
 * before its first request. A test ends only once the responses it asked for have landed: one
 * that lands while Robolectric resets the main looper can stall Compose for the tests after it.
 */
object StandIn {
    val server: AniListStandIn by lazy {
        AniListStandIn.start().also { System.setProperty(AniList.SERVER_URL_PROPERTY, it.url) }
    }
}

/** A horizontally scrolling list, such as a row on Home. */
val isHorizontalList = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

/** The texts below this node, in the order they are laid out in the tree. */
fun SemanticsNodeInteraction.texts(): List<String> {
    fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { collect(it) }
    return collect(fetchSemanticsNode())
}

fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 15_000) =
    waitUntil(timeoutMillis) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Waits until Home shows its four rows, each of which comes with its response. */
fun ComposeTestRule.waitForHomeRows(timeoutMillis: Long = 15_000) =
    waitUntil(timeoutMillis) { onAllNodes(isHorizontalList).fetchSemanticsNodes().size == 4 }

fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** The system back, as the activity's back dispatcher gets it. */
fun AndroidComposeTestRule<*, out ComponentActivity>.pressBack() {
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}
