/*
 * Fetches one page of the Top 100 list, asking for AniList.PER_PAGE entries per page, so page 3
 * holds entries 21 to 30.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.TopHundredQuery

class TopAnimeViewModel : ViewModel() {
    suspend fun getTopHundred(page: Int): ApolloResponse<TopHundredQuery.Data> =
        AniList.apolloClient.query(TopHundredQuery(Optional.present(page), Optional.present(AniList.PER_PAGE))).execute()
}
