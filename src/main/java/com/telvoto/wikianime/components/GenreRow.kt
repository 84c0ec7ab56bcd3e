/*
 * Renders a media item's genres as a centred, horizontally scrolling row of outlined buttons, each
 * passing its genre name to onGenreClicked. One overload builds the row for a trending item as a
 * lambda to run inside an AnimatedVisibilityScope. The other is called within such a scope for an
 * all-time-popular item and takes its row content from GenreItems.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.TrendingNowQuery

/**
 * Returns the row as a lambda instead of drawing it, so the caller chooses where in its animated
 * block it is composed.
 */
@Composable
internal fun GenreRow(
    media: TrendingNowQuery.Medium,
    onGenreClicked: (String) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit =
    @Composable {
        LazyRow(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Throws if the item has no genre list; a null entry also fails, through the
            // assertions below.
            items(media.genres!!) {
                // The click lambda is remembered per callback and genre, so recomposition reuses
                // it until either changes.
                OutlinedButton(
                    modifier = Modifier.padding(horizontal = 3.dp),
                    onClick = remember(onGenreClicked, it) {
                        { onGenreClicked(it!!) }
                    },
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.tertiary),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary),
                ) {
                    Text(
                        text = it!!,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }

/**
 * Same centred layout as above, with items supplied by GenreItems.
 */
@Composable
internal fun AnimatedVisibilityScope.GenreRow(
    content: PopularAllTimeQuery.Medium,
    onGenreClicked: (String) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        reverseLayout = false,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = GenreItems(
            content,
            onGenreClicked,
        )
    )
}
