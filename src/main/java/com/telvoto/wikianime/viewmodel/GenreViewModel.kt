/*
 * Fetches one page of a genre's entries and the full list of genres, both through the shared
 * AniList client.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.AllGenresQuery

class GenreViewModel : ViewModel() {
    /**
     * Page and genre are both sent as present values, even when the genre string is empty.
     */
    suspend fun getAllGenreMedias(page: Int, genre: String): ApolloResponse<AllGenreMediasQuery.Data> =
        AniList.apolloClient.query(AllGenreMediasQuery(Optional.present(page), Optional.present(genre))).execute()

    suspend fun getAllGenres(): ApolloResponse<AllGenresQuery.Data> =
        AniList.apolloClient.query(AllGenresQuery()).execute()
}
