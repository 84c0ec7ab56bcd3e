package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery

fun SearchScreenLastPage(
    searchResult: MutableState<ApolloResponse<SearchQuery.Data>?>,
    page: MutableState<Int>
) {
    // Without pageInfo.lastPage in the response the page stays as it is.
    page.value = searchResult.value?.data?.page?.pageInfo?.lastPage ?: page.value
}
