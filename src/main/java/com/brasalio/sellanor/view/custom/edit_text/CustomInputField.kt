/*
 * Provides a framed text input built from an inflated layout that holds an edit text, a hint label
 * and an error label, styled once from XML attributes when constructed. Every edit, focus change
 * and call to setText runs updateStatusColor, which checks the text with containsValidData and
 * recolours the background stroke, hint and text. It also shows or hides the error label. Edits,
 * setText and construction also record a status and push it to the one emitter captured by
 * onStatusChangeListener. All of this runs only when the edit text's background is a
 * GradientDrawable; otherwise colours and status stay untouched.
 */
package com.brasalio.sellanor.view.custom.edit_text

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.brasalio.sellanor.R
import com.ixvoza.vis.mcare.validation.Validation

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.widget.EditText
import android.widget.TextView


@SuppressLint("CheckResult")
class CustomInputField(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Each access runs findViewById again, so these getters only work after the layout is inflated
     * in init.
     */
    private val custom_input_field_edit_text: EditText get() = findViewById(R.id.custom_input_field_edit_text)
    private val custom_input_field_hint: TextView get() = findViewById(R.id.custom_input_field_hint)
    private val custom_input_field_error: TextView get() = findViewById(R.id.custom_input_field_error)
    private var regex: String? = null
    private var focusColor: Int = 0
    private var errorColor: Int = 0
    private var inputErrorOrUnfocusedTextColor: Int = 0
    private var inputFocusedTextColor: Int = 0
    private var unfocusedColor: Int = 0
    private var isMandatory = false
    private var errorMessage: String? = null
    private val strokeSize = 3
    /**
     * Holds only the most recent subscriber's emitter; it stays null until onStatusChangeListener
     * is subscribed, so status changes are not sent anywhere before that.
     */
    private var statusEmitter: ObservableEmitter<InputFieldStatus>? = null
    /**
     * Raw keyboardType attribute code, not the EditorInfo flags; containsValidData switches on
     * this same code.
     */
    private var inputType: Int = 0
    /**
     * Outside callers can read this but not set it. Focus changes never update it; only edits,
     * setText and construction do.
     */
    var status: InputFieldStatus = InputFieldStatus.NO_CHANGE
        private set

    enum class InputFieldStatus {
        ERROR,
        NO_CHANGE,
        CHANGED
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any user edit that passes validation is reported as CHANGED, even if the text ends
            // up equal to its earlier value.
            updateStatusColor(isValueChanged = true, updateStatus = true)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    init {
        // Inflation must come first because every later step looks up child views through the
        // getters above.
        inflate(context, R.layout.input_field_custom_view, this)
        setXmlAttributes(attributeSet)
        // The first colouring and status are set before the watcher is attached, so the start
        // state is NO_CHANGE or ERROR, never CHANGED.
        updateStatusColor(updateStatus = true)
        custom_input_field_edit_text.addTextChangedListener(textWatcher)
        custom_input_field_edit_text.setOnFocusChangeListener { _, hasFocus ->
            updateStatusColor(hasFocus = hasFocus)
        }
    }

    fun setText(text: String?) {
        // The watcher is detached so that filling the field from code does not count as a user
        // change.
        custom_input_field_edit_text.removeTextChangedListener(textWatcher)
        custom_input_field_edit_text.setText(text)
        custom_input_field_edit_text.addTextChangedListener(textWatcher)
        // With isValueChanged left false, text set from code gives NO_CHANGE when valid and ERROR
        // when not.
        updateStatusColor(updateStatus = true)
    }

    fun setRegex(regex: String) {
        // Does not revalidate; the new pattern is first applied on the next edit, focus change or
        // setText.
        this.regex = regex
    }

    private fun setXmlAttributes(attributeSet: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomInputField)
        errorMessage = attributes.getString(R.styleable.CustomInputField_errorMessage)
        isMandatory = attributes.getBoolean(R.styleable.CustomInputField_isMandatory, false)
        setTextInputColor(attributes)
        setTextInputType(attributes)
        setStatusColors(attributes)
        setCustomInputTextSize(attributes)
        setHintText(attributes)
        setHintTextSize(attributes)
        setHintBackgroundColor(attributes)
        setMaxTextLength(attributes)
        // The typed array is recycled last, after every helper has read from it.
        attributes.recycle()
    }

    private fun setMaxTextLength(attributes: TypedArray) {
        val maxLength = attributes.getInt(R.styleable.CustomInputField_maxLength, 0)
        // 0, the default, means no limit. For example, maxLength 10 adds a LengthFilter(10) after
        // any filters already on the edit text, so those are kept.
        if (maxLength != 0) {
            custom_input_field_edit_text.filters = custom_input_field_edit_text.filters
                .plus(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun setTextInputColor(attributes: TypedArray) {
        inputFocusedTextColor = attributes.getColor(R.styleable.CustomInputField_inputFocusedTextColor, ContextCompat.getColor(context, R.color.core_grey))
        inputErrorOrUnfocusedTextColor = attributes.getColor(R.styleable.CustomInputField_inputUnfocusedTextColor, ContextCompat.getColor(context, R.color.copy_grey))

    }

    private fun setTextInputType(attributes: TypedArray) {
        // Defaults to 5, which falls through to plain text.
        inputType = attributes.getInt(R.styleable.CustomInputField_keyboardType, 5)
        // 1 = e-mail, 2 = phone, 3 = number, 4 = password, anything else = plain text
        custom_input_field_edit_text.inputType = when (inputType) {
            1 -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            2 -> EditorInfo.TYPE_CLASS_PHONE
            3 -> EditorInfo.TYPE_CLASS_NUMBER
            4 -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
            else -> EditorInfo.TYPE_CLASS_TEXT
        }
    }

    private fun setStatusColors(attributes: TypedArray) {
        focusColor = attributes.getColor(R.styleable.CustomInputField_focusColor, ContextCompat.getColor(context, R.color.blue007c92))
        unfocusedColor = attributes.getColor(R.styleable.CustomInputField_unfocusedColor, ContextCompat.getColor(context, R.color.grey999999))
        errorColor = attributes.getColor(R.styleable.CustomInputField_errorColor, ContextCompat.getColor(context, R.color.orange_eb9700))
    }

    private fun setHintBackgroundColor(attributes: TypedArray) {
        val inputFieldBackgroundColor = attributes.getColor(R.styleable.CustomInputField_hintBackgroundColor, ContextCompat.getColor(context, R.color.white))
        custom_input_field_hint.setBackgroundColor(inputFieldBackgroundColor)
    }

    private fun setCustomInputTextSize(attributes: TypedArray) {
        // The value is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling
        // it twice; 0 keeps the layout's size.
        val editTextFontSize = attributes.getDimensionPixelSize(R.styleable.CustomInputField_textSize, 0)
        if (editTextFontSize != 0) custom_input_field_edit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextFontSize.toFloat())
    }

    private fun setHintText(attributes: TypedArray) {
        val hintText = attributes.getString(R.styleable.CustomInputField_hintText)
        // If the attribute is absent, the hint label's text is set to null.
        custom_input_field_hint.text = hintText

    }

    private fun setHintTextSize(attributes: TypedArray) {
        val inputHintTextSize = attributes.getDimensionPixelSize(R.styleable.CustomInputField_hintTextSize, 0)
        if (inputHintTextSize != 0) custom_input_field_hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputHintTextSize.toFloat())
    }

    /**
     * Defaults are evaluated at each call, so hasFocus reflects the field's current focus unless
     * the focus listener passes it in.
     */
    private fun updateStatusColor(hasFocus: Boolean = custom_input_field_edit_text.hasFocus(), isValueChanged: Boolean = false, updateStatus: Boolean = false) {
        val background = custom_input_field_edit_text.background
        // Any other background type skips all colouring and all status updates.
        if (background is GradientDrawable) {
            if (containsValidData()) {
                custom_input_field_error.visibility = View.INVISIBLE
                if (hasFocus) setFocusColor(background) else setUnFocusColor(background)
                if (updateStatus) updateStatusValue(if (isValueChanged) InputFieldStatus.CHANGED else InputFieldStatus.NO_CHANGE)
            } else {
                // An invalid value uses error colours whether or not the field has focus.
                setErrorColorAndText(background)
                if (updateStatus) updateStatusValue(InputFieldStatus.ERROR)
            }
        }
    }

    private fun updateStatusValue(status: InputFieldStatus) {
        this.status = status
        statusEmitter?.onNext(status)
    }

    fun onStatusChangeListener(): Observable<InputFieldStatus>? {
        // Each new subscription replaces statusEmitter, so only the latest subscriber gets later
        // updates; each one first receives the current status.
        return Observable.create<InputFieldStatus> {
            statusEmitter = it
            statusEmitter?.onNext(status)
        }
    }

    fun getText(): String? {
        return custom_input_field_edit_text?.text?.toString()
    }

    private fun setUnFocusColor(background: GradientDrawable) {
        background.setStroke(strokeSize, unfocusedColor)
        custom_input_field_hint.setTextColor(unfocusedColor)
        custom_input_field_edit_text.setTextColor(inputErrorOrUnfocusedTextColor)
    }

    private fun setFocusColor(background: GradientDrawable) {
        background.setStroke(strokeSize, focusColor)
        custom_input_field_hint.setTextColor(focusColor)
        custom_input_field_edit_text.setTextColor(inputFocusedTextColor)
    }

    private fun setErrorColorAndText(background: GradientDrawable) {
        background.setStroke(strokeSize, errorColor)
        custom_input_field_edit_text.setTextColor(inputErrorOrUnfocusedTextColor)
        custom_input_field_hint.setTextColor(errorColor)
        custom_input_field_error.setTextColor(errorColor)
        custom_input_field_error.visibility = View.VISIBLE
        // If no errorMessage attribute was given, the label is shown with null text.
        custom_input_field_error.text = errorMessage
    }

    private fun containsValidData(): Boolean {
        // An empty mandatory field is always invalid.
        if (isMandatory && custom_input_field_edit_text.text.toString().isEmpty()) {
            return false
        }
        // An empty optional field passes for every input type, including e-mail and phone.
        if (!isMandatory && custom_input_field_edit_text.text.toString().isEmpty()) {
            return true
        }
        return when (inputType) {
            1 -> Validation.isValidEmail(custom_input_field_edit_text.text.toString())
            2 -> Validation.isValidMsisdn(custom_input_field_edit_text.text.toString())
            else -> regex?.toRegex()?.matches(custom_input_field_edit_text.text.toString())
                    ?: true
        }
    }
}
