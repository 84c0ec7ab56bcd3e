/*
 * Checks that Home's theme action switches between light and dark at once and that the choice
 * outlives a recreated MainActivity. Each step waits until the action's content description flips,
 * reads the pixel colour of the drawn window against the md_theme background colours, and reads
 * the stored flag from ThemeDataStore. The NATIVE graphics mode makes view.draw paint real pixels,
 * and the tall window leaves space for the background below the rows.
 */
package com.telvoto.wikianime

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telvoto.wikianime.ui.theme.md_theme_dark_background
import com.telvoto.wikianime.ui.theme.md_theme_light_background
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h2400dp")
class DarkModeTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so StandIn.server is
     * read before composeRule is built.
     */
    init {
        StandIn.server
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /** The colour drawn at the bottom of the window, below Home's rows: the theme's background. */
    private fun background(): Int {
        val view = composeRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing has to happen on the UI thread, so the pixels are taken only after runOnUiThread
        // returns.
        composeRule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // The pixel sits 2 px in from the left edge and 2 px up from the bottom edge, which keeps
        // it clear of the window's outermost row and column.
        return bitmap.getPixel(2, bitmap.height - 2)
    }

    /** Waits until Home's theme action offers the given mode, and only that one. */
    private fun waitForAction(mode: String, other: String) = composeRule.waitUntil(10_000) {
        // Both conditions must hold together, so a frame that still shows the old action, or both
        // actions, keeps the wait going for up to 10 seconds.
        composeRule.onAllNodesWithContentDescription(mode).fetchSemanticsNodes().isNotEmpty() &&
            composeRule.onAllNodesWithContentDescription(other).fetchSemanticsNodes().isEmpty()
    }

    /**
     * runBlocking waits for the first value that getTheme emits; the test expects true after Dark
     * Mode is chosen and false after Light Mode.
     */
    private fun stored() = runBlocking { ThemeDataStore(composeRule.activity).getTheme.first() }

    @Test
    fun darkModeActionSwitchesTheThemeAtOnceAndTheChoiceIsKept() {
        waitForAction("Dark Mode", "Light Mode")
        assertEquals(md_theme_light_background.toArgb(), background())

        composeRule.onNodeWithContentDescription("Dark Mode").performClick()
        waitForAction("Light Mode", "Dark Mode")
        assertEquals(md_theme_dark_background.toArgb(), background())
        // The choice must be stored as well as shown, since the recreate step below starts again
        // from this stored value.
        assertEquals(true, stored())

        // A recreated activity starts from the stored choice.
        composeRule.activityRule.scenario.recreate()
        composeRule.waitForHomeRows()
        waitForAction("Light Mode", "Dark Mode")
        assertEquals(md_theme_dark_background.toArgb(), background())

        composeRule.onNodeWithContentDescription("Light Mode").performClick()
        waitForAction("Dark Mode", "Light Mode")
        assertEquals(md_theme_light_background.toArgb(), background())
        assertEquals(false, stored())
    }
}
