/*
 * Builds a full-width "Details" button in the tertiary colour that passes the media item's id to
 * onClick when pressed. It is returned as a lambda, so the caller composes it inside its own
 * AnimatedVisibilityScope.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.TrendingNowQuery

@Composable
internal fun MediaButton(
    media: TrendingNowQuery.Medium,
    onClick: (Int) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(media.id) },
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary,
        ),
    ) {
        // The style sets onTertiary again as the text colour, matching the content colour set on
        // the button.
        Text(
            modifier = Modifier
                .padding(horizontal = 6.dp),
            text = "Details",
            style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onTertiary),
        )
    }
}
