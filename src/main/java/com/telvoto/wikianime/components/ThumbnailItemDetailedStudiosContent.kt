/*
 * Shows a centered, full-width column headed "Studios:" that lists each studio name of a media
 * entry as small text below the heading. Null node lists, null nodes and null or empty names are
 * all skipped, so the heading still shows when no names do.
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
import com.telvoto.wikianime.PopularAllTimeQuery

@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(
    media: PopularAllTimeQuery.Medium
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Studios:",
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 5.dp),
            style = MaterialTheme.typography.bodyMedium
        )

        // This is null when either the studios or their node list is absent, and then only the
        // heading is drawn.
        val nodes = media.studios?.nodes

        if (nodes != null) {
            for (node in nodes) {
                if (node != null)
                    // The comparison with true is needed because name is nullable. A null name
                    // yields null, which fails the check just as an empty name does.
                    if (node.name?.isNotEmpty() == true)
                        Text(
                            "${node.name}",
                            modifier = Modifier.padding(bottom = 5.dp),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
            }

        }
    }
}
