/*
 * Wraps runSearch in a new coroutine on the receiving scope, so a caller that cannot suspend, such
 * as a click handler, can start a search.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchSearch(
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
    // Returns at once; the returned Job is dropped, so this search can only be cancelled by
    // cancelling the scope.
    launch {
        runSearch(
            viewModel,
            page,
            search,
            genre,
            seasonYear,
            season,
            format,
            sort,
            searchResult
        )
    }
}
