/*
 * Turns the label chosen in the sort menu into the sort state, then closes the menu; labels are
 * matched against MediaSort names, and "None" clears the sort.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.telvoto.wikianime.type.MediaSort

class SortMenuSelection(
    private val sortState: MutableState<List<MediaSort>?>,
    private val sortExpandedState: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * Each match stores a one-element list, for example "SCORE_DESC" gives
     * listOf(MediaSort.SCORE_DESC); the comparison is exact and case-sensitive.
     */
    override fun invoke(it: String) {
        // Null rather than an empty list is stored when no sort is chosen.
        if (it == "None") {
            sortState.value = null
        } else if (it == MediaSort.TITLE_ENGLISH.name) {
            sortState.value = listOf(MediaSort.TITLE_ENGLISH)
        } else if (it == MediaSort.TITLE_ENGLISH_DESC.name) {
            sortState.value = listOf(MediaSort.TITLE_ENGLISH_DESC)
        } else if (it == MediaSort.POPULARITY.name) {
            sortState.value = listOf(MediaSort.POPULARITY)
        } else if (it == MediaSort.POPULARITY_DESC.name) {
            sortState.value = listOf(MediaSort.POPULARITY_DESC)
        } else if (it == MediaSort.SCORE.name) {
            sortState.value = listOf(MediaSort.SCORE)
        } else if (it == MediaSort.SCORE_DESC.name) {
            sortState.value = listOf(MediaSort.SCORE_DESC)
        } else if (it == MediaSort.TRENDING.name) {
            sortState.value = listOf(MediaSort.TRENDING)
        } else if (it == MediaSort.TRENDING_DESC.name) {
            sortState.value = listOf(MediaSort.TRENDING_DESC)
        } else if (it == MediaSort.FAVOURITES.name) {
            sortState.value = listOf(MediaSort.FAVOURITES)
        } else if (it == MediaSort.FAVOURITES_DESC.name) {
            sortState.value = listOf(MediaSort.FAVOURITES_DESC)
        }
        // Runs for every label, so an unmatched one leaves the sort unchanged but still closes the
        // menu.
        sortExpandedState.value = false
    }
}
