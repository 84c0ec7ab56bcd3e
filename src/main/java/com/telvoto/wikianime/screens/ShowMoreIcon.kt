/*
 * Composable icon that mirrors the show-more flag: an expand-more arrow while it is true, an
 * expand-less arrow otherwise.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.telvoto.wikianime.R

internal class ShowMoreIcon(private val showMoreState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading the state here makes the icon recompose whenever the flag changes.
        val showMore = showMoreState.value
        val showMoreIcon = when (showMore) {
            true -> painterResource(id = R.drawable.ic_baseline_expand_more_24)
            else -> painterResource(id = R.drawable.ic_baseline_expand_less_24)
        }
        Icon(painter = showMoreIcon, null)
    }
}
