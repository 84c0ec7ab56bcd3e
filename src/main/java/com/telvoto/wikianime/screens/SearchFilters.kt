/*
 * Draws a row holding a genre dropdown and a season-year dropdown, each bound to MutableState
 * owned by the caller, so the screen reads the chosen filters directly. Both menus share one rule:
 * "All" means no filter and is stored as null, while any other pick is stored as is or parsed to
 * an Int. Choosing an item also closes its menu.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.components.ExposedMenuList

/**
 * Keeps no state of its own; the expanded flags and selections live in the caller, and a null
 * genres list is shown as a single "All" entry.
 */
class SearchFilters(
    private val genreExpanded: MutableState<Boolean>,
    private val genres: List<String>?,
    private val genre: MutableState<String?>,
    private val yearExpanded: MutableState<Boolean>,
    private val years: List<String>,
    private val seasonYear: MutableState<Int?>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Each menu gets weight 1f, so the two split the width evenly. Every year entry other than
        // "All" must parse as an Int; picking "2020" stores 2020, and the menu then shows "2020"
        // again through toString().
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            /**
             * Genre Dropdown Menu
             * */
            ExposedMenuList(
                Modifier
                    .weight(1f)
                    .padding(3.dp),
                expanded = genreExpanded.value,
                onExpandToggle = { genreExpanded.value = !genreExpanded.value },
                onDismiss = { genreExpanded.value = false },
                items = genres ?: listOf("All"),
                currentItem = genre.value ?: "All",
                label = "Genre",
                onSelect = {
                    genre.value = if (it == "All") null else it
                    genreExpanded.value = false
                }
            )
            /**
             * Year Dropdown Menu
             * */
            ExposedMenuList(
                Modifier
                    .weight(1f)
                    .padding(3.dp),
                expanded = yearExpanded.value,
                onExpandToggle = { yearExpanded.value = !yearExpanded.value },
                onDismiss = { yearExpanded.value = false },
                items = years,
                currentItem = seasonYear.value?.toString() ?: "All",
                label = "Season Year",
                onSelect = {
                    seasonYear.value =
                        if (it == "All") null else it.toInt()
                    yearExpanded.value = false
                }
            )
        }
    }
}
