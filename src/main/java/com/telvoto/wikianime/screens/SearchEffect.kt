/*
 * A suspending callback that runs one search with the current filter values and stores the
 * response in the result state. It reads the page, text, genre, year, season, format and sort
 * states once, when it starts. Changing them afterward does not alter a request already sent.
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

internal class SearchEffect(
    private val viewModel: SearchViewModel,
    private val pageState: MutableState<Int>,
    private val searchState: MutableState<String?>,
    private val genreState: MutableState<String?>,
    private val seasonYearState: MutableState<Int?>,
    private val seasonState: MutableState<MediaSeason?>,
    private val formatState: MutableState<MediaFormat?>,
    private val sortState: MutableState<List<MediaSort>?>,
    private val searchResultState: MutableState<ApolloResponse<SearchQuery.Data>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = pageState.value
        val search = searchState.value
        val genre = genreState.value
        val seasonYear = seasonYearState.value
        val season = seasonState.value
        val format = formatState.value
        val sort = sortState.value

        // The previous response stays in the state until this call returns and overwrites it.
        searchResultState.value = viewModel.getSearchResult(page, search, genre, seasonYear, season, format, sort)
    }
}
