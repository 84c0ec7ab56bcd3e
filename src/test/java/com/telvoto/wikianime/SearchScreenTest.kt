package com.telvoto.wikianime

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h1600dp")
class SearchScreenTest {
    init {
        StandIn.server
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSearch() {
        composeRule.waitForText("Trending Now")
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.waitForText("1/3 Pages")
    }

    /**
     * A getter, so each use looks the field up again in the current tree.
     */
    private val textField get() = composeRule.onNode(hasSetTextAction())

    /** The search icon inside the text field. */
    private fun searchFromTextField() =
        composeRule.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()

    /**
     * Opens the named dropdown and clicks the item only inside the popup, because the same text
     * can also appear outside the menu; scrolling first reaches items below the popup's visible
     * part.
     */
    private fun choose(menu: String, item: String) {
        composeRule.onNodeWithText(menu).performClick()
        composeRule.onNode(hasText(item) and hasAnyAncestor(isPopup())).performScrollTo().performClick()
        // Letting the UI settle closes the popup before the next menu is opened.
        composeRule.waitForIdle()
    }

    private fun results() = composeRule.onAllNodesWithText("Go To Page").fetchSemanticsNodes().size

    /**
     * Reads each title's top edge; the titles are in order when sorting those tops leaves the list
     * unchanged. Tops 100, 400, 700 pass, while a swap giving 400, 100, 700 fails. The count check
     * then rules out extra results.
     */
    private fun assertTitlesInOrder(vararg titles: String) {
        val tops = titles.map { composeRule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        assertEquals(titles.size, results())
    }

    @Test
    fun searchFindsTitlesWhateverTheirCaseAndPagesWithItsFilters() {
        textField.performTextInput("SKY")
        searchFromTextField()
        composeRule.waitForText("1/1 Pages")
        assertTitlesInOrder("Paper Sky", "Skyward Relay")

        // Cleared text is no search term; the genre alone narrows the results, and the next page
        // keeps it.
        textField.performTextClearance()
        composeRule.onNodeWithContentDescription("Filters").performClick()
        choose("Genre", "Action")
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.waitForText("1/2 Pages")
        composeRule.onNodeWithText("Starfall Academy").assertExists()
        // Paging must keep the Action genre filter, or page 2 would hold unfiltered entries.
        composeRule.onNodeWithContentDescription("NextPage").performClick()
        composeRule.waitForText("2/2 Pages")
        composeRule.waitForText("Detective Hinata's Casebook")

        // A new search starts again at page 1.
        composeRule.onNodeWithContentDescription("Filters").performClick()
        choose("Genre", "All")
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.waitForText("1/3 Pages")
    }

    @Test
    fun filtersCombineAndAllAndNoneClearThem() {
        composeRule.onNodeWithContentDescription("Filters").performClick()
        choose("Genre", "Action")
        choose("Season Year", "2016")
        choose("Season", "SPRING")
        choose("Format", "TV")
        choose("Sort By", "SCORE_DESC")
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.waitForText("Thunder Dojo")
        assertTitlesInOrder("The Quiet Lighthouse Keeper", "Clockwork Garden", "Thunder Dojo")

        composeRule.onNodeWithContentDescription("Filters").performClick()
        choose("Genre", "All")
        choose("Sort By", "None")
        composeRule.onNodeWithContentDescription("Search").performClick()
        composeRule.waitForText("Ramen Battle Royale")
        assertTitlesInOrder("The Quiet Lighthouse Keeper", "Clockwork Garden", "Ramen Battle Royale", "Thunder Dojo")
    }

    @Test
    fun theSearchButtonReturnsBeforeTheServerAnswers() {
        StandIn.server.latencyMillis = 3_000
        try {
            textField.performTextInput("SKY")
            val started = System.currentTimeMillis()
            searchFromTextField()
            assertTrue(System.currentTimeMillis() - started < 3_000)
            // Waiting for the answer keeps it from landing after the test ends, which could stall
            // Compose for later tests.
            composeRule.waitForText("1/1 Pages")
        } finally {
            StandIn.server.latencyMillis = 0
        }
    }

    @Test
    fun aSearchWithNoMatchShowsAnEmptyList() {
        textField.performTextInput("no such title")
        searchFromTextField()
        composeRule.waitForText("1/1 Pages")
        assertEquals(0, results())
    }
}
