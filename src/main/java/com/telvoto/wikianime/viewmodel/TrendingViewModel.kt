/*
 * Fetches one page of the Trending Now list, asking for AniList.PER_PAGE entries per page, so page
 * 2 holds entries 11 to 20.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.TrendingNowQuery

class TrendingViewModel : ViewModel() {
    suspend fun getTrendingNow(page: Int): ApolloResponse<TrendingNowQuery.Data> =
        AniList.apolloClient.query(TrendingNowQuery(Optional.present(page), Optional.present(AniList.PER_PAGE))).execute()
}
