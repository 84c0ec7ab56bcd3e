package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so any slot given this lambda stays blank.
 */
internal val ThumbnailItemDetailedLambda9: @Composable () -> Unit = {
}
