/*
 * Shows the dispatched couriers held by a view model as a scrolling list of cards, each with a
 * photo, driver name, vehicle type and plate number. State comes from the model's state flow, and
 * each new value recomposes the screen. One-off events come from a separate event flow and only
 * raise a toast. The list is loaded once when the screen enters composition. The back icon hands
 * control to the caller through onBackPressed.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import coil.compose.AsyncImage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.viewmodel.DispatchedCouriersEvent
import com.zalnotra.lopstation.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The default model comes from viewModel(), so it is scoped to the current ViewModelStoreOwner and
 * the same instance is reused across recompositions rather than created anew.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DispatchedCouriersScreen(
    model: DispatchedCouriersViewModel = viewModel(),
    onBackPressed: () -> Unit
) {
    // The by delegate reads the current value, so any new state emitted by the model recomposes
    // this function.
    val state by model.state.collectAsState()
    val context = LocalContext.current

    // A Unit key runs this effect once per entry into composition, so recompositions do not
    // trigger a reload.
    LaunchedEffect(Unit) {
        model.loadDispatchedCouriers()
    }

    // collect suspends for as long as the flow is active, so it gets its own effect instead of
    // following the load call. The coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.event.onEach { event ->
            when (event) {
                DispatchedCouriersEvent.LoadFailed -> {
                   // The context is captured from LocalContext above, because the effect's lambda
                   // is not composable and cannot read composition locals itself.
                   context.showToast(context.getString(R.string.load_dispatched_couriers_failed))
                }
            }
        }.collect()
    }

    Scaffold(topBar = {
        TopAppBar(title = {
           TitleTextBox(text = stringResource(R.string.dispatched_couriers))
        }, navigationIcon = {
            IconButton(onClick = { onBackPressed() }) {
                Icon(painter =  painterResource(id = R.drawable.back), contentDescription = "back")
            }
        }
        )
    }){ padding ->
        LazyColumn(contentPadding = padding){
            // Only a spinner or only the cards are shown, never both, so couriers already in state
            // stay hidden while isLoading is true.
            if (state.isLoading){
                item{
                    CircularProgressIndicator()
                }
            }else{
                // Items are declared by count and looked up by index with no key, so each card is
                // identified by its position in the list.
                items(state.couriers.size) { index ->
                    val courierInfo = state.couriers[index]

                    Card(modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Row(horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {

                            // Crop scales the photo to fill the 120dp square and trims whatever
                            // overflows, so every card's image keeps the same size.
                            AsyncImage(model =courierInfo.photo,
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(120.dp),
                                contentScale = ContentScale.Crop)

                            Spacer(modifier = Modifier.width(16.dp))

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(modifier = Modifier.height(8.dp))

                                // Each field is a pair of a gray 12sp label and an unstyled value
                                // below it.
                                Text(text = stringResource(id = R.string.driver_name), color = Color.Gray, fontSize = 12.sp)
                                Text(text = courierInfo.name)

                                Spacer(modifier = Modifier.height(4.dp))

                                Text(text = stringResource(id = R.string.vehicle_type), color = Color.Gray, fontSize = 12.sp)
                                Text(text = courierInfo.vehicleType)

                                Spacer(modifier = Modifier.height(4.dp))

                                Text(text = stringResource(id = R.string.plate_number), color = Color.Gray, fontSize = 12.sp)
                                Text(text = courierInfo.plateNumber)

                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * Padding before the border sets the outer margin of 16dp at the sides and bottom. Padding after
 * the border sets a 16dp by 8dp gap between the stroke and the text. The default color is read
 * from resources on each call.
 */
@Composable
private fun TextBox(s: String, color: Color = colorResource(id = R.color.text_primary)) {
    Text(
        text = s,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .border(1.dp, colorResource(id = R.color.edit_text_stroke_color), RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = color
    )
}

/**
 * The top bar's title: the screen name in bold.
 */
@Composable
fun TitleTextBox(text: String) {
    Text(text = text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
