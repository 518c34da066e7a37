/*
 * Shows one labelled customer-data value, either as read-only text or as an edit field, and checks
 * it against the regex of the CustomerDataDetailEntry kept in the view's tag. initUI must run
 * after inflation and before any setter, and the tag must be set before setChangeListener, since
 * validation casts and reads the tag. Once a listener is attached, each edit is written back into
 * the tagged entry, re-validated, and reported to the change listener. The result of each check is
 * stored on the entry with setValidated and passed, with the row title, to the
 * FieldInputValidationListener. The red error text appears only when the field loses focus, and it
 * is hidden again when the text changes.
 */
package com.brasalio.sellanor.view.custom.view.mvf.customer_data;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MvfCustomerDataDetailRowView extends LinearLayout {

    private TextView titleTextView;
    private TextView mandatoryTextView;
    private EditText valueEditText;
    private TextView valueViewText;
    /**
     * Chooses which of the two value views setValue and setColor write to; it is set only through
     * setEditable.
     */
    private boolean editable = false;
    private boolean isMandatory = false;
    private TextView errorViewText;
    private View listItemDivider;
    private MvfCustomerDataDetailRowView.ChangeListener changeListener;
    private Context context;
    /**
     * Scratch copies of the tagged entry's data, overwritten on every validation call; they are
     * not kept in step with the entry between calls.
     */
    private String value, pattern, errorMsg;
    private MvfCustomerDataDetailRowView.FieldInputValidationListener fieldInputValidationListener;

    /**
     * Attached only by setChangeListener, so text set through setValue before a listener exists is
     * never copied into the entry.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Hides the error only when the length of the replaced text differs from the inserted
            // text. For example, typing one character (before 0, count 1) hides it, while swapping
            // one character for another (1, 1) leaves it shown.
            if (before != count) {
                hideValidationErrorMessage();
            }
        }

        public void afterTextChanged(Editable s) {
            if (changeListener != null) {
                // With no tag, nothing is written back or re-validated, but the change listener is
                // still told about the edit.
                if (getTag() != null) {
                    ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).setValue(s.toString());
                    checkValidationState();
                }
                changeListener.onChange();
            }
        }
    };

    public MvfCustomerDataDetailRowView(Context context) {
        super(context);
        // Kept so hideValidationErrorMessage can resolve the divider colour resource.
        this.context = context;
    }

    public MvfCustomerDataDetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public MvfCustomerDataDetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @TargetApi(21)
    public MvfCustomerDataDetailRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Every setter below uses these looked-up children, so calling one before initUI finds them
     * unset.
     */
    public void initUI() {
        titleTextView = findViewById(R.id.customer_data_entry_title_tv);
        mandatoryTextView = findViewById(R.id.customer_data_entry_required_mark_tv);
        valueEditText = findViewById(R.id.customer_data_entry_value_et);
        valueViewText = findViewById(R.id.customer_data_entry_value_tv);
        errorViewText = findViewById(R.id.error_tv);
        listItemDivider = findViewById(R.id.list_item_divider);
    }

    public void setChangeListener(MvfCustomerDataDetailRowView.ChangeListener changeListener) {
        // Runs before the null checks, so even passing null updates the entry's validated flag
        // from its current value.
        checkValidationState();
        this.changeListener = changeListener;
        // The watcher and focus handler are attached only when both the edit field and the
        // listener exist.
        if (valueEditText != null && changeListener != null) {
            valueEditText.addTextChangedListener(textWatcher);

            valueEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // On focus loss, a non-empty value is checked, and so is an empty value whose
                    // entry is mandatory. An empty optional field therefore never shows an error.
                    if (!b) {
                        if (!valueEditText.getText().toString().isEmpty() || ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getMandatory()) {
                            showValidationErrorMessage();
                        }
                    }
                }
            });
        }
    }

    public void setNumericInput() {
        valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setEditable(boolean enabled) {
        this.editable = enabled;
        if (editable) {
            valueViewText.setVisibility(GONE);
            valueEditText.setVisibility(VISIBLE);
        } else {
            valueEditText.setVisibility(GONE);
            valueViewText.setVisibility(VISIBLE);
        }
    }

    public void setMandatory(boolean mandatory) {
        this.isMandatory = mandatory;
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * When editable, the cursor is moved to the end of the new text, which reads value.length(),
     * so value must be non-null there.
     */
    public void setValue(String value) {
        if (editable) {
            valueEditText.setText(value);
            valueEditText.setSelection(value.length());
        } else {
            valueViewText.setText(value);
        }
    }

    public void setColor(int color) {
        if (editable) {
            valueEditText.setTextColor(color);
        } else {
            valueViewText.setTextColor(color);
        }
    }


    /**
     * Shows the entry's message and turns the divider red when the trimmed value does not fully
     * match the pattern. With pattern "\d{5}", "1234" fails, but "12345 " passes after the trim.
     * This method never hides the message, and an empty pattern shows nothing.
     */
    private void showValidationErrorMessage() {

        value = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getValue().trim();
        pattern = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getValidationQuery();
        errorMsg = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getErrorMsg();
        if (!TextUtils.isEmpty(pattern)) {
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(value);

            if (!m.matches()) {
                errorViewText.setVisibility(VISIBLE);
                errorViewText.setText(errorMsg);
                errorViewText.setTextColor(Color.RED);
                listItemDivider.setBackgroundColor(Color.RED);
            }
        }
    }

    private void hideValidationErrorMessage() {
        errorViewText.setVisibility(GONE);
        // Restores the divider's normal grey after the red set in showValidationErrorMessage.
        listItemDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.greyAFAFAF));
    }

    private void checkValidationState() {
        value = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getValue().trim();
        pattern = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getValidationQuery();
        errorMsg = ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).getErrorMsg();
        // A missing or empty pattern counts as valid, so fields without a validation query always
        // report true.
        if (!TextUtils.isEmpty(pattern)) {
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(value);
            boolean isValidated = m.matches();
            setValidationState(isValidated);
        } else {
            setValidationState(true);
        }
    }


    /**
     * The flag is always stored on the entry, but the listener is notified only while the row is
     * attached to a window and its title view has been found.
     */
    private void setValidationState(boolean isValidated) {
        ((CustomerDataDetailsServiceModel.CustomerDataDetailEntry) getTag()).setValidated(isValidated);
        if (isAttachedToWindow()) {
            if (titleTextView != null) {
                fieldInputValidationListener.onChange(isValidated, titleTextView.getText().toString());
            }
        }
    }

    public void setFieldInputValidationListener(MvfCustomerDataDetailRowView.FieldInputValidationListener fieldInputValidationListener) {
        this.fieldInputValidationListener = fieldInputValidationListener;
    }

    /**
     * Fired after each edit once the listener is attached, whether or not the row has a tag.
     */
    public interface ChangeListener {
        void onChange();
    }

    /**
     * Receives the latest validation result together with the row's displayed title.
     */
    public interface FieldInputValidationListener {
        void onChange(boolean isValidated, String fieldTitle);
    }
}
