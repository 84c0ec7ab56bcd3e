package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.SearchQuery

internal class FormatContent(private val media: SearchQuery.Medium) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // Underscores become spaces, so a name "X_Y" shows as "X Y"; a null format skips the replace.
    // The readable name comes straight after the fixed "Format: " prefix.
    val text = "Format: " + media.format?.name?.replace("_", " ")
    Text(text = text, modifier = Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
  }
}
