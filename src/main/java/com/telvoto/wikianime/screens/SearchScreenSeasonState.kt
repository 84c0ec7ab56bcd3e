/*
 * Each invocation of this callable object creates a new Compose MutableState for an optional
 * MediaSeason, starting at null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telvoto.wikianime.type.MediaSeason

internal object SearchScreenSeasonState : () -> MutableState<MediaSeason?> {
    override fun invoke() = mutableStateOf<MediaSeason?>(null)
}
