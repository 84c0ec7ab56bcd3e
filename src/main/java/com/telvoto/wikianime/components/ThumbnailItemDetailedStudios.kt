/*
 * Lists the media's studios in a full-width column centered horizontally. A fixed "Studios:"
 * header comes first, followed by one smaller line for each usable studio name. Like the other
 * thumbnail parts, it extends AnimatedVisibilityScope, so it runs only inside animated-visibility
 * content.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telvoto.wikianime.AllGenreMediasQuery

@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(media: AllGenreMediasQuery.Medium) {
    // This is null when either studios or its nodes are missing, and then no names are drawn.
    val mediaStudiosNameList = media.studios?.nodes
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is drawn even when there are no studios to list.
        Text(
            text = "Studios:",
            modifier = Modifier
                .padding(bottom = 5.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // Null nodes, null names and empty names are all skipped, so a list holding one null node
        // and one named studio draws just that one name.
        mediaStudiosNameList?.forEach { item ->
            item?.let { studioItem ->
                studioItem.name?.let { studioName ->
                    if (studioName.isNotEmpty()) {
                        Text(
                            text = studioName.toString(),
                            modifier = Modifier
                                .padding(bottom = 5.dp),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
