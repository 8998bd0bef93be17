/*
 * Defines the app's Material 3 buttons: filled, outlined and text. Each one wraps itself in
 * LexTheme, so it picks up the theme wherever it is placed. A preview shows all three stacked in a
 * column.
 */
package com.zalnotra.lopstation.uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalnotra.lopstation.R
import com.zalnotra.lmsandroid.printer.uikit.LexTheme

@Composable
fun LexFilledButton(
  modifier: Modifier = Modifier,
  text: String,
  enable: Boolean = true,
  color: Color = colorResource(id = R.color.app_primary),
  textColor: Color = colorResource(id = R.color.white_color),
  onClick: () -> Unit
) {
  // The default colours are read from resources at composition, so a caller's own colour overrides
  // both the container and the text colour.
  LexTheme {
    Button(
      onClick = onClick,
      modifier = modifier,
      enabled = enable,
      colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor)
    ) {
      Text(text, textAlign = TextAlign.Center)
    }
  }
}

@Composable
fun LexOutlinedButton(
  modifier: Modifier = Modifier,
  text: String,
  icon: ImageVector? = null,
  enabled: Boolean = true,
  isProcessing: Boolean = false,
  onClick: () -> Unit
) {
  LexTheme {
    // The border keeps the default outlined width and shape but swaps its brush for the app's
    // primary colour.
    OutlinedButton(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      border = ButtonDefaults.outlinedButtonBorder().copy(
        brush = SolidColor(colorResource(id = R.color.app_primary))
      )
    ) {
      // The button content is a row, so the equal weighted spacers before the icon and after the
      // text split the spare width evenly. This centres the icon and label together, even when a
      // modifier widens the button.
      if (icon != null) {
        Spacer(modifier = Modifier.weight(1f))
        // The spinner only takes the icon's place, so isProcessing has no visible effect when icon
        // is null. The spinner is 20dp plus 4dp of end padding, against the icon's 24dp.
        if (isProcessing) {
          CircularProgressIndicator(
            modifier = Modifier
              .padding(end = 4.dp)
              .size(20.dp),
            strokeWidth = 2.dp
          )
        } else {
          Icon(
            icon,
            null,
            modifier = Modifier.size(24.dp)
          )
        }
      }
      Text(text)
      // This matches the leading spacer, and only exists when an icon does, so both sides stay
      // equal.
      if (icon != null) Spacer(modifier = Modifier.weight(1f))
    }
  }
}

@Composable
fun LexTextButton(
  modifier: Modifier = Modifier,
  text: String,
  enabled: Boolean = true,
  onClick: () -> Unit
) {
  LexTheme {
    TextButton(
      onClick,
      modifier,
      enabled = enabled
    ) {
      Text(text = text, textAlign = TextAlign.Center)
    }
  }
}

@Preview
@Composable
private fun Preview() {
  // The three buttons are shown with no-op click handlers, for visual checks only.
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    LexOutlinedButton(text = "Button") {}
    LexFilledButton(text = "Button") {}
    LexTextButton(text = "Button") {}
  }
}
