/*
 * Each invocation creates a new Compose MutableState for an optional list of MediaSort values,
 * starting at null rather than an empty list.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telvoto.wikianime.type.MediaSort

internal object SearchScreenSortState : () -> MutableState<List<MediaSort>?> {
    override fun invoke() = mutableStateOf<List<MediaSort>?>(null)
}
