/*
 * Shows a paged setup guide for the printer. Each page pairs an image with a numbered step and a
 * message. The caller supplies three callbacks: back, skip and open settings. The screen only
 * forwards them and keeps no navigation state of its own. A remembered pager state tracks the
 * current page across recompositions.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnotra.lmsandroid.printer.R

/**
 * index is zero-based, and the label adds one. For example, page 0 shows step 1 and page 2 shows
 * step 3.
 */
@Composable
fun GuideCard(index: Int, guide: GuideInfo) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image height is fixed at 300dp whatever its aspect ratio, and it gets an empty
        // content description.
        Image(
            painter = painterResource(guide.photo),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        )
        Text(
            text = stringResource(R.string.step_guideline, index + 1), modifier = Modifier.padding(top = 16.dp)
        )
        // message is an already resolved string, so no resource lookup happens here.
        Text(guide.message)
    }
}

/**
 * The opt-in is required for the HorizontalPager and rememberPagerState APIs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrinterSetupGuidingScreen(
    onOpenSettings: () -> Unit,
    onSkip: () -> Unit,
    onNavigateBack: () -> Unit
) {
    val ctx = LocalContext.current
    // The list is rebuilt and its strings are fetched through the context on every recomposition.
    // The step number shown comes from the pager page, not from GuideInfo's first argument.
    val info = listOf(
        GuideInfo(0, ctx.getString(R.string.printer_guide_1), R.drawable.bl1),
        GuideInfo(1, ctx.getString(R.string.printer_guide_2), R.drawable.bl2),
        GuideInfo(2, ctx.getString(R.string.printer_guide_3), R.drawable.bl3)
    )
    // pageCount is a lambda that reads info.size, which gives three pages here. Adding a GuideInfo
    // entry adds a page.
    val pagerState = rememberPagerState(pageCount = { info.size })
    
    // The title reuses the go_to_settings string, the same text as the main button.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.go_to_settings)) },
            navigationIcon = {
                IconButton(
                    onClick = onNavigateBack,
                    content = { Icon(Icons.Default.ArrowBack, contentDescription = "Back button") }
                )
            }
        )
    }) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // weight(1f) gives the pager all the height left above the button row. Each page index
            // maps straight to info[page].
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                GuideCard(page, info[page])
            }
            // Skip and open settings only call the caller's lambdas. The screen does not track
            // which page the user reached.
            Row {
                TextButton(onClick = onSkip) { Text(stringResource(R.string.skip)) }
                Button(onClick = onOpenSettings) { Text(stringResource(R.string.go_to_settings)) }
            }
        }
    }
}
