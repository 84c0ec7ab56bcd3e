/*
 * Lists a trending entry's studios in a full-width column centred horizontally: a "Studios:"
 * heading followed by one smaller text per named studio. Every line, heading included, carries 5
 * dp of bottom padding, and the column adds another 8 dp below the whole list.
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
import com.telvoto.wikianime.TrendingNowQuery

class MediaStudiosColumn(
    private val media: TrendingNowQuery.Medium,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = "Studios:",
                modifier = Modifier.padding(bottom = 5.dp),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            // A null studios object or null nodes list skips the loop, leaving only the heading.
            // Inside it, null nodes and null or empty names are skipped, so toString below always
            // receives a non-empty name.
            media.studios?.nodes?.forEach { node ->
                if (!node?.name.isNullOrEmpty()) {
                    Text(
                        text = node?.name.toString(),
                        modifier = Modifier.padding(bottom = 5.dp),
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
