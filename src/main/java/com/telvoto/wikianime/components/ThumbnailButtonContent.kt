/*
 * Draws a full-width "Details" button for one media item. Pressing it runs a
 * ThumbnailButtonClickAction, which calls the supplied callback with that item's id, so callers
 * pass a handler that takes an id rather than building their own closure.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvoto.wikianime.PopularAllTimeQuery

class ThumbnailButtonContent(
    private val onClick: (Int) -> Unit,
    private val media: PopularAllTimeQuery.Medium
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Button(
            onClick = ThumbnailButtonClickAction(onClick, media),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.tertiary,
                contentColor = MaterialTheme.colorScheme.onTertiary
            ),
            content = { Text(text = "Details") }
        )
    }
}
