/*
 * Renders a full-width tertiary-colored button that reports the bound medium's id when pressed.
 * The caller supplies an id-taking callback and a SearchQuery.Medium, and the button wraps them in
 * a ThumbnailItemDetailedOnClick, so the callback receives media.id rather than the whole object.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvoto.wikianime.SearchQuery

class ThumbnailItemDetailedButton(
    private val onClick: (Int) -> Unit,
    private val media: SearchQuery.Medium
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // A new click adapter is built on each composition, and the tertiary and onTertiary colors
        // come from the current MaterialTheme.
        Button(
            onClick = ThumbnailItemDetailedOnClick(onClick, media),
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.tertiary,
                contentColor = MaterialTheme.colorScheme.onTertiary,
            ),
            content = ThumbnailItemDetailedSingletons.goToPageLabel,
        )
    }
}
