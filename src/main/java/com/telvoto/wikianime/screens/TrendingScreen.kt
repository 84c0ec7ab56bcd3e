/*
 * Shows a paged list of trending media fetched through TrendingViewModel, with a top bar for
 * moving between pages. The page number drives everything: changing it through the pager buttons
 * or the back gesture restarts the LaunchedEffect, which assigns a new response to trendingNow. A
 * spinner fills the screen while trendingNow is null; once a response is stored, the pager row and
 * the list animate in. The code does not clear trendingNow when the page changes, so the previous
 * page stays on screen until the new result is assigned. Tapping an entry or one of its genres
 * navigates to the media or genre route with a value appended as a path segment.
 */
package com.telvoto.wikianime.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardDoubleArrowLeft
import androidx.compose.material.icons.filled.KeyboardDoubleArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.TrendingNowQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens
import com.telvoto.wikianime.viewmodel.TrendingViewModel
import kotlinx.coroutines.launch

@Composable
fun TrendingScreen(
    navController: NavController,
    viewModel: TrendingViewModel
) {
    // page uses rememberSaveable, so it survives configuration changes. trendingNow uses plain
    // remember, so it starts as null again and is fetched anew when the composition is recreated.
    var page by rememberSaveable{ mutableStateOf(1) }
    var trendingNow by remember{ mutableStateOf<ApolloResponse<TrendingNowQuery.Data>?>(null) }

    // The effect is keyed on page, so changing the page cancels the previous effect's scope along
    // with the child launch inside it. A slow request for an earlier page therefore cannot
    // overwrite the result for a later page.
    LaunchedEffect(page) {
        launch { trendingNow = viewModel.getTrendingNow(page) }
    }

    // Back steps down one page before leaving the screen. From page 3, back goes to 2, then to 1,
    // and the next back pops the destination.
    BackHandler(true) {
        if(page > 1) page-- else navController.popBackStack()
    }

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top Bar
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
            shadowElevation = 8.dp
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Unlike the system back handler, this button leaves the screen at once from
                    // any page.
                    IconButton(onClick = {navController.popBackStack()}) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back Arrow")
                    }
                    Text(
                        text = "Trending Now",
                        modifier = Modifier.padding(start = 5.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                AnimatedVisibility(visible = trendingNow != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Forward navigation is enabled only while not on the last page and a next page exists
                        val lastPage = trendingNow?.data?.page?.pageInfo?.lastPage
                        // For example, if lastPage is 5 and page is 5, next is false even when
                        // hasNextPage is true. With no response, the comparison with true gives
                        // false. If lastPage is null, `lastPage != page` holds, so hasNextPage
                        // alone decides.
                        val next = trendingNow?.data?.page?.pageInfo?.hasNextPage == true && lastPage != page
                        // Both backward buttons are disabled on page 1, so these buttons never
                        // move page below 1.
                        IconButton(
                            enabled = page != 1,
                            onClick = { page = 1 }) {
                            Icon(imageVector = Icons.Default.KeyboardDoubleArrowLeft, contentDescription = "Go to Start")
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        IconButton(
                            enabled = page != 1,
                            onClick = {page--}) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous Page")
                        }
                        Text(text = "$page/$lastPage Pages", Modifier.padding(horizontal = 5.dp))
                        IconButton(
                            enabled = next,
                            onClick = {page++}) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next Page")
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // Jumps to lastPage. If the response has no lastPage, page is set to its
                        // own value, which changes nothing and triggers no refetch.
                        IconButton(
                            enabled = next,
                            onClick = { page = trendingNow!!.data?.page?.pageInfo?.lastPage ?: page }) {
                            Icon(imageVector = Icons.Default.KeyboardDoubleArrowRight, contentDescription = "Go to End")
                        }
                    }
                }
            }
        }
        // fillMaxHeight lets the row take the space below the top bar, which centres the spinner
        // vertically.
        AnimatedVisibility(visible = trendingNow == null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        }

        AnimatedVisibility(visible = trendingNow != null) {
                // AnimatedVisibility keeps its content composed while it animates out. This check
                // therefore guards the list body separately from the visibility flag.
                if (trendingNow != null) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing data, page or media field yields an empty list, so the LazyColumn
                    // renders with no items.
                    val data = trendingNow!!.data?.page?.media.orEmpty()
                    items(data) {
                        val item = it!!
                        // Inside each callback, it is the value ThumbnailItemDetailed passes to
                        // that callback, not the list item, because the callback's own parameter
                        // shadows the outer one. That value becomes the last path segment of the
                        // route.
                        ThumbnailItemDetailed(
                            item,
                            onClick = {
                                navController.navigate(route = Screens.MediaScreen.name + "/${it}")
                            },
                            onGenreClicked = {
                                navController.navigate(route = Screens.GenreScreen.name + "/${it}")
                            }
                        )
                    }
                }
            }
        }
    }
}
