/*
 * Supplies the rows of a spinner from a fixed string array, inflating the same entry layout for
 * both the closed view and the drop-down list. A single enabled flag, set through setEnabled,
 * greys the text of both views and also tints the drop-down icon. The flag is read only when a
 * view is built, so it affects views created after it changes.
 */
package com.brasalio.sellanor.view.adapter.mvf.personal_agent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;

public class MvfPersonalAgentCallBackSpinnerAdapter extends ArrayAdapter<String> {
    String[] entries;
    boolean enabled = true;

    public MvfPersonalAgentCallBackSpinnerAdapter(Context context, int textViewResourceId,   String[] entries) {
        super(context, textViewResourceId, entries);
        this.entries = entries;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each drop-down
        // row starts from the layout's own defaults.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mySpinner = inflater
                .inflate(R.layout.mvf_layout_personal_agent_spinner_entry, parent, false);


        TextView main_text = (TextView) mySpinner
                .findViewById(R.id.personal_agent_spinner_entry_tv);


        ImageView imageView = (ImageView) mySpinner.findViewById(R.id.personal_agent_spinner_entry_iv);;

        // position must be a valid index into entries, otherwise the array access throws.
        main_text.setText(entries[position]);

        // Only the first entry forces its icon visible; other rows keep whatever visibility the
        // layout declares.
        if(position == 0) {
            imageView.setVisibility(View.VISIBLE);
        }

        if (!enabled) {
            main_text.setTextColor(Color.GRAY);

            // mutate() gives this view its own drawable state, so the grey tint does not spill
            // onto other views sharing the same image resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(imageView.getDrawable().mutate());
            DrawableCompat.setTint(wrappedDrawable, Color.GRAY);

            imageView.setImageDrawable(wrappedDrawable);
        }
        mySpinner.setEnabled(enabled);


        return mySpinner;
    }



    /**
     * Only stores the flag; nothing here redraws views already shown.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public View getView(int position, View convertView,  ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mySpinner = inflater
                .inflate(R.layout.mvf_layout_personal_agent_spinner_entry, parent, false);


        TextView main_text = (TextView) mySpinner
                .findViewById(R.id.personal_agent_spinner_entry_tv);

        main_text.setText(entries[position]);
        main_text.setBackgroundResource(R.drawable.roaming_spinner_down);


        if (!enabled) {
            main_text.setTextColor(Color.GRAY);
        }




        return mySpinner;
    }
}
