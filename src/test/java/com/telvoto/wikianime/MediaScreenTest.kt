package com.telvoto.wikianime

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h1600dp")
class MediaScreenTest {
    init {
        StandIn.server
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for the text, then clicks the index-th node that bears it; index picks among repeated
     * labels, such as several Recommendation buttons.
     */
    private fun click(text: String, index: Int = 0) {
        composeRule.waitForText(text)
        composeRule.onAllNodesWithText(text)[index].performClick()
    }

    @Test
    fun mediaPageShowsTheEntrysFieldsAndOpensItsRecommendations() {
        click("Trending Now")
        click("Details")
        composeRule.waitForText("Episode Duration")
        composeRule.onNodeWithText("Mecha Pilot Zero follows its heroes through one winter.", substring = true)
            .assertExists()
        for (value in listOf("OVA", "%76", "%75", "FINISHED", "5/9/2019", "73380", "7920", "Studio Kumo", "24 min", "LIGHT NOVEL", "Slice of Life")) {
            composeRule.onNodeWithText(value).assertExists()
        }
        // Only the main studio is asked for.
        assertFalse(composeRule.shows("Blue Lantern Works"))

        click("Recommends")
        composeRule.waitForText("Wandering Cat Cafe")
        composeRule.onNodeWithText("The Quiet Lighthouse Keeper").assertExists()
        assertFalse(composeRule.shows("Episode Duration"))
        click("Recommendation")
        // Waits for both texts at once, since the recommended entry's page replaces the
        // recommendations list.
        composeRule.waitUntil(15_000) { composeRule.shows("Wandering Cat Cafe") && composeRule.shows("Episode Duration") }
        // The page no longer shows Mecha Pilot Zero's title.
        assertFalse(composeRule.shows("Mecha Pilot Zero"))

        // Each back press pops one screen: first to Mecha Pilot Zero's page, then to the Trending
        // Now list, on the first of its three pages.
        composeRule.pressBack()
        composeRule.waitForText("Mecha Pilot Zero")
        composeRule.pressBack()
        composeRule.waitForText("1/3 Pages")
    }

    @Test
    fun anEntryWithoutBannerStartDayOrARecommendedAnimeStillShowsItsPageAndAGenreOpensItsList() {
        click("Action")
        click("Go To Page")
        composeRule.waitForText("Start Date")
        // Without a start day, the date shows only month and year.
        composeRule.onNodeWithText("1/2015").assertExists()
        // The third recommendation's anime is gone from the server: its button opens nothing.
        click("Recommends")
        composeRule.waitForText("Moonlit Bakery Days")
        // Index 2 is the third Recommendation button; it leads to no entry, so the recommendations
        // list must still be on screen.
        click("Recommendation", 2)
        composeRule.onNodeWithText("Moonlit Bakery Days").assertExists()
        click("Overview")
        click("Drama")
        composeRule.waitForText("1/1 Pages")
        composeRule.onNodeWithText("Starfall Academy").assertExists()
    }
}
