package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel
import kotlinx.coroutines.runBlocking

/**
 * Click callback that hides the show-more state and runs one search with the current filter
 * states.
 */
class SearchClick(
    private val showMoreState: MutableState<Boolean>,
    private val viewModel: SearchViewModel,
    private val pageState: MutableState<Int>,
    private val searchState: MutableState<String>,
    private val genreState: MutableState<String>,
    private val seasonYearState: MutableState<Int?>,
    private val seasonState: MutableState<MediaSeason>,
    private val formatState: MutableState<MediaFormat>,
    private val sortState: MutableState<List<MediaSort>?>,
    private val searchResultState: MutableState<ApolloResponse<SearchQuery.Data>>,
) : () -> Unit {
    override fun invoke() {
        // Set before the search starts, so the state is already false while the call waits.
        showMoreState.value = false
        // Blocks until the launched search has finished.
        runBlocking {
            // Launched as a child of the runBlocking scope, which is why runBlocking returns only
            // after searchResultState is set.
            launchSearch(
                viewModel,
                pageState,
                searchState,
                genreState,
                seasonYearState,
                seasonState,
                formatState,
                sortState,
                searchResultState,
            )
        }
    }
}
