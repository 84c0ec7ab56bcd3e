package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.MediaPageQuery

/**
 * GenreRowContent class
 *
 * Composable function that displays a horizontal row of genre card buttons.
 * The row is centered both horizontally and vertically.
 */
internal class GenreRowContent(
  private val onGenreClicked: (String) -> Unit, // Callback when user clicks a genre
  private val media: MediaPageQuery.Node1 // Anime data containing genres
) {
  /**
   * Shows one horizontal row with a button for each genre of the recommended anime. A click passes
   * that genre string to onGenreClicked.
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // Centering only applies while the buttons fit the width. A longer list scrolls horizontally
    // instead.
    LazyRow(
      modifier = Modifier
        .padding(bottom = 8.dp)
        .fillMaxWidth(), // Bottom spacing, full width
      horizontalArrangement = Arrangement.Center, // Center genre buttons horizontally
      verticalAlignment = Alignment.CenterVertically, // Align buttons vertically centered
      content = {
        GenreItemsContent(onGenreClicked, media)(
          this
        )
      }
    )
  }
}
