/*
 * Shows the cash-on-delivery amount for one parcel, lets the user pick a payment method from a
 * grid, and offers a "collect later" path behind a confirmation dialog. PaymentMethodsScreen hands
 * the parcel to PaymentMethodsViewModel, asks it to load methods once, and then draws from its
 * state flow, switching between a spinner, an empty message and the grid. One-shot results arrive
 * through the view model's event flow and become local dialog flags. A load failure or
 * collect-later failure sets an error message, while collect-later success closes the confirmation
 * and leaves through goToDashboard.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsEvent
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.uikit.AppDialog
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lopstation.util.format
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodsScreen(
    viewModel: PaymentMethodsViewModel = viewModel(),
    parcel: ParcelOfCustomer,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    onBackPressed: () -> Unit,
    goToDashboard: () -> Unit
) {
    // The context is captured so the event collector, which runs outside composition, can resolve
    // string resources with getString.
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    // Both values are local UI state kept across recompositions, and errorMessage also decides
    // whether the error dialog is shown: the dialog appears whenever it is non-empty.
    val confirmCollectLaterDialogVisible = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition,
    // and the parcel is handed over before loading is requested.
    LaunchedEffect(Unit) {
        viewModel.setParcel(parcel)
        viewModel.loadPaymentMethods()
    }
    // Collection suspends here for as long as the screen stays in composition and is cancelled
    // when it leaves, so events sent after that are not handled by this screen.
    LaunchedEffect(Unit) {
        viewModel.event.onEach { event ->
            when (event) {
                is PaymentMethodsEvent.ShowLoadFailedDialog -> errorMessage.value =
                    context.getString(R.string.load_payment_methods_failed)

                PaymentMethodsEvent.CollectLaterSuccess -> {
                    confirmCollectLaterDialogVisible.value = false
                    goToDashboard()
                }

                is PaymentMethodsEvent.CollectLaterFailed -> {
                    confirmCollectLaterDialogVisible.value = false
                    confirmCollectLaterDialogVisible.value = false
                    // A failure whose error has no message falls back to the generic collect-later
                    // text, and either way setting the string opens the error dialog.
                    errorMessage.value = event.error.message
                        ?: context.getString(R.string.make_parcel_collect_later_failed)
                }

            }
        }.collect()
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = stringResource(R.string.select_payment_method)) }, navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.Default.ArrowBack, contentDescription = "Back")
            }
        })
    }) { innerPadding ->
        Card(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .padding(16.dp)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.total_cash_on_delivery_to_collect),
                    modifier = Modifier.padding(32.dp)
                )
                // A parcel with no COD amount shows an empty line instead of a value.
                Text(
                    text = state.value.parcel.cod?.displayString().orEmpty(),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 16.dp),
                    fontSize = 22.sp
                )
                Divider(modifier = Modifier.padding(32.dp))
                Text(text = stringResource(R.string.select_payment_method), modifier = Modifier.padding(16.dp))
                // Loading is checked first, so an empty list that is still loading shows the
                // spinner and not the no-methods message.
                if (state.value.isLoading) {
                    CircularProgressIndicator()
                } else if (state.value.paymentMethods.isEmpty()) {
                    Text(text = stringResource(R.string.no_payment_methods), modifier = Modifier.padding(16.dp))
                } else {
                    // The grid uses two fixed columns, so five methods, for example, fill three
                    // rows with the last row half empty.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each item forwards its click straight to onPaymentMethodSelected, and
                        // this screen keeps no selection of its own.
                        items(state.value.paymentMethods) { paymentMethod ->
                            PaymentMethodItem(
                                paymentMethod = paymentMethod,
                                onClick = onPaymentMethodSelected
                            )
                        }
                    }
                }
                // The weighted spacer takes the leftover height of the column and pushes the
                // collect-later button to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                LexFilledButton(modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(), text = stringResource(R.string.collect_later), onClick = {
                    confirmCollectLaterDialogVisible.value = true
                })
            }

        }
        // Confirm only asks the view model to collect later, and the dialog stays open until a
        // CollectLaterSuccess or CollectLaterFailed event clears the flag, while cancel and
        // outside dismiss clear it at once.
        if (confirmCollectLaterDialogVisible.value) {
            AppDialog(
                onDismiss = { confirmCollectLaterDialogVisible.value = false },
                title = stringResource(R.string.collect_later),
                content = stringResource(
                    R.string.collect_later_message,
                    state.value.parcel.expiredDate.format(pattern = "dd/MM/yyyy HH:mm")
                ),
                actionTitle = stringResource(R.string.confirm_button),
                onAction = { viewModel.collectLater() },
                cancelTitle = stringResource(R.string.btn_cancel),
                onCancel = { confirmCollectLaterDialogVisible.value = false }
            )
        }
        // Both OK and dismiss reset the message to empty, which is what hides this dialog again.
        if (errorMessage.value.isNotEmpty()) {
            AppDialog(
                onDismiss = { errorMessage.value = "" },
                content = errorMessage.value,
                actionTitle = stringResource(R.string.ok),
                onAction = { errorMessage.value = "" }
            )
        }
    }
}
