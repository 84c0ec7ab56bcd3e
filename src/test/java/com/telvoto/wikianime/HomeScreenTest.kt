package com.telvoto.wikianime

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telvoto.wikianime.type.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w1280dp-h1600dp")
class HomeScreenTest {
    init {
        StandIn.server
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Before
    fun waitForRows() {
        composeRule.waitForHomeRows()
    }

    private fun rowTexts(row: Int) = composeRule.onAllNodes(isHorizontalList)[row].texts()

    /** The titles of a row: its texts less the score and format badges. */
    private fun rowTitles(row: Int) =
        rowTexts(row).filterNot { it.startsWith("%") || it in FORMATS }.take(3)

    @Test
    fun rowsHoldTheStandInsEntriesInTheOrderOfTheirSorts() {
        // Trending Now by trending, Popular All Time by popularity, Top 100 by score, all
        // descending; titles of 21 or more characters are cut to 17 and "...".
        assertEquals(
            listOf("Mecha Pilot Zero", "Clockwork Garden", "Skyward Relay"),
            rowTitles(0)
        )
        assertEquals(
            listOf("Shadow of the Nin...", "Crimson Court", "Runaway Comet Club"),
            rowTitles(1)
        )
        assertEquals(
            listOf("Sakura Circuit", "Pixel Hearts", "The Quiet Lightho..."),
            rowTitles(2)
        )
        // Each thumbnail carries its score and format badges.
        assertEquals(listOf("%75", "OVA", "Mecha Pilot Zero"), rowTexts(0).take(3))
    }

    @Test
    fun genreRowListsTheStandInsGenres() {
        assertEquals(listOf("Action", "Adventure", "Comedy", "Drama"), rowTexts(3).take(4))
    }

    private companion object {
        val FORMATS = MediaFormat.entries.map { it.name.replace("_", " ") }
    }
}
