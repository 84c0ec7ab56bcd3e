/*
 * Draws a full-width row of two dropdown menus, one for season and one for format, that read and
 * write state the caller owns. Each menu has a MutableState expanded flag and a MutableState
 * selection, where a null selection means no filter and is shown as "All". The shown item is the
 * selected enum constant's name. Picking an item turns the string back into a constant and then
 * closes that menu. Because the states are shared, whatever else reads them recomposes after each
 * change.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telvoto.wikianime.components.ExposedMenuList
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason

@Suppress("FunctionName")
class SearchScreenFiltersRow(
    private val seasonExpanded: MutableState<Boolean>,
    private val seasons: List<String>,
    private val season: MutableState<MediaSeason?>,
    private val formatExpanded: MutableState<Boolean>,
    private val formats: List<String>,
    private val format: MutableState<MediaFormat?>
) {
    /**
     * Being an operator extension on AnimatedVisibilityScope, this can only be called where such a
     * scope is the receiver, for example inside AnimatedVisibility content as an instance call;
     * the body never uses the scope itself.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            Arrangement.SpaceAround,
            Alignment.CenterVertically
        ) {
            // Both menus get weight 1f, so they split the row's width evenly, each with 3dp of
            // padding inside the row's own 16dp horizontal padding.
            ExposedMenuList(
                modifier = Modifier
                    .weight(1f)
                    .padding(3.dp),
                expanded = seasonExpanded.value,
                onExpandToggle = { seasonExpanded.value = !seasonExpanded.value },
                onDismiss = { seasonExpanded.value = false },
                items = seasons,
                currentItem = season.value?.let {
                    // Known seasons display as their constant name, for example SPRING shows
                    // "SPRING". Any other non-null value shows an empty string, while null falls
                    // through to "All".
                    when (it) {
                        MediaSeason.SUMMER -> MediaSeason.SUMMER.name
                        MediaSeason.SPRING -> MediaSeason.SPRING.name
                        MediaSeason.WINTER -> MediaSeason.WINTER.name
                        MediaSeason.FALL -> MediaSeason.FALL.name
                        else -> ""
                    }
                } ?: "All",
                label = "Season",
                onSelect = {
                    when (it) {
                        "All" -> season.value = null
                        // Matching is an exact, case-sensitive comparison against constant names.
                        // A string that matches no branch leaves the season unchanged, but the
                        // menu still closes below.
                        MediaSeason.SUMMER.name -> season.value = MediaSeason.SUMMER
                        MediaSeason.SPRING.name -> season.value = MediaSeason.SPRING
                        MediaSeason.WINTER.name -> season.value = MediaSeason.WINTER
                        MediaSeason.FALL.name -> season.value = MediaSeason.FALL
                    }
                    seasonExpanded.value = false
                }
            )
            // This mirrors the season menu for MediaFormat, with its own expanded flag, so opening
            // one menu does not close the other.
            ExposedMenuList(
                modifier = Modifier
                    .weight(1f)
                    .padding(3.dp),
                expanded = formatExpanded.value,
                onExpandToggle = { formatExpanded.value = !formatExpanded.value },
                onDismiss = { formatExpanded.value = false },
                items = formats,
                currentItem = format.value?.let {
                    // Ten named formats display as their constant names, for example TV_SHORT
                    // shows "TV_SHORT". Any other non-null value shows an empty string.
                    when (it) {
                        MediaFormat.OVA -> MediaFormat.OVA.name
                        MediaFormat.TV_SHORT -> MediaFormat.TV_SHORT.name
                        MediaFormat.MANGA -> MediaFormat.MANGA.name
                        MediaFormat.TV -> MediaFormat.TV.name
                        MediaFormat.SPECIAL -> MediaFormat.SPECIAL.name
                        MediaFormat.ONA -> MediaFormat.ONA.name
                        MediaFormat.ONE_SHOT -> MediaFormat.ONE_SHOT.name
                        MediaFormat.NOVEL -> MediaFormat.NOVEL.name
                        MediaFormat.MOVIE -> MediaFormat.MOVIE.name
                        MediaFormat.MUSIC -> MediaFormat.MUSIC.name
                        else -> ""
                    }
                } ?: "All",
                label = "Format",
                onSelect = {
                    when (it) {
                        "All" -> format.value = null
                        // "All" clears the filter to null. Strings matching none of the ten names
                        // leave the format as it was.
                        MediaFormat.OVA.name -> format.value = MediaFormat.OVA
                        MediaFormat.TV_SHORT.name -> format.value = MediaFormat.TV_SHORT
                        MediaFormat.MANGA.name -> format.value = MediaFormat.MANGA
                        MediaFormat.TV.name -> format.value = MediaFormat.TV
                        MediaFormat.SPECIAL.name -> format.value = MediaFormat.SPECIAL
                        MediaFormat.ONA.name -> format.value = MediaFormat.ONA
                        MediaFormat.ONE_SHOT.name -> format.value = MediaFormat.ONE_SHOT
                        MediaFormat.NOVEL.name -> format.value = MediaFormat.NOVEL
                        MediaFormat.MOVIE.name -> format.value = MediaFormat.MOVIE
                        MediaFormat.MUSIC.name -> format.value = MediaFormat.MUSIC
                    }
                    formatExpanded.value = false
                }
            )
        }
    }
}
