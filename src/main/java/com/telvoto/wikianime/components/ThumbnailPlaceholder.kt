package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The cover's place while it loads or when it fails: an empty 160x200 dp surface in the cover's
 * ARGB colour, as the ...ThumbnailLoading and ...ThumbnailError fragments draw it.
 */
@Composable
fun ThumbnailPlaceholder(color: Int) {
    Surface(modifier = Modifier.size(width = 160.dp, height = 200.dp), color = Color(color), content = {})
}

@Composable
fun Loading(color: Int) = ThumbnailPlaceholder(color)

@Composable
fun FetchFailed(color: Int) = ThumbnailPlaceholder(color)
