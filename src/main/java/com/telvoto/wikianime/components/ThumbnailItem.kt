/*
 * Renders one cover thumbnail for a media item from any of three query result types, using one
 * overload per type with the same body. Each overload first parses the cover colour into an ARGB
 * int. It then derives a six-digit hex of that colour's inverted RGB. The two colours serve as
 * background and text colour for two optional circular badges: a score badge at the top start and
 * a format badge at the bottom centre. Both badges sit in a Box over an elevated card that loads
 * the extra-large cover image through Coil. Tapping the card passes media.id to onClick, and a
 * shortened title sits below the card.
 */
package com.telvoto.wikianime.components

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.TrendingNowQuery

/**
 * Overload for TrendingNowQuery.Medium; the other two repeat this body for their own Medium types,
 * so a change here must be made in all three.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThumbnailItem(media: TrendingNowQuery.Medium, onClick: (Int) -> Unit) {

    // Null when the item carries no cover colour, in which case black is used on the next line.
    val hexColor = media.coverImage?.color

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so hexColor
    // must be in a form it accepts. A six-digit "#RRGGBB" yields the opaque int 0xFFRRGGBB.
    val bgColor = if (hexColor != null) Color.parseColor(hexColor) else Color.parseColor("#000000")

    // Inverted RGB of the cover colour as hex, used as the badge text colour
    val reverseBGColor = remember(bgColor) {
        // parseColor("#ffffff") is 0xFFFFFFFF, which is -1 as an Int. Subtracting an opaque
        // 0xFFRRGGBB leaves 0x00(FF-RR)(FF-GG)(FF-BB) with no borrow, a value from 0 to 0xFFFFFF.
        // toHexString drops leading zeros, so 0xFFF0F0F0 gives "f0f0f", black gives "ffffff" and
        // white gives "0".
        Integer.toHexString((Color.parseColor("#ffffff") - bgColor))
    }

    Column(
        modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box takes the size of the padded cover card. The 12dp padding leaves room where the
        // TopStart and BottomCenter badges overlap the card's corner and lower edge.
        Box(contentAlignment = Alignment.TopStart) {
            ElevatedCard(modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp), onClick = {
                onClick.invoke(media.id)
            }, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 10.dp), shape = RoundedCornerShape(size = 8.dp)) {
                // Coil shows the loading slot until the request finishes, then either the image or
                // the error slot. Both placeholders receive bgColor so they match the cover's
                // tone.
                SubcomposeAsyncImage(model = media.coverImage?.extraLarge, contentDescription = null, loading = {
                    Loading(bgColor)
                }, success = {
                    SubcomposeAsyncImageContent()
                }, error = {
                    FetchFailed(bgColor)
                })
            }
            // The score badge is drawn only when averageScore is non-null; a score of 85 reads
            // "%85".
            if (media.averageScore != null) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.TopStart), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    // Left-pads the hex to six digits so parseColor receives
                                    // "#RRGGBB". For example, "f0f0f" (length 5) becomes "0f0f0f",
                                    // and "0" from a white cover becomes "000000". A six-digit
                                    // string falls through to else unchanged.
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    Text(
                        text = "%" + media.averageScore, modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            // The format badge appears only when format is present and its name is non-empty, so
            // inside this branch the toString below never renders "null".
            if (!media.format?.name.isNullOrEmpty()) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.BottomCenter), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    // Underscores in the format name become spaces, so a name such as "A_B" shows
                    // as "A B".
                    Text(
                        text = (media.format?.name?.replace("_", " ")).toString(), modifier = Modifier.padding(10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
        // Titles under 21 characters show in full. Longer ones keep their first 17 characters plus
        // "...", so a 25-character title shows as 20 characters. The !! operators require title
        // and userPreferred to be non-null; otherwise this throws NullPointerException.
        Text(
            text = if (media.title?.userPreferred!!.length < 21) media.title?.userPreferred!! else media.title?.userPreferred?.substring(0, 17) + "..." + "",
            modifier = Modifier.padding(top = 5.dp),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,

            )
    }
}

/**
 * Overload for PopularAllTimeQuery.Medium, with the same colour, badge and title rules as the
 * TrendingNowQuery version.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThumbnailItem(media: PopularAllTimeQuery.Medium, onClick: (Int) -> Unit) {

    val hexColor = media.coverImage?.color

    // A missing cover colour falls back to opaque black; a string parseColor rejects throws
    // instead.
    val bgColor = if (hexColor != null) Color.parseColor(hexColor) else Color.parseColor("#000000")

    // Inverted RGB of the cover colour as hex, used as the badge text colour
    val reverseBGColor = remember(bgColor) {
        // Same inversion as above: a cover of 0xFF102030 gives 0x00EFDFCF, printed as "efdfcf".
        Integer.toHexString((Color.parseColor("#ffffff") - bgColor))
    }

    Column(
        modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The card's onClick forwards only media.id, so callers look the item up by id.
            ElevatedCard(modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp), onClick = {
                onClick.invoke(media.id)
            }, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 10.dp), shape = RoundedCornerShape(size = 8.dp)) {
                SubcomposeAsyncImage(model = media.coverImage?.extraLarge, contentDescription = null, loading = {
                    Loading(bgColor)
                }, success = {
                    SubcomposeAsyncImageContent()
                }, error = {
                    FetchFailed(bgColor)
                })
            }
            // Shown only for items with a non-null averageScore.
            if (media.averageScore != null) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.TopStart), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    // Pads toHexString output back to six digits, e.g. a cover of
                                    // 0xFFFF00FF inverts to 0x0000FF00, printed "ff00" and padded
                                    // to "00ff00".
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    Text(
                        text = "%" + media.averageScore, modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            // Drawn only for a present, non-empty format name; its text swaps underscores for
            // spaces.
            if (!media.format?.name.isNullOrEmpty()) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.BottomCenter), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    Text(
                        text = (media.format?.name?.replace("_", " ")).toString(), modifier = Modifier.padding(10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
        // The title rule is the same here: 20 characters or fewer show whole, and anything longer
        // is cut to 17 plus "...". A null title throws through !!.
        Text(
            text = if (media.title?.userPreferred!!.length < 21) media.title?.userPreferred!! else media.title?.userPreferred?.substring(0, 17) + "..." + "",
            modifier = Modifier.padding(top = 5.dp),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,

            )
    }
}

/**
 * Overload for TopHundredQuery.Medium; its body matches the other two.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThumbnailItem(media: TopHundredQuery.Medium, onClick: (Int) -> Unit) {

    val hexColor = media.coverImage?.color

    // Black is the fallback for a null cover colour, keeping bgColor an opaque ARGB int.
    val bgColor = if (hexColor != null) Color.parseColor(hexColor) else Color.parseColor("#000000")

    // Inverted RGB of the cover colour as hex, used as the badge text colour
    val reverseBGColor = remember(bgColor) {
        // remember keys on bgColor, so the hex string is recomputed only when the parsed cover
        // colour changes between recompositions.
        Integer.toHexString((Color.parseColor("#ffffff") - bgColor))
    }

    Column(
        modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Centred in the Box and inset by 12dp so the badges can overhang its edges.
            ElevatedCard(modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp), onClick = {
                onClick.invoke(media.id)
            }, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 10.dp), shape = RoundedCornerShape(size = 8.dp)
            ) {
                // The loading and error slots both get bgColor; the success slot draws the fetched
                // image.
                SubcomposeAsyncImage(model = media.coverImage?.extraLarge, contentDescription = null, loading = {
                    Loading(bgColor)
                }, success = {
                    SubcomposeAsyncImageContent()
                }, error = {
                    FetchFailed(bgColor)
                })
            }
            // The score badge uses bgColor as its background and the padded inverted hex for its
            // text.
            if (media.averageScore != null) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.TopStart), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    Text(
                        text = "%" + media.averageScore, modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            if (!media.format?.name.isNullOrEmpty()) {
                ElevatedCard(
                    modifier = Modifier.align(Alignment.BottomCenter), colors = CardDefaults.elevatedCardColors(
                        containerColor = ComposeColor(bgColor), contentColor = ComposeColor(
                            Color.parseColor(
                                "#" + when (reverseBGColor.length) {
                                    // A length-2 string such as "ff" from a cover of 0xFFFFFF00
                                    // becomes "0000ff". The original colour's RGB already fills
                                    // six digits, so only the inverted value needs padding.
                                    5 -> "0$reverseBGColor"
                                    4 -> "00$reverseBGColor"
                                    3 -> "000$reverseBGColor"
                                    2 -> "0000$reverseBGColor"
                                    1 -> "00000$reverseBGColor"
                                    0 -> "000000$reverseBGColor"
                                    else -> reverseBGColor
                                }
                            )
                        )
                    ), shape = CircleShape, elevation = CardDefaults.elevatedCardElevation(defaultElevation = 5.dp)
                ) {
                    Text(
                        text = (media.format?.name?.replace("_", " ")).toString(), modifier = Modifier.padding(10.dp), style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
        // Labels stay at 20 characters or fewer, e.g. a 30-character title shows its first 17
        // characters followed by "...".
        Text(
            text = if (media.title?.userPreferred!!.length < 21) media.title?.userPreferred!! else media.title?.userPreferred?.substring(0, 17) + "..." + "",
            modifier = Modifier.padding(top = 5.dp),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,

            )
    }
}
