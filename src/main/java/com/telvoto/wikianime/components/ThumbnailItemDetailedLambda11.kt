package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so any slot given this lambda stays blank.
 */
internal val ThumbnailItemDetailedLambda11: @Composable () -> Unit = {
}
