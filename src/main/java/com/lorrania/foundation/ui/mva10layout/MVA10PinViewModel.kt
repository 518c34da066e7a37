/*
 * Holds the cursor, error and animation state of a PIN entry view. The view passes in text,
 * selection, focus and click events, and this class decides which of the view's callbacks to run.
 */
package com.lorrania.foundation.ui.mva10layout

class MVA10PinViewModel(
    val moveSelectionToEnd: () -> Unit,
    val enableBlink: () -> Unit,
    val startAnimation: () -> Unit,
    val resetText: () -> Unit,
) {
    var shouldShowCursor: Boolean = true
    var isAnimationEnable = false
    var isError = false

    fun onTextChanged(textDetails: ChangedText, pinItemCount: Int, onPinEnteredListener: MVA10PinView.OnPinCodeEnteredListener?) {
        // Fires each time the text length equals pinItemCount, for example on the fourth digit
        // when the count is 4.
        if (textDetails.text.length == pinItemCount) {
            onPinEnteredListener?.onPinCodeEntered(textDetails.text)
        }

        // An edit that does not end at the text's end clears the error and moves the cursor back
        // to the end.
        if (textDetails.start != textDetails.text.length) {
            isError = false
            moveSelectionToEnd()
        }

        enableBlink()

        // Only edits that add characters animate, for example lengthBefore 2 and lengthAfter 3.
        if (isAnimationEnable && textDetails.lengthAfter - textDetails.lengthBefore > 0) {
            startAnimation()
        }
    }

    fun onSelectionChanged(selEnd: Int, text: String) {
        if (selEnd != text.length) {
            moveSelectionToEnd()
        }
    }

    fun onViewClicked() {
        isError = false
        enableCursor()
    }

    fun onFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            moveSelectionToEnd()
            enableBlink()
        }
    }

    fun enableCursor() {
        if (!shouldShowCursor) {
            shouldShowCursor = true
            enableBlink()
        }
    }

    fun setPinError() {
        // The cursor stays hidden until enableCursor restores it, for example after a click.
        shouldShowCursor = false
        isError = true
        resetText()
    }
}
