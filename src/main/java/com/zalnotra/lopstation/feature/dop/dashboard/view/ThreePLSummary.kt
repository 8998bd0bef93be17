/*
 * Draws a summary card for one pickup provider: a donut chart of pending parcels split into N0, N1
 * and ≥ N2 buckets, a legend with per-bucket counts, and picked-up and lost totals. ThreePLSummary
 * builds one slice list from the ThreePLInfo and passes it to both DonutPieChart and the legend,
 * so colours and labels match. Every number and arc animates toward its new value when the data
 * changes. Tapping the link under the name opens the pending-parcels screen.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.NData
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.ThreePLInfo
import com.zalnotra.lopstation.feature.dop.pendingparcels.DopPendingParcelsActivity
import com.zalnotra.lopstation.uikit.theme.LexColors

/**
 * Draws the slices as coloured arcs over a faint full-circle track. Each slice's sweep is its
 * share of the total times 360 degrees, animated over 800 ms. For values 30, 10 and 20 (total 60),
 * the sweeps are 180, 60 and 120 degrees.
 */
@Composable
fun DonutPieChart(
    data: List<PieChartData>,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 40.dp
) {
    val density = LocalDensity.current
    // If the total is zero, every sweep targets 0, so only the grey track shows and there is no
    // division by zero. The value is converted to float before dividing, so shares are not
    // truncated to 0 by integer division.
    val total = data.sumOf { it.value }
    // One animated state is created per slice, in list order. Compose keys these states by call
    // position, so the slice count and order should stay stable for each animation to stay with
    // its slice.
    data.map { slice ->
        animateFloatAsState(
            targetValue = if (total == 0) 0f else (slice.value / total.toFloat()) * 360f,
            animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            label = "DonutPieChartSweep"
        ).value
    }
        .let { sweeps ->
            Canvas(modifier = modifier) {

                // The stroke is centred on the arc path, so the diameter is reduced by one stroke
                // width to keep the ring inside the canvas. A 200 dp canvas with a 30 dp stroke
                // gives a 170 dp arc with 15 dp of stroke on each side.
                val sizePx = size.minDimension - strokeWidth.toPx()

                val stroke = Stroke(width = with(density) { strokeWidth.toPx() }, cap = StrokeCap.Butt)

                // Centres the square arc bounds inside the canvas, even when the canvas is wider
                // than it is tall or taller than it is wide.
                val topLeft = Offset(
                    (size.width - sizePx) / 2,
                    ((size.height - sizePx) / 2)
                )
                val arcSize = Size(sizePx, sizePx)

                // Track (full circle background)
                drawArc(
                    color = Color.Gray.copy(alpha = 0.2f),
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke
                )

                // Reset on every draw so repeated draws start from the top again
                var startAngle = -90f
                // Slices are drawn clockwise from twelve o'clock in list order. sweeps comes from
                // data, so the two lists have the same length and index.
                data.forEachIndexed { index, slice ->
                    val sweep = sweeps[index]
                    drawArc(
                        color = slice.color,
                        startAngle = startAngle,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = stroke
                    )
                    // Each slice starts where the previous one ended. Once all animations finish
                    // with a non-zero total, the arcs close the full 360 degrees.
                    startAngle += sweep
                }
            }
        }
}


/**
 * Design-time preview that feeds fixed sample numbers into the summary card at 200 dp wide.
 */
@Preview
@Composable
fun PieChartWithLegend() {
    ThreePLSummary(modifier = Modifier.width(200.dp), threePLData = ThreePLInfo(
        "LEX", "", 0, 0, 0, 0, NData(115,50,65), NData(35,20,15), NData(7,2,5)
    ))
}

/**
 * Lays out the header, the chart with the pending total in its centre, the legend, a divider and
 * the picked-up and lost line. It reads every value from threePLData.
 */
@Composable
fun ThreePLSummary(modifier: Modifier = Modifier, threePLData: ThreePLInfo) {
    val context = LocalContext.current
    // This single list supplies the chart slices and the legend entries, so each bucket gets the
    // same colour in both.
    val list = listOf(
        PieChartData(threePLData.n0.pending, LexColors.lexBlue, "N0"),
        PieChartData(threePLData.n1.pending, LexColors.green, "N1"),
        PieChartData(threePLData.n2.pending, LexColors.orange, "≥ N2"))
    // These four counters animate over 700 ms from their previous value to the new one whenever
    // the data changes. On first composition they show the target value directly.
    val animatedPickedUp = animateIntAsState(
        targetValue = threePLData.totalPickup,
        animationSpec = tween(durationMillis = 700),
        label = "PickedUpAnim"
    )
    val animatedTotal = animateIntAsState(
        targetValue = threePLData.totalInbounded,
        animationSpec = tween(durationMillis = 700),
        label = "TotalAnim"
    )
    val animatedLost = animateIntAsState(
        targetValue = threePLData.lost,
        animationSpec = tween(durationMillis = 700),
        label = "LostAnim"
    )
    val animatedTotalPending = animateIntAsState(
        targetValue = threePLData.totalPending,
        animationSpec = tween(durationMillis = 700),
        label = "LostAnim"
    )


    Column(
        modifier = modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {


        // Header
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(text = threePLData.name, style = MaterialTheme.typography.titleMedium)
                Text(
                    text = stringResource(R.string.view_all_parcels), modifier = Modifier
                        .clickable {
                            // The intent is built from the context alone, so nothing from this
                            // card's data is passed to the opened screen.
                            context.startActivity(
                                DopPendingParcelsActivity.newIntent(
                                    context
                                )
                            )
                        }, color = LexColors.lexBlue
                )
            }
            Spacer(modifier = Modifier.weight(1f))

        }

        Spacer(modifier = Modifier.height(16.dp))

        // Donut chart with the pending count in the middle
        Box(contentAlignment = Alignment.Center) {
            // The chart is fixed at 200 dp with a 30 dp ring. The Column below is centred by the
            // Box, so the text sits inside the hole.
            DonutPieChart(list, modifier = Modifier.size(200.dp), strokeWidth = 30.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.pending_pickup), color = Color.Gray)
                // The centre figure comes from totalPending, not from adding up the slice values.
                Text(
                    text = "${animatedTotalPending.value}",
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Legend
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each legend entry shows the slice's colour dot, label and an animated count. The
            // state is created inside the loop, so it is again matched to slices by their
            // position.
            list.forEach { slice ->

                val animatedSlide = animateIntAsState(
                    targetValue = slice.value,
                    animationSpec = tween(durationMillis = 700),
                    label = "PieSliceValueAnim"
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(16.dp)
                            .background(slice.color, CircleShape)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(text = slice.label, color = Color.Gray)
                    Spacer(Modifier.width(4.dp))
                    Text(text = "${animatedSlide.value}")
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(thickness = 0.5.dp)

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fills the picked-up format string with the animated picked-up count first and the
            // animated inbounded total second.
            Text(
                text = stringResource(R.string.format_picked_up, animatedPickedUp.value, animatedTotal.value),
                color = Color.Gray
            )
            // The weighted spacer takes the leftover width, pushing the lost count to the right
            // edge of the row.
            Spacer(Modifier.weight(1f))

            Text(
                text = stringResource(R.string.format_lost, animatedLost.value),
                color = Color.Red
            )
        }
    }
}
