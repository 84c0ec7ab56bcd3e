/*
 * A callable object whose every invocation creates a new Compose MutableState holding an optional
 * MediaFormat, starting at null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telvoto.wikianime.type.MediaFormat

internal object SearchScreenFormatState : () -> MutableState<MediaFormat?> {
    override fun invoke() = mutableStateOf<MediaFormat?>(null)
}
