/*
 * Draws a pager row for search results, with previous and first-page buttons on the left, a
 * "page/lastPage Pages" label, and next and last-page buttons on the right. The current page comes
 * from pageState and the page bounds come from the response's pageInfo. The buttons only write a
 * new number into pageState.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.FirstPage
import androidx.compose.material.icons.filled.LastPage
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery

@Composable
internal fun AnimatedVisibilityScope.SearchPagingContent(
    pageState: MutableState<Int>,
    searchResult: MutableState<ApolloResponse<SearchQuery.Data>?>,
) {
    val page = pageState.value
    val lastPage = searchResult.value?.data?.page?.pageInfo?.lastPage
    // When pageInfo is missing, there is treated as being no next page, which disables both
    // forward buttons.
    val hasNext = searchResult.value?.data?.page?.pageInfo?.hasNextPage ?: false
    // Forward navigation is only possible before the last page and while the API reports more pages
    val hasPagination = page != lastPage && hasNext
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Disabled on page 1, so this button never moves the page below 1.
        IconButton(
            enabled = (page != 1),
            onClick = remember(pageState) { { pageState.value = pageState.value - 1 } },
        ) {
            Icon(
                imageVector = Icons.Default.ChevronLeft,
                contentDescription = "Previous Page"
            )
        }
        // This spacer and the later one share the leftover width equally, so the label group stays
        // between the two outer buttons.
        Spacer(Modifier.weight(1f))
        IconButton(
            enabled = (page != 1),
            onClick = remember(pageState) { { pageState.value = 1 } },
        ) {
            Icon(
                imageVector = Icons.Default.FirstPage,
                contentDescription = "First Page",
            )
        }
        Text(
            text = "$page/$lastPage Pages",
            modifier = Modifier
                .padding(horizontal = 5.dp),
        )
        IconButton(
            enabled = hasPagination,
            onClick = remember(pageState) { { pageState.value = pageState.value + 1 } },
        ) {
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "NextPage"
            )
        }
        Spacer(Modifier.weight(1f))
        IconButton(
            enabled = hasPagination,
            onClick = remember(pageState, searchResult) {
                {
                    // Reads lastPage at click time instead of using the value captured during
                    // composition, and leaves the page unchanged if it is null.
                    searchResult.value?.data?.page?.pageInfo?.lastPage?.let { pageState.value = it }
                }
            }
        ) {
            Icon(
                imageVector = Icons.Default.LastPage,
                contentDescription = "Last Page"
            )
        }
    }
}
