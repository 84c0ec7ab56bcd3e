/*
 * Runs SearchQuery through the shared AniList client. getSearchResult is the suspending call: it
 * turns every null filter into an absent variable. search wraps that call for callers that cannot
 * suspend, running it in the view model's own scope and passing the response to a callback.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    /**
     * A null filter is left out of the request (Optional.Absent), so it does not narrow the search.
     */
    suspend fun getSearchResult(
        page: Int?,
        search: String?,
        genre: String?,
        seasonYear: Int?,
        season: MediaSeason?,
        format: MediaFormat?,
        sort: List<MediaSort>?,
    ): ApolloResponse<SearchQuery.Data> = AniList.apolloClient.query(
        SearchQuery(
            page = Optional.presentIfNotNull(page),
            search = Optional.presentIfNotNull(search),
            genre = Optional.presentIfNotNull(genre),
            seasonYear = Optional.presentIfNotNull(seasonYear),
            season = Optional.presentIfNotNull(season),
            format = Optional.presentIfNotNull(format),
            sort = Optional.presentIfNotNull(sort),
        )
    ).execute()

    /**
     * Runs getSearchResult in the view model's scope and hands the response to onResult.
     */
    fun search(
        page: Int?,
        search: String?,
        genre: String?,
        seasonYear: Int?,
        season: MediaSeason?,
        format: MediaFormat?,
        sort: List<MediaSort>?,
        onResult: (ApolloResponse<SearchQuery.Data>) -> Unit,
    ) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so onResult runs on the main thread and is not called after that point.
        viewModelScope.launch {
            // A failed request arrives here as a response that has errors and no data, because
            // AniList's interceptor converts ApolloExceptions; any other exception leaves the
            // coroutine.
            onResult(getSearchResult(page, search, genre, seasonYear, season, format, sort))
        }
    }
}
