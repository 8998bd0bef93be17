/*
 * Shows one-time-code entry as a zero-sized TextField that holds the keyboard input, plus a row of
 * cells that each draw one character of the value. The caller owns the text: the field forwards it
 * through onValueChanged only if it is all digits and no longer than length, and the cells redraw
 * from the value passed back in. The hidden field's focus state decides whether the cursor cell
 * blinks. Clicking a cell shows the software keyboard.
 */
package com.zalnotra.lopstation.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * OTP cell
 */
@Composable
private fun OtpCell(
    modifier: Modifier,
    character: Char?,
    isCursorVisible: Boolean = false,
    placeholder: String?,
    color: Color
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the cursor glyph, which alternates between "|" and empty text.
    val (blinkingCursor, setBlinkingCursor) = remember { mutableStateOf("") }

    // Blinking cursor approach
    LaunchedEffect(blinkingCursor, isCursorVisible) {
        // Because blinkingCursor is an effect key, each toggle relaunches this effect and
        // schedules the next toggle 350 ms later, which makes the blink repeat.
        if (isCursorVisible) {
            coroutineScope.launch {
                delay(350)
                setBlinkingCursor(if (blinkingCursor.isEmpty()) "|" else "")
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){
        // The cursor cell shows only the blink glyph. A filled cell shows the placeholder instead
        // of its digit when a placeholder is set, so value "12" with placeholder "*" shows "*"
        // twice. Otherwise the cell shows its digit or nothing.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = if (isCursorVisible) blinkingCursor
                else if(!placeholder.isNullOrBlank() && !character?.toString().isNullOrBlank()) placeholder
                else character?.toString() ?: "",
            color = color,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * OTP input: a hidden numeric text field shown as a row of cells
 */
@Composable
fun OtpInput(
    modifier: Modifier = Modifier,
    cellModifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onBackground,
    spacerModifier: Modifier = Modifier.size(6.dp),
    length: Int = 6,
    value: String = "",
    readOnly: Boolean = false,
    placeholder: String? = null,
    focusRequiredForCursor: Boolean = true,
    onValueChanged: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    var isFocused by remember { mutableStateOf(false) }

    // The field is zero-sized, so it only gathers input, and its text always comes from the
    // caller's value.
    TextField(
        value = value,
        onValueChange = {
            if (it.length <= length) {
                // Text with any non-digit is dropped without a callback, so the cells keep showing
                // the old value.
                if (it.all { characters -> characters in '0'..'9' })
                    onValueChanged(it)

                // The keyboard hides once the text reaches length, even if the digit check above
                // rejected that text.
                if (it.length >= length) {
                    keyboardController?.hide()
                }
            }
        },
        enabled = true,
        readOnly = readOnly,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        modifier = Modifier
            .size(0.dp)
            .focusRequester(focusRequester)
            .onFocusChanged {
                // The cursor rule in the cells reads this flag.
                isFocused = it.isFocused
            }
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The cursor sits in the cell at index value.length. For length 6 and value "123" that is
        // the fourth cell, and a full value leaves no cursor.
        repeat(length) { loop ->
            OtpCell(
                modifier = cellModifier
                    .onFocusChanged {
                        // A focus change on any cell moves focus to the hidden field.
                        focusRequester.requestFocus()
                    }
                    .clickable {
                        keyboardController?.show()
                    },
                character = value.getOrNull(loop),
                isCursorVisible = !readOnly
                        && (isFocused || !focusRequiredForCursor) && value.length == loop,
                placeholder = placeholder,
                color = color
            )

            // Spacers go only between cells, so length 6 gives five spacers.
            if (loop != length - 1) Spacer(spacerModifier)
        }
    }
}
