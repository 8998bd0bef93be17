/*
 * Shows the signed-in account and lets the user ask for it to be deleted. On entering composition,
 * one effect asks the view model to load the account, and a second effect turns each one-off
 * delete event into a toast. The name and id come from the view model's state flow. The delete
 * button only opens a local confirmation dialog, and the view model's delete call runs only after
 * the user confirms. Back navigation is passed to the caller through onBackPressed.
 */
package com.zalnotra.lopstation.feature.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.account.viewmodel.AccountEvent
import com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel
import com.zalnotra.lopstation.uikit.AppDialog
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import com.zalnotra.lopstation.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(
    model: AccountViewModel = viewModel(),
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen on every new state, and state.account can be null
    // before loading finishes, so the texts below need fallbacks.
    val state by model.state.collectAsState()
    // Dialog visibility lives in composition, not in the view model, and uses remember rather than
    // rememberSaveable, so it resets to hidden if the screen is recreated.
    val deleteConfirmDialog = remember { mutableStateOf(false) }
    // A constant Unit key runs this block once each time the screen enters composition, not on
    // every recomposition, so the account is loaded once per visit.
    LaunchedEffect(key1 = Unit) {
        model.loadAccount()
    }
    // collect suspends for as long as this effect is active, so it sits in its own effect apart
    // from the load call. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.event.onEach {
            when (it) {
                // Each event maps to a fixed string resource and is shown with the context read
                // from LocalContext above; neither branch changes screen state.
                AccountEvent.DeleteFailed -> {
                    context.showToast(
                        context.getString(R.string.request_delete_account_failed_please_try_again_later)
                    )
                }

                AccountEvent.DeleteSuccess -> {
                    context.showToast(
                        context.getString(R.string.delete_account_success)
                    )
                }
            }
        }.collect()
    }
    LexTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        AccountScreenTitle()
                    },
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary)
                        .statusBarsPadding(),
                    navigationIcon = {
                        IconButton(onClick = { onBackPressed() }) {
                            AccountBackIcon()
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                        titleContentColor = MaterialTheme.colorScheme.onPrimary,
                    )
                )
            }
        ) { contentPadding ->
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
            ) {
                // This is drawn first inside the Box, so the card is layered on top of it.
                // FillWidth scales the image to the Box width, and BottomCenter anchors it to the
                // bottom edge.
                Image(
                    painter = painterResource(id = R.drawable.bg_language),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillWidth
                )
                Card(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(), shape = RoundedCornerShape(8.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Only lastName is shown; the no_name string is used when either the
                        // account or its lastName is null.
                        Text(
                            text = state.account?.lastName ?: stringResource(R.string.no_name),
                            color = Color.Black,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // An empty string is passed when the account or its id is missing, so no
                        // id text appears.
                        Text(
                            text = state.account?.accountId ?: "",
                            color = Color.Gray
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // The button is disabled once state reports that a deletion was already
                        // requested, so the user cannot start a second request from here. Clicking
                        // it only opens the confirmation dialog.
                        LexFilledButton(
                            text = stringResource(
                                id = R.string.delete_account
                            ),
                            enable = !state.alreadyRequestDeleted,
                            color = colorResource(id = R.color.red_error),
                            textColor = colorResource(id = R.color.white_color),
                            onClick = {
                                deleteConfirmDialog.value = true
                            }
                        )
                    }
                }
                // The dialog is composed only while the flag is true, and dismiss, confirm and
                // cancel each set it back to false.
                if (deleteConfirmDialog.value)
                    // The confirmation text is the confirm_delete_account format string, filled in
                    // with the support address as its argument.
                    AppDialog(
                        onDismiss = { deleteConfirmDialog.value = false },
                        title = stringResource(R.string.delete_account),
                        content = stringResource(
                            R.string.confirm_delete_account,
                            SUPPORTED_EMAIL
                        ),
                        actionTitle = stringResource(R.string.delete),
                        onAction = {
                            deleteConfirmDialog.value = false
                            model.deleteAccount()
                        },
                        cancelTitle = stringResource(R.string.btn_cancel),
                        onCancel = { deleteConfirmDialog.value = false }
                    )
            }
        }
    }
}

/**
 * This is the support address shown to the user inside the delete confirmation message.
 */
private const val SUPPORTED_EMAIL = "help@support-desk.example"

/**
 * The top bar's title: the page name.
 */
@Composable
fun AccountScreenTitle() {
    Text(text = stringResource(R.string.account), fontWeight = FontWeight.Bold)
}

/**
 * The top bar's back arrow, tinted by the bar's navigation icon colour.
 */
@Composable
fun AccountBackIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = "back")
}
