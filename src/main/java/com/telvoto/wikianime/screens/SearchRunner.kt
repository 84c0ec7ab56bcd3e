/*
 * Reads the current values of the page, text and filter states, asks the view model for a matching
 * result, and stores that result in the result state.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel

suspend fun runSearch(
    viewModel: SearchViewModel,
    page: MutableState<Int>,
    search: MutableState<String>,
    genre: MutableState<String>,
    seasonYear: MutableState<Int?>,
    season: MutableState<MediaSeason>,
    format: MutableState<MediaFormat>,
    sort: MutableState<List<MediaSort>?>,
    searchResult: MutableState<ApolloResponse<SearchQuery.Data>>,
) {
    // Suspends until the view model returns; if that call throws, the assignment is skipped and
    // the old result stays.
    searchResult.value = viewModel.getSearchResult(
        page.value,
        search.value,
        genre.value,
        seasonYear.value,
        season.value,
        format.value,
        sort.value,
    )
}
