/*
 * Handles a search click: it clears the show-more flag, then starts a search in the view model's
 * coroutine scope through launchSearch, handing over the page, text, filter and sort states plus
 * the state that receives the response.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel

/**
 * Holds references to the screen's states rather than their values, so the search uses whatever
 * they hold when it runs.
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
        // Cleared before launching, so the flag is already off while the new search is pending.
        showMoreState.value = false
        // Returns once the search is launched; searchResultState is set when the response arrives.
        with(viewModel.viewModelScope) {
            // Launched as a child of the view model's scope, which outlives this click.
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
