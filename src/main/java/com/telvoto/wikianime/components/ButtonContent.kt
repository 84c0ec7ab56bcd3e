package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvoto.wikianime.TopHundredQuery

internal class ButtonContent(private val onClick: (Int) -> Unit, private val media: TopHundredQuery.Medium) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The handler holds this medium, so a press reports media.id to onClick.
    // Full width, tertiary container with onTertiary content colour, so the label contrasts with
    // the fill.
    // Button label comes from the shared singletons of ThumbnailItemDetailed
    Button(onClick = MediumClickHandler(onClick, media), modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary, contentColor = MaterialTheme.colorScheme.onTertiary), content = ThumbnailItemDetailedSingletons.goToPageLabel)
  }
}
