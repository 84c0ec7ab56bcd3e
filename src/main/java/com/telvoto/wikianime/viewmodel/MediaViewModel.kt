/*
 * Fetches the detail page for a single media id through the shared AniList client and returns the
 * response as it is.
 */
package com.telvoto.wikianime.viewmodel

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvoto.wikianime.MediaPageQuery

class MediaViewModel : ViewModel() {
    suspend fun getMediaPage(mediaId: Int): ApolloResponse<MediaPageQuery.Data> =
        AniList.apolloClient.query(MediaPageQuery(Optional.present(mediaId))).execute()
}
