/*
 * Lays out one indeterminate CircularProgressIndicator in the middle of a full-width Row padded
 * 32dp above and below. SearchScreen places it inside AnimatedVisibility, so it appears only while
 * the search result is still null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A centred spinner, shown while a screen waits for its first response.
 */
@Composable
fun LoadingScreen() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator()
    }
}
