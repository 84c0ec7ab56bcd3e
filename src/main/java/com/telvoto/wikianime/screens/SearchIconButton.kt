package com.telvoto.wikianime.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

/**
 * Search button that collapses the show-more state and then runs the search from the first page
 * with the current filters.
 */
internal class SearchIconButton(
    private val showMoreState: MutableState<Boolean>,
    private val viewModel: SearchViewModel,
    private val pageState: MutableState<Int>,
    private val searchState: MutableState<String?>,
    private val genreState: MutableState<String?>,
    private val seasonYearState: MutableState<Int?>,
    private val seasonState: MutableState<MediaSeason?>,
    private val formatState: MutableState<MediaFormat?>,
    private val sortState: MutableState<List<MediaSort>?>,
    private val searchResultState: MutableState<ApolloResponse<SearchQuery.Data>?>
) {
    @Composable
    operator fun invoke() {
        // Collapsing comes before the search, so it happens even if the request fails.
        IconButton(onClick = {
            showMoreState.value = false
            // A new search starts at the first page.
            pageState.value = 1

            with(viewModel.viewModelScope) {
                // Launched in the view model's scope, so the click returns at once and the result
                // is stored when the response arrives.
                launch {
                    // Each state is read once, so one request uses one set of filter values.
                    val page = pageState.value
                    val search = searchState.value
                    val genre = genreState.value
                    val year = seasonYearState.value
                    val season = seasonState.value
                    val format = formatState.value
                    val sort = sortState.value

                    searchResultState.value = viewModel.getSearchResult(page, search, genre, year, season, format, sort)
                }
            }
        }, content = { Icon(imageVector = Icons.Default.Search, contentDescription = null) })
    }
}
