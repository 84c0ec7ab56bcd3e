/*
 * Fetches one page of the Popular All Time list, asking for AniList.PER_PAGE entries per page, so
 * page 2 holds entries 11 to 20.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.PopularAllTimeQuery

class PopularAllTimeViewModel : ViewModel() {
    suspend fun getPopularAllTime(page: Int): ApolloResponse<PopularAllTimeQuery.Data> =
        AniList.apolloClient.query(PopularAllTimeQuery(Optional.present(page), Optional.present(AniList.PER_PAGE))).execute()
}
