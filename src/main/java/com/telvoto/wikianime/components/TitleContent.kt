/*
 * Shows a search result's preferred title as bold, centred body text, with 8 dp of space beneath
 * it.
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
import com.telvoto.wikianime.SearchQuery

internal class TitleContent(private val media: SearchQuery.Medium) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // A null title or a null userPreferred both fall back to an empty string, so Text gets a
    // non-null value and the row still keeps its padding.
    val text = media.title?.userPreferred ?: ""
    Text(text = text, modifier = Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
  }
}
