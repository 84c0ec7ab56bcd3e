/*
 * Calls SearchTextChange and SortMenuSelection directly on plain mutable states, without any
 * screen. It checks two things: whitespace-only text sets the search term to null, and choosing
 * None sets the sort to null and closes the menu.
 */
package com.telvoto.wikianime

import androidx.compose.runtime.mutableStateOf
import com.telvoto.wikianime.screens.SearchTextChange
import com.telvoto.wikianime.screens.SortMenuSelection
import com.telvoto.wikianime.type.MediaSort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The search filters' callbacks, apart from the screen, which SearchScreenTest drives. */
class SearchFiltersTest {
    @Test
    fun blankTextAndNoneClearTheirFilters() {
        val search = mutableStateOf<String?>("sky")
        SearchTextChange(search)("   ")
        assertNull(search.value)
        val sort = mutableStateOf<List<MediaSort>?>(listOf(MediaSort.SCORE_DESC))
        val expanded = mutableStateOf(true)
        SortMenuSelection(sort, expanded)("None")
        assertNull(sort.value)
        assertEquals(false, expanded.value)
    }
}
