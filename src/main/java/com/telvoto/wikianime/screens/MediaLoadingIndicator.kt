/*
 * Shows a circular progress spinner, pushed 32 dp down from the top, as content for an animated
 * visibility block.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed directly as the content of
 * AnimatedVisibility.
 */
internal val mediaLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        CircularProgressIndicator(
            modifier = Modifier.padding(top = 32.dp)
        )
    }
