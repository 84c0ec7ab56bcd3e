package com.telvoto.wikianime.viewmodel

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.catch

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
            .addInterceptor(FailureAsResponse)
            .build()
    }

    /**
     * A request that fails (no network, or an HTTP error such as AniList's 429 rate limit) gives a
     * response without data that carries the failure as its error, as a failed query does, so the
     * screens show an empty list instead of the app crashing.
     */
    private object FailureAsResponse : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain) =
            chain.proceed(request).catch { failure ->
                if (failure !is ApolloException) throw failure
                val error = Error(failure.message ?: failure.toString(), null, null, null, null)
                emit(ApolloResponse.Builder(request.operation, request.requestUuid, null).errors(listOf(error)).build())
            }
    }
}
