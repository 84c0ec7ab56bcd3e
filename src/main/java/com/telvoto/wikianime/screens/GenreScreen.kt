/*
 * Shows the media of one genre a page at a time, with a header that holds back navigation, the
 * genre title and paging buttons. The saved page number drives everything: each change to it
 * restarts the LaunchedEffect, which stores the fetched response in allGenreMedias. That response
 * decides whether the progress bar or the list is shown, and which paging buttons are enabled. The
 * system back action steps back one page before it leaves the screen, while item taps open a media
 * screen or another genre screen.
 */
package com.telvoto.wikianime.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.FirstPage
import androidx.compose.material.icons.rounded.LastPage
import androidx.compose.material.icons.rounded.NavigateBefore
import androidx.compose.material.icons.rounded.NavigateNext
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens
import com.telvoto.wikianime.viewmodel.GenreViewModel
import kotlinx.coroutines.launch

@Composable
fun GenreScreen(
    navController: NavController,
    viewModel: GenreViewModel,
    genre: String?
) {
    // rememberSaveable keeps the current page across activity recreation. It starts at 1, the
    // lowest page the buttons and back handling allow.
    val page = rememberSaveable {
        mutableStateOf(1)
    }
    // Plain remember, so after recreation this is null again and the effect refetches the saved
    // page. It is never reset to null when the page changes, so the previous page's list and
    // controls stay on screen until the new response replaces them.
    val allGenreMedias: MutableState<ApolloResponse<AllGenreMediasQuery.Data>?> =
        remember {
            mutableStateOf(null)
        }
    // Keyed on page.value, so every page change cancels a still-running fetch and starts a new
    // one. The screen requires a non-null genre: the !! throws otherwise, both here and in the
    // title.
    LaunchedEffect(key1 = page.value) {
        launch {
            allGenreMedias.value = viewModel.getAllGenreMedias(
                page.value,
                genre!!
            )
        }
    }
    val backIcon =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    // Typed as an AnimatedVisibilityScope extension so it can be passed directly as the content of
    // the loading AnimatedVisibility below.
    val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    trackColor = MaterialTheme.colorScheme.tertiary
                )
            }
        }
    val firstPageIcon =
        @Composable {
            Icon(
                imageVector = Icons.Rounded.FirstPage,
                contentDescription = "First Page",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    val lastPageIcon =
        @Composable {
            Icon(
                imageVector = Icons.Rounded.LastPage,
                contentDescription = "Last Page",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    val nextPageIcon =
        @Composable {
            Icon(
                imageVector = Icons.Rounded.NavigateNext,
                contentDescription = "Next Page",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    val previousPageIcon =
        @Composable {
            Icon(
                imageVector = Icons.Rounded.NavigateBefore,
                contentDescription = "Previous Page",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    // Always enabled, so system back is intercepted while this screen is shown. From page 3 it
    // goes to page 2, which triggers a refetch through the effect. Only from page 1 does it leave
    // the screen.
    BackHandler(enabled = true, onBack = {
        if (page.value > 1) {
            page.value--
        } else {
            navController.popBackStack()
        }
    })
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
            shadowElevation = 8.dp
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Unlike system back, this button leaves the screen immediately from any page.
                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = backIcon
                    )
                    Text(
                        text = genre!!,
                        modifier = Modifier.padding(start = 5.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // The paging row appears with the first response and then stays visible, because
                // the response is only ever replaced and never cleared.
                AnimatedVisibility(visible = allGenreMedias.value != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 5.dp,
                                vertical = 4.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Disabled on page 1, as is the previous button. Together with the back
                        // handler's check, this keeps page from dropping below 1.
                        IconButton(
                            onClick = {
                                page.value = 1
                            },
                            content = firstPageIcon,
                            enabled = page.value != 1
                        )
                        // This spacer and the one after the next button take equal weight, so the
                        // first and last buttons sit at the edges and the previous, count and next
                        // controls stay centred.
                        Spacer(modifier = Modifier.weight(1f))
                        IconButton(
                            onClick = {
                                page.value--
                            },
                            content = previousPageIcon,
                            enabled = page.value != 1
                        )
                        // Reads the last page from the latest response. While a new page loads,
                        // the count shows the new page number against the old response's total.
                        Text(
                            text = "${page.value}/${allGenreMedias.value?.data?.page?.pageInfo?.lastPage} Pages",
                            modifier = Modifier.padding(horizontal = 5.dp)
                        )
                        // Enabled only when the response carries pageInfo, the current page is not
                        // the reported last page, and hasNextPage is true. For example, with
                        // lastPage 5 the button is disabled on page 5 even if hasNextPage were
                        // true.
                        IconButton(
                            onClick = {
                                page.value++
                            },
                            content = nextPageIcon,
                            enabled = allGenreMedias.value != null &&
                                    allGenreMedias.value?.data?.page?.pageInfo != null &&
                                    allGenreMedias.value?.data?.page?.pageInfo?.lastPage != page.value &&
                                    allGenreMedias.value?.data?.page?.pageInfo?.hasNextPage == true
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Jumps straight to the reported last page. If lastPage is null the page
                        // is set to itself, which leaves the effect key unchanged, so nothing is
                        // refetched. It uses the same enable rule as the next button.
                        IconButton(
                            onClick = {
                                page.value = allGenreMedias.value?.data?.page?.pageInfo?.lastPage ?: page.value
                            },
                            content = lastPageIcon,
                            enabled = allGenreMedias.value != null &&
                                    allGenreMedias.value?.data?.page?.pageInfo != null &&
                                    allGenreMedias.value?.data?.page?.pageInfo?.lastPage != page.value &&
                                    allGenreMedias.value?.data?.page?.pageInfo?.hasNextPage == true
                        )
                    }
                }
            }
        }
        // Shows the progress bar only while no response has arrived, which is the initial load and
        // the first load after recreation. Later page changes keep the old list visible instead.
        AnimatedVisibility(visible = allGenreMedias.value == null, content = loadingContent)
        // The list and the progress bar use opposite conditions, so exactly one of them is visible
        // at a time.
        AnimatedVisibility(visible = allGenreMedias.value != null) {
            // The let gives a non-null value for the list, even though visibility already depends
            // on the same check.
            allGenreMedias.value?.let { value ->
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = 8.dp,
                        vertical = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A response without a media list shows an empty list; its entries are expected
                    // to be non-null.
                    items(value.data?.page?.media.orEmpty()) { media ->
                        ThumbnailItemDetailed(
                            media = media!!,
                            onClick = { id ->
                                navController.navigate(route = Screens.MediaScreen.name + "/" + id)
                            },
                            onGenreClicked = { selectedGenre ->
                                if (selectedGenre != genre) {
                                    // Tapping the genre already shown does nothing. Any other
                                    // genre pushes a new genre screen onto the back stack, and
                                    // that screen starts with its own page state at 1.
                                    navController.navigate(route = Screens.GenreScreen.name + "/" + selectedGenre)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
