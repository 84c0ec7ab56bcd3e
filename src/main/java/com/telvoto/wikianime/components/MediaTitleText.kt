/*
 * Renders a trending entry's user-preferred title as one bold, centred bodyMedium line with 8 dp
 * of bottom padding.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.TrendingNowQuery

class MediaTitleText(
    private val media: TrendingNowQuery.Medium,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // A null title object or null userPreferred falls back to an empty string, so nothing is
        // written, but the 8 dp bottom padding is still applied.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = media.title?.userPreferred ?: "",
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
