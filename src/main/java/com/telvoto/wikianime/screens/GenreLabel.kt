/*
 * Shows a genre as text, and a null genre as empty text.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.GenreLabel(genre: String?) {
    Text(genre ?: "")
}
