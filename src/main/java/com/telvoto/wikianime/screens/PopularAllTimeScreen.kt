/*
 * Shows a paged list of media fetched through the view model, under a header with a back button, a
 * title and page controls. A saveable page number keys a LaunchedEffect that fetches that page and
 * stores the Apollo response in remembered state. While no response is held, a loading screen
 * shows; once one arrives, the page controls and the list appear. Back presses step down one page
 * before leaving the screen. Tapping an item or a genre navigates to a route built from a Screens
 * name plus the id or genre.
 */
package com.telvoto.wikianime.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.FirstPage
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LastPage
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens
import com.telvoto.wikianime.viewmodel.PopularAllTimeViewModel
import kotlinx.coroutines.launch

@Composable
fun PopularAllTimeScreen(
    navController: NavController,
    viewModel: PopularAllTimeViewModel
) {

    // rememberSaveable keeps the page number across configuration changes, but the response below
    // uses plain remember. After recreation the saved page is fetched again, and the loading
    // screen shows until that fetch returns.
    val page = rememberSaveable { mutableStateOf(1) }
    val popularAllTime =
        remember { mutableStateOf<ApolloResponse<PopularAllTimeQuery.Data>?>(null) }

    // Keyed on the page, so each page change cancels any running fetch and starts a new one. The
    // previous response is not cleared, so the old list stays on screen until the new one is
    // assigned, and the loading screen appears only before the first result.
    LaunchedEffect(key1 = page.value) {
        launch {
            popularAllTime.value = viewModel.getPopularAllTime(page.value)
        }
    }

    // A system back press on page 3 sets page 2, which triggers a refetch; the screen is popped
    // only on page 1. The header's back arrow pops at once, whatever the page.
    BackHandler(enabled = true) {
        if (page.value > 1)
            page.value = page.value.dec()
        else
            navController.popBackStack()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
            shadowElevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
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

                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = { Icon(Icons.Filled.ArrowBack, "") }
                    )

                    Text(
                        text = "Popular All Time",
                        modifier = Modifier.padding(start = 5.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // The controls appear once any response is held and stay visible while a later
                // page loads, because the state is never reset to null.
                AnimatedVisibility(visible = popularAllTime.value != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // First and Previous are both disabled on page 1, so these buttons cannot
                        // move the page below 1.
                        IconButton(
                            onClick = { page.value = 1 },
                            enabled = page.value != 1
                        ) { Icon(Icons.Filled.FirstPage, "") }

                        Spacer(modifier = Modifier.weight(1f))

                        IconButton(
                            onClick = { page.value = page.value.dec() },
                            enabled = page.value != 1
                        ) { Icon(Icons.Filled.KeyboardArrowLeft, "") }

                        // Page info comes from the latest response; a null response, page or
                        // pageInfo gives a null lastPage.
                        val pageInfo = popularAllTime.value?.data?.page?.pageInfo
                        val lastPage = pageInfo?.lastPage

                        Text(
                            text = "${page.value}/$lastPage Pages",
                            modifier = Modifier.padding(horizontal = 5.dp)
                        )

                        // Next is enabled only when the page differs from lastPage and hasNextPage
                        // is exactly true. On page 4 of 4 it is disabled; on page 3 of 4 with
                        // hasNextPage true it is enabled. A null pageInfo or hasNextPage also
                        // disables it.
                        val isNotLastPage =
                            (lastPage == page.value).not() && pageInfo?.hasNextPage == true

                        IconButton(
                            onClick = { page.value = page.value.inc() },
                            enabled = isNotLastPage
                        ) { Icon(Icons.Filled.KeyboardArrowRight, "") }

                        Spacer(modifier = Modifier.weight(1f))

                        // This button jumps to lastPage, or keeps the current page when lastPage
                        // is null. The effect key is then unchanged, so no fetch starts.
                        IconButton(
                            onClick = {
                                page.value = popularAllTime.value?.data?.page?.pageInfo?.lastPage ?: page.value
                            },
                            enabled = isNotLastPage
                        ) { Icon(Icons.Filled.LastPage, "") }
                    }
                }
            }
        }

        // The loading screen shows only while no response is held.
        AnimatedVisibility(visible = popularAllTime.value == null) {
            LoadingScreen()
        }

        AnimatedVisibility(visible = popularAllTime.value != null) {
            // The let skips building the list whenever no response is held.
            popularAllTime.value?.let {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null media list becomes empty through orEmpty, so no rows show.
                    val media = popularAllTime.value?.data?.page?.media
                    // Each entry is force-unwrapped, so entries must be non-null or rendering
                    // throws. The item and genre callbacks navigate to routes such as the
                    // MediaScreen name followed by "/" and the id.
                    items(media.orEmpty()) { medium ->
                        ThumbnailItemDetailed(
                            medium!!,
                            onClick = { id ->
                                navController.navigate(
                                    route = Screens.MediaScreen.name + "/$id"
                                )
                            },
                            onGenreClicked = { genre ->
                                navController.navigate(
                                    route = Screens.GenreScreen.name + "/$genre"
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
