/*
 * Lays out one row of search controls: a sort dropdown that takes most of the width and a round
 * search button. The dropdown label comes from the current sort list, and picking a choice goes
 * through SortMenuSelection together with sort and sortExpanded. Pressing the button starts a
 * fresh search from the shared filter states (text, genre, year, season, format, sort) and stores
 * the result in data. Every value lives in a MutableState owned by the caller, so writes here
 * recompose any part of the screen that reads them.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.components.ExposedMenuList
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel

/**
 * Needs an AnimatedVisibilityScope receiver, so it can only be called from within such a scope;
 * sorts holds the option labels shown in the dropdown.
 */
@Composable
fun AnimatedVisibilityScope.SearchScreenFilterRow(
    sortExpanded: MutableState<Boolean>,
    sorts: List<String>,
    sort: MutableState<List<MediaSort>?>,
    showMore: MutableState<Boolean>,
    viewModel: SearchViewModel,
    page: MutableState<Int>,
    search: MutableState<String?>,
    genre: MutableState<String?>,
    year: MutableState<Int?>,
    season: MutableState<MediaSeason?>,
    format: MutableState<MediaFormat?>,
    data: MutableState<ApolloResponse<SearchQuery.Data>?>
) {
    // SpaceAround spreads the leftover space, and CenterVertically lines the button up with the
    // dropdown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label of the sort dropdown: the first selected sort, or "None" when nothing is selected
        val selectedSort = if (sort.value != null) {
            // Only the first entry counts: the list [SCORE_DESC, TRENDING] gives the label
            // SCORE_DESC, and a sort missing from this list gives an empty label.
            when (sort.value!![0]) {
                MediaSort.TITLE_ENGLISH -> MediaSort.TITLE_ENGLISH.name
                MediaSort.TITLE_ENGLISH_DESC -> MediaSort.TITLE_ENGLISH_DESC.name
                MediaSort.POPULARITY -> MediaSort.POPULARITY.name
                MediaSort.POPULARITY_DESC -> MediaSort.POPULARITY_DESC.name
                MediaSort.SCORE -> MediaSort.SCORE.name
                MediaSort.SCORE_DESC -> MediaSort.SCORE_DESC.name
                MediaSort.TRENDING -> MediaSort.TRENDING.name
                MediaSort.TRENDING_DESC -> MediaSort.TRENDING_DESC.name
                MediaSort.FAVOURITES -> MediaSort.FAVOURITES.name
                MediaSort.FAVOURITES_DESC -> MediaSort.FAVOURITES_DESC.name
                else -> ""
            }
        } else {
            "None"
        }
        // A choice replaces the whole sort list with that one entry, and "None" clears it.
        ExposedMenuList(
            Modifier
                .weight(1f)
                .padding(3.dp),
            sortExpanded.value,
            { sortExpanded.value = !sortExpanded.value },
            { sortExpanded.value = false },
            sorts,
            selectedSort,
            "Sort By",
            SortMenuSelection(sort, sortExpanded)
        )
        // Order matters: showMore is cleared and page is set to 1 before the call, so the search
        // always asks for the first page; the response arrives through the callback and replaces
        // data.
        FilledIconButton(
            onClick = {
                showMore.value = false
                page.value = 1
                viewModel.search(
                    page.value,
                    search.value,
                    genre.value,
                    year.value,
                    season.value,
                    format.value,
                    sort.value
                ) { response ->
                    data.value = response
                }
            },
            shape = CircleShape
        ) {
            Icon(imageVector = Icons.Default.Search, contentDescription = "Search")
        }
    }
}
