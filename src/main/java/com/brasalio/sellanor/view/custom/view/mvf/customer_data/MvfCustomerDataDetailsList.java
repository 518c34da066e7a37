/*
 * Builds a vertical list with one inflated row per detail entry of a
 * CustomerDataDetailsServiceModel. Each row gets its title, editability, shown value, input type
 * and IBAN masking from its entry, is tagged with that entry, and is indexed by title. A row is
 * editable only when its entry allows it and the list is not in read-only mode. In edit mode the
 * list listens to its rows and raises a changed flag, which callers read with isChanged and reset
 * with setChanged. setReadOnlyMode reconfigures the existing rows in place through updateViews,
 * whereas setData rebuilds every row.
 */
package com.brasalio.sellanor.view.custom.view.mvf.customer_data;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;

import java.util.Arrays;
import java.util.HashMap;

public class MvfCustomerDataDetailsList extends LinearLayout implements MvfCustomerDataDetailRowView.ChangeListener {


    private CustomerDataDetailsServiceModel dataModel;
    /**
     * Starts as true, so rows built by setData stay non-editable and unwatched until
     * setReadOnlyMode(false) is called.
     */
    private boolean readOnlyMode = true;
    /**
     * Keyed by entry title; if two entries share a title, only the last row built is reachable
     * here.
     */
    private HashMap<String, MvfCustomerDataDetailRowView> viewHashMap = new HashMap<>();
    private boolean changed = false;
    /**
     * Values longer than this are masked; the first four and last four characters stay visible.
     */
    private final int MIN_BAN_LENGTH = 8;
    private MvfCustomerDataDetailRowView.FieldInputValidationListener fieldInputValidationListener;

    public MvfCustomerDataDetailsList(Context context) {
        super(context);
    }

    public MvfCustomerDataDetailsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfCustomerDataDetailsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MvfCustomerDataDetailsList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setData(CustomerDataDetailsServiceModel model) {
        dataModel = model;
        updateList();
    }

    /**
     * Empties the title map and removes all children before rebuilding, so a null or empty model
     * leaves an empty list.
     */
    public void updateList() {
        viewHashMap.clear();
        removeAllViews();
        if (dataModel == null || dataModel.getDetails() == null || dataModel.getDetails().isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : dataModel.getDetails()) {
            // The cast assumes the root of this layout is a row view; it is inflated without a
            // parent and added with addView below.
            MvfCustomerDataDetailRowView view = (MvfCustomerDataDetailRowView) inflater.inflate(R.layout.mvf_layout_customer_data_detail_entry, null);
            view.initUI();
            view.setMandatory(entry.getMandatory());
            view.setTitle(entry.getTitle());
            view.setEditable(entry.getEditable() && !readOnlyMode);
            // A bank entry with a blank value shows empty text in black; every other entry goes
            // through Html.fromHtml, which drops markup and decodes entities, for example "&amp;"
            // becomes "&".
            if (entry.getTitle().equals(CustomerDataConstants.TITLE_BANK) && entry.getValue().trim().isEmpty()) {
                view.setValue("");
                view.setColor(Color.BLACK);
            } else {
                view.setValue(Html.fromHtml(entry.getValue().trim()).toString());
            }
            // These four titles get a numeric keyboard.
            if (entry.getTitle().equals(CustomerDataConstants.TITLE_PHONE_NUMBER) || entry.getTitle().equals(CustomerDataConstants.TITLE_POSTCODE) || entry.getTitle().equals(CustomerDataConstants.TITLE_AREA_CODE) || entry.getTitle().equals(CustomerDataConstants.TITLE_CONTACT_MOBIL)) {
                view.setNumericInput();
            }
            // Overwrites the value set above with the masked IBAN. No watcher exists yet, so the
            // masked text is not written into the entry.
            if (entry.getTitle().equals(CustomerDataConstants.TITLE_BANK_IBAN)) {
                if (!entry.getValue().isEmpty()) {
                    String valueToShow = obscureIBN(entry.getValue());
                    if (!valueToShow.isEmpty()) {
                        view.setValue(valueToShow);
                    }
                }
            }
            // Must come before setChangeListener, which validates against the tag.
            view.setTag(entry);
            if (!readOnlyMode) {
                view.setChangeListener(this);

            }
            // Rows copy the list's listener at build time, so setFieldInputValidationListener must
            // be called before setData for rows to receive it.
            view.setFieldInputValidationListener(fieldInputValidationListener);
            viewHashMap.put(entry.getTitle(), view);
            addView(view);
        }
    }

    /**
     * Changes editability of the current rows without rebuilding them or the title map.
     */
    public void setReadOnlyMode(boolean mode) {
        this.readOnlyMode = mode;
        updateViews();
    }

    @Override
    public void onChange() {
        // Only ever set to true here; callers reset it with setChanged(false).
        changed = true;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Assumes every child is a row view; rows without a tagged entry are skipped.
     */
    public void updateViews() {
        for (int i = 0; i < getChildCount(); i++) {
            MvfCustomerDataDetailRowView view = (MvfCustomerDataDetailRowView) getChildAt(i);
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry entry = (CustomerDataDetailsServiceModel.CustomerDataDetailEntry) view.getTag();
            if (entry != null) {
                view.setMandatory(entry.getMandatory());
                view.setTitle(entry.getTitle());
                view.setEditable(entry.getEditable() && !readOnlyMode);
                // A row from an earlier call already has its watcher; without a listener it does
                // not write the shown (masked) value into the entry or mark the list changed.
                view.setChangeListener(null);
                if (entry.getTitle().equals(CustomerDataConstants.TITLE_BANK_IBAN) && !entry.getValue().isEmpty()) {
                    String valueToShow = obscureIBN(entry.getValue());
                    view.setValue(valueToShow);
                } else {
                    view.setValue(Html.fromHtml(entry.getValue().trim()).toString());
                }
                view.setTag(entry);
                // Also undoes any hiding done earlier through itemVisibility.
                view.setVisibility(VISIBLE);
                view.setChangeListener(this);
            }
        }
    }

    /**
     * Focus is requested and then cleared, so a focused edit field in the row runs its focus-loss
     * handler and shows its validation message. The title must be a key in the map.
     */
    public void showOnSaveValidationErrorMessage(String fieldTitle) {
        MvfCustomerDataDetailRowView editEntryRow = viewHashMap.get(fieldTitle);
        editEntryRow.requestFocus();
        editEntryRow.clearFocus();
    }


    public void itemVisibility(String title, boolean visibility) {
        // The title must be present in the map; no lookup check is made.
        viewHashMap.get(title).setVisibility(visibility ? VISIBLE : GONE);

    }

    // Masks all but the first and last four characters; short values are returned unchanged.
    private String obscureIBN(String value) {
        String valueToShow = value;
        if (value.length() > MIN_BAN_LENGTH) {
            // A 22-character value gets 14 bullets, and 4 + 14 + 4 keeps the length at 22. A value
            // of exactly 8 characters is returned as is.
            char[] masks = new char[value.length() - MIN_BAN_LENGTH];
            Arrays.fill(masks, '•');
            valueToShow = value.substring(0, 4) + new String(masks) + value.substring(value.length() - 4);

        }

        return valueToShow;

    }

    /**
     * Only rows built after this call receive the listener; rows that already exist keep the one
     * they were given.
     */
    public void setFieldInputValidationListener(MvfCustomerDataDetailRowView.FieldInputValidationListener fieldInputValidationListener) {
        this.fieldInputValidationListener = fieldInputValidationListener;
    }

    public CustomerDataDetailsServiceModel getDataModel() {
        return dataModel;
    }
}
