/*
 * Pages through the TopHundredQuery results. A saved page number keys a LaunchedEffect that
 * fetches that page into topHundred, and the paging buttons and system back only change that
 * number, leaving the fetch to the effect. The header holds a back arrow, the title and, once a
 * response exists, first, previous, next and last buttons whose enabled states come from the page
 * number and the response's pageInfo. Below the header, a full-height spinner shows while
 * topHundred is null; otherwise a LazyColumn of ThumbnailItemDetailed rows navigates to the media
 * or genre screen.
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
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens
import com.telvoto.wikianime.viewmodel.TopAnimeViewModel
import kotlinx.coroutines.launch

@Composable
fun TopAnimeScreen(
    navController: NavController,
    viewModel: TopAnimeViewModel
) {
    // rememberSaveable keeps the page number across recreation, but topHundred below is a plain
    // remember, so a recreated screen fetches the saved page again.
    var page by rememberSaveable{ mutableStateOf(1) }
    var topHundred by remember{ mutableStateOf<ApolloResponse<TopHundredQuery.Data>?>(null) }

    // A new page cancels this effect together with its launched child, which stops the fetch for
    // the earlier page. topHundred is not cleared, so the old page stays visible until the new
    // response is assigned.
    LaunchedEffect(page) {
        launch { topHundred = viewModel.getTopHundred(page) }
    }

    // Always enabled: on page 3, two presses go back to page 1 and a third pops the screen, while
    // the toolbar arrow pops at once from any page.
    BackHandler(true) {
        if(page > 1) page-- else navController.popBackStack()
    }

    Column(
        Modifier.fillMaxWidth(),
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
                    IconButton(onClick = {navController.popBackStack()}) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back Arrow")
                    }
                    Text(
                        text = "Top 100",
                        modifier = Modifier.padding(start = 5.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                AnimatedVisibility(visible = topHundred != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // lastPage stays null until pageInfo reports one. next is true only when
                        // pageInfo says more pages follow and the current page is not the last:
                        // lastPage 4 on page 4 gives false, and a null hasNextPage also gives
                        // false.
                        val lastPage = topHundred?.data?.page?.pageInfo?.lastPage
                        val next = topHundred?.data?.page?.pageInfo?.hasNextPage == true && lastPage != page
                        // The first and previous buttons are disabled on page 1, so these buttons
                        // never set the page below 1.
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
                        // Reads, for example, 2/4 Pages on page 2 of 4.
                        Text(text = "$page/$lastPage Pages", Modifier.padding(horizontal = 5.dp))
                        IconButton(
                            enabled = next,
                            onClick = {page++}) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next Page")
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // Jumps to lastPage and keeps the current page when lastPage is null;
                        // setting the same value does not restart the effect, so nothing is
                        // fetched again.
                        IconButton(
                            enabled = next,
                            onClick = { page = topHundred!!.data?.page?.pageInfo?.lastPage ?: page }) {
                            Icon(imageVector = Icons.Default.KeyboardDoubleArrowRight, contentDescription = "Go to End")
                        }
                    }
                }
            }
        }
        // Page changes keep the previous response, so this spinner shows while topHundred is still
        // null, as on first load or after recreation, and not on each page turn.
        AnimatedVisibility(visible = topHundred == null) {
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

        AnimatedVisibility(visible = topHundred != null) {
                // AnimatedVisibility keeps composing its content during the exit animation, so
                // this check keeps the list from being built while topHundred is null.
                if (topHundred != null) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A response without a page or media gives an empty list, so no items are
                    // shown and nothing throws here.
                    val data = topHundred!!.data?.page?.media.orEmpty()
                    items(data) {
                        val item = it!!
                        // Each route is the Screens entry's name followed by a slash and the value
                        // the lambda interpolates.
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
