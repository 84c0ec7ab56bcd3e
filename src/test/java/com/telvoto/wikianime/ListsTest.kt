/*
 * Drives MainActivity through the Trending Now, Popular All Time, Top 100 and genre list screens,
 * with StandIn.server answering the queries. Each list shows an "n/m Pages" label, and the tests
 * check it together with the enabled state of the first, previous, next and last buttons. System
 * back is expected to step back one page at a time before it leaves the list. One test sets
 * StandIn.server to refuse every request and expects Home and each list to come up empty.
 */
package com.telvoto.wikianime

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h1600dp")
class ListsTest {
    /**
     * Init blocks and property initializers run in declaration order, so this read of
     * StandIn.server comes before composeRule is built.
     */
    init {
        StandIn.server
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * Home fills its content asynchronously, so the title is awaited before it is clicked.
     */
    private fun open(title: String) {
        composeRule.waitForText(title)
        composeRule.onNodeWithText(title).performClick()
    }

    @Test
    fun trendingListPagesThroughTheStandInAndBackStepsOnePage() {
        open("Trending Now")
        composeRule.waitForText("1/3 Pages")
        composeRule.onNodeWithText("Mecha Pilot Zero").assertExists()
        // On page 1, both Go to Start and Previous Page are disabled.
        composeRule.onNodeWithContentDescription("Go to Start").assertIsNotEnabled()
        composeRule.onNodeWithContentDescription("Previous Page").assertIsNotEnabled()

        composeRule.onNodeWithContentDescription("Next Page").performClick()
        composeRule.waitForText("Wandering Cat Cafe")
        composeRule.onNodeWithText("2/3 Pages").assertExists()
        assertFalse(composeRule.shows("Mecha Pilot Zero"))

        // Go to End jumps straight from page 2 to page 3 without passing anything in between.
        composeRule.onNodeWithContentDescription("Go to End").performClick()
        composeRule.waitForText("Midnight Library")
        composeRule.onNodeWithText("3/3 Pages").assertExists()
        composeRule.onNodeWithContentDescription("Next Page").assertIsNotEnabled()
        composeRule.onNodeWithContentDescription("Go to End").assertIsNotEnabled()
        composeRule.onNodeWithContentDescription("Previous Page").assertIsEnabled()

        // System back steps one page at a time, and leaves the list only from page 1.
        composeRule.pressBack()
        // Each back press lowers the page by one, 3 to 2 to 1, and a third press from page 1
        // returns to Home.
        composeRule.waitForText("2/3 Pages")
        composeRule.pressBack()
        composeRule.waitForText("Mecha Pilot Zero")
        composeRule.onNodeWithText("1/3 Pages").assertExists()
        composeRule.pressBack()
        composeRule.waitForHomeRows()
        assertFalse(composeRule.shows("1/3 Pages"))
    }

    @Test
    fun popularListOpensFromHomeAndPages() {
        open("Popular All Time")
        composeRule.waitForText("1/3 Pages")
        composeRule.onNodeWithText("Shadow of the Ninth Gate").assertExists()
        // The top bar's buttons in order: back, then the pager's first, previous, next and last.
        val buttons = composeRule.onNodeWithText("1/3 Pages").onSiblings().filter(hasClickAction())
        // With the order given above, index 1 is the first-page button, which is disabled on page
        // 1, and index 3 is next page.
        buttons[1].assertIsNotEnabled()
        buttons[3].performClick()
        composeRule.waitForText("Neon Samurai Requiem")
        composeRule.onNodeWithText("2/3 Pages").assertExists()
        composeRule.pressBack()
        composeRule.waitForText("Shadow of the Ninth Gate")
        composeRule.onNodeWithText("1/3 Pages").assertExists()
    }

    @Test
    fun topHundredListOpensFromHomeAndReachesItsLastPage() {
        open("Top 100")
        composeRule.waitForText("1/3 Pages")
        composeRule.onNodeWithText("Sakura Circuit").assertExists()
        composeRule.onNodeWithContentDescription("Go to End").performClick()
        composeRule.waitForText("Wandering Cat Cafe")
        composeRule.onNodeWithText("3/3 Pages").assertExists()
        composeRule.onNodeWithContentDescription("Next Page").assertIsNotEnabled()
    }

    @Test
    fun refusedRequestsLeaveHomeAndEachListEmptyInsteadOfCrashing() {
        composeRule.waitForText("Mecha Pilot Zero")
        // With requestsPerMinute set to 0, each request is refused. Recreating the activity makes
        // Home fetch again under that setting.
        StandIn.server.requestsPerMinute = 0
        try {
            composeRule.activityRule.scenario.recreate()
            composeRule.waitForHomeRows()
            // Rows 0 to 3 are Trending Now, Popular All Time, Top 100 and the genres, and each
            // must hold no text.
            for (row in 0 until 4) assertEquals(emptyList<String>(), composeRule.onAllNodes(isHorizontalList)[row].texts())
            for ((list, first) in listOf(
                "Trending Now" to "Mecha Pilot Zero",
                "Popular All Time" to "Shadow of the Ninth Gate",
                "Top 100" to "Sakura Circuit"
            )) {
                open(list)
                // This waits for any page label, matched by substring whatever its counts, and
                // then checks that the list's usual first entry is absent.
                composeRule.waitUntil(15_000) { composeRule.onAllNodesWithText(" Pages", substring = true).fetchSemanticsNodes().isNotEmpty() }
                assertFalse(composeRule.shows(first))
                composeRule.pressBack()
            }
            composeRule.waitForHomeRows()
        } finally {
            // finally puts the limit back to Int.MAX_VALUE even when an assertion above has
            // failed.
            StandIn.server.requestsPerMinute = Int.MAX_VALUE
        }
    }

    @Test
    fun genreListShowsOnlyThatGenreAndAnotherGenreChipOpensItsList() {
        open("Action")
        composeRule.waitForText("1/2 Pages")
        composeRule.onNodeWithText("Starfall Academy").assertExists()
        // Every entry shown carries an Action chip, beside the screen's own title.
        val entries = composeRule.onAllNodesWithText("Go To Page").fetchSemanticsNodes().size
        // Requiring more than two entries keeps the count check below from passing on a nearly
        // empty page.
        assertTrue(entries > 2)
        // For example, 5 entries must give 6 Action texts, one chip per entry plus the screen
        // title.
        assertTrue(composeRule.onAllNodesWithText("Action").fetchSemanticsNodes().size == entries + 1)
        // The chip of the genre shown changes nothing; another genre opens its own list.
        composeRule.onAllNodesWithText("Action")[1].performClick()
        composeRule.onNodeWithText("1/2 Pages").assertExists()
        // Romance opens its own one-page list, which holds Clockwork Garden but not The Quiet
        // Lighthouse Keeper.
        composeRule.onAllNodesWithText("Romance")[0].performClick()
        composeRule.waitForText("1/1 Pages")
        composeRule.onNodeWithText("Clockwork Garden").assertExists()
        assertFalse(composeRule.shows("The Quiet Lighthouse Keeper"))
    }
}
