package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.PopularAllTimeQuery

@Composable
internal fun AnimatedVisibilityScope.GenreRow(
    content: PopularAllTimeQuery.Medium,
    onGenreClicked: (String) -> Unit,
) {
    // Centred horizontal row of genre buttons that scrolls when they overflow the width.
    // GenreItems requires the media's genres to be non-null.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        reverseLayout = false,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = GenreItems(
            content,
            onGenreClicked,
        )
    )
}
