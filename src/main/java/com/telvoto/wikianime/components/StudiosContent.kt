/*
 * Lists the studio names of a recommendation node in a centered, full-width column under a Studios
 * heading, with each name in smaller text. Names are read through a chain of nullable fields, so a
 * missing recommendation, studio list or node list leaves only the heading.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.MediaPageQuery

class StudiosContent(private val media: MediaPageQuery.Node1)
{
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope)
    {
        // The column has 8 dp of bottom padding, and each line inside it adds 5 dp of its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp, 0.dp, 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Studios:",
                modifier = Modifier.padding(0.dp,0.dp,0.dp,5.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // Null node entries and null or empty names are skipped, so nodes named [A, null, ""]
            // show only A.
            media.mediaRecommendation?.studios?.nodes?.forEach {
                it ->
                if(it?.name != null && it.name != "")
                    Text(
                        text = it.name!!,
                        modifier = Modifier.padding(0.dp,0.dp,0.dp,5.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
            }
        }
    }
}
