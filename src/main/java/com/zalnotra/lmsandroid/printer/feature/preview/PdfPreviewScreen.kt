/*
 * Shows a PDF for preview and then lets the user either download it or print it. The screen asks
 * the view model to fetch the file once, then shows something different for each preview state:
 * nothing yet, a spinner, the rendered PDF, or a toast after saving. The bottom action button is
 * enabled only while the state is Downloaded. In preview-only mode that button asks the model to
 * download the file; otherwise it passes the local path to onPrint. Both back controls call
 * onNavigateBack, and the settings icon calls openSettings.
 */
package com.zalnotra.lmsandroid.printer.feature.preview

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.uikit.PDFViewer
import java.io.File

@Composable
fun PdfPreviewScreen(
    model: PdfPreviewViewModel = viewModel(),
    url: String,
    previewOnly: Boolean,
    onPrint: (String) -> Unit,
    onNavigateBack: () -> Unit,
    openSettings: () -> Unit
) {
    val context = LocalContext.current
    val state by model.state.collectAsState()
    // Keyed on Unit, so renderPreview runs once when the screen enters composition and not on each
    // recomposition; a later change of url does not start it again.
    LaunchedEffect(Unit) {
        model.renderPreview(url)
    }

    Scaffold(topBar = {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(
                        imageVector = Icons.Rounded.ArrowBack,
                        contentDescription = null
                    )
                }
            },
            actions = {
                Icon(
                    imageVector = Icons.Rounded.Settings,
                    contentDescription = null,
                    modifier = Modifier.clickable { openSettings() }
                )
            }
        )
    }) { paddingValues ->

        val actionAfterDownload: () -> Unit = {
            if (previewOnly){
                // Preview-only mode keeps the file and saves it through the model; when the state
                // becomes SavedFile, the body shows a toast.
                model.downloadFile()
            } else {
                // The state is read when the click happens; any state other than Downloaded gives
                // an empty path to onPrint.
                val path = (state as? PreviewState.Downloaded)?.localPath ?: ""
                onPrint(path)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Weight 1f gives the preview area all the height left over after the button row,
            // which keeps the buttons at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // Each state replaces the whole content of this box. NotLoaded leaves the box
                // empty, and Loading centres a spinner.
                when (state) {
                    PreviewState.NotLoaded -> {}
                    PreviewState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    is PreviewState.Downloaded -> {
                        // An explicit cast is needed because state is a delegated property, which
                        // Kotlin cannot smart-cast.
                        val filePath = (state as PreviewState.Downloaded).localPath
                        // The local path is wrapped as a file Uri, which is the form PDFViewer
                        // takes.
                        val file = Uri.fromFile(File(filePath))
                        PDFViewer(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Red),
                            pdfUri = file,
                        )
                    }

                    is PreviewState.SavedFile -> {
                        val fileName = (state as PreviewState.SavedFile).externalFileName
                        // The message joins the download label with the saved file name. The toast
                        // is shown once per saved file from an effect, not on each recomposition.
                        var shownFileName by rememberSaveable { mutableStateOf<String?>(null) }
                        LaunchedEffect(fileName) {
                            if (shownFileName != fileName) {
                                Toast.makeText(context, "${context.getString(R.string.download)} : $fileName", Toast.LENGTH_LONG).show()
                                shownFileName = fileName
                            }
                        }
                    }
                }
            }

            ActionButtons(
                onBack = onNavigateBack,
                onAction = actionAfterDownload,
                enabled = state is PreviewState.Downloaded,
                previewOnly = previewOnly,
            )
        }
    }
}

@Composable
private fun ActionButtons(
    onBack: () -> Unit,
    onAction: () -> Unit,
    enabled: Boolean,
    previewOnly: Boolean,
) {
    // SpaceBetween together with equal weights splits the row width evenly between the two
    // buttons, with a 12dp gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Does the same thing as the back arrow in the top bar.
        OutlinedButton(
            onClick = onBack,
            modifier = Modifier.weight(1f),
        ) {
            Icon(
                imageVector = Icons.Rounded.ArrowBack,
                contentDescription = null
            )
        }

        Spacer(Modifier.width(12.dp))

        Button(
            onClick = onAction,
            modifier = Modifier.weight(1f),
            enabled = enabled,
        ) {
            // The label follows the same previewOnly switch as actionAfterDownload: download in
            // preview-only mode, print otherwise.
            val btnText = if (previewOnly) stringResource(id = R.string.download) else stringResource(id = R.string.print_awb)
            Text(btnText)
        }
    }
}
