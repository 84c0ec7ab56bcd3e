/*
 * Draws the "first page" icon from the app's own drawable resources, not from the Material icon
 * set.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.telvoto.wikianime.R

internal val popularAllTimeFirstPageIcon =
    @Composable {
        // painterResource loads the drawable during composition, and the null description leaves
        // labelling to the surrounding control.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_first_page_24),
            contentDescription = null
        )
    }
