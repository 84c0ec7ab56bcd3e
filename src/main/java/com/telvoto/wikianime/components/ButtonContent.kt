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
    val onClickAction = MediumClickHandler(onClick, media)
    val modifier = Modifier.fillMaxWidth()
    // Full width, tertiary container with onTertiary content colour, so the label contrasts with
    // the fill.
    val onTertiary = MaterialTheme.colorScheme.onTertiary
    // Button label comes from the shared singletons of ThumbnailItemDetailed
    Button(onClick = onClickAction, modifier = modifier, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary, contentColor = onTertiary), content = ThumbnailItemDetailedSingletons.topHundredButtonLabel)
  }
}
