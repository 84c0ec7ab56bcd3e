/*
 * Shows one trending medium from a lazy list as a thumbnail that opens its media screen when
 * tapped.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.telvoto.wikianime.TrendingNowQuery
import com.telvoto.wikianime.components.ThumbnailItem

@Composable
fun LazyItemScope.TrendingItem(
    i: Int,
    items: List<TrendingNowQuery.Medium?>,
    navController: NavController
) {
    // The !! throws NullPointerException if the entry at i is null.
    val item = items[i]!!
    ThumbnailItem(
        item,
        NavigateToMediaAction(navController)
    )
}
