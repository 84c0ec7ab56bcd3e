package com.telvoto.wikianime.viewmodel

import com.apollographql.apollo3.ApolloClient

/**
 * The one ApolloClient that every view model runs its queries through. It talks to AniList's
 * public endpoint unless the system property wikianime.serverUrl names another server.
 */
object AniList {
    const val SERVER_URL_PROPERTY = "wikianime.serverUrl"

    /** The page size that the paged lists and the Home rows ask for. */
    const val PER_PAGE = 10

    val apolloClient: ApolloClient by lazy {
        ApolloClient.Builder()
            .serverUrl(System.getProperty(SERVER_URL_PROPERTY) ?: "https://graphql.anilist.co")
            .build()
    }
}
