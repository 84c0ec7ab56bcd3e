/*
 * Turns a picked season label into a MediaSeason kept in shared state, then closes the dropdown.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.telvoto.wikianime.type.MediaSeason

class SeasonSelect(
    private val season: MutableState<MediaSeason?>,
    private val seasonExpanded: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Labels match the enum names, so "WINTER" sets MediaSeason.WINTER; "All" clears the
        // filter to null, and any other string leaves season unchanged.
        when (value) {
            "All" ->
                season.value = null

            MediaSeason.WINTER.name ->
                season.value = MediaSeason.WINTER

            MediaSeason.FALL.name ->
                season.value = MediaSeason.FALL


            MediaSeason.SPRING.name ->
                season.value = MediaSeason.SPRING


            MediaSeason.SUMMER.name ->
                season.value = MediaSeason.SUMMER
        }
        // Runs for every label, matched or not.
        seasonExpanded.value = false
    }
}
