/*
 * Fills a list row per speed bucket entry, inflating a shared row layout and reusing rows through
 * a view holder kept in the row's tag. Each bind chooses a tablet or phone layout from the
 * isTablet resource flag and builds a price line by passing the entry's gross amount through
 * formatAmount. It also wires the row's book button to a listener that receives the row position.
 * The listener comes from the constructor and can be swapped with the setter; while it is null, no
 * click handler is attached.
 */
package com.brasalio.sellanor.view.adapter.mvf.speed_bucket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter class that fill data on row. .
 */
public class MvfSpeedbucketListAdapter extends ArrayAdapter<MvfSpeedBucketModel> {
    /**
     * Kept from the constructor for string lookups; resources for the tablet flag are read through
     * getContext() instead.
     */
    private Context context;
    /**
     * Reassigned on every getView call to the button of the row being bound, so it only ever
     * refers to the last bound row's button.
     */
    private BaseButton bookButton;

    /**
     * Each click handler reads this field when the click happens, so a new listener also serves
     * rows bound earlier. A handler is only attached at bind time, and only if the field was
     * non-null then.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    private OnItemButtonClickListener onItemButtonClickListener;

    public MvfSpeedbucketListAdapter(Context context, int textViewResourceId, ArrayList<MvfSpeedBucketModel> speedbuckets,
                                     OnItemButtonClickListener onItemButtonClickListener) {
        super(context, textViewResourceId, speedbuckets);
        this.context = context;
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * Reuses convertView when one is given, reading its holder from the tag; otherwise it inflates
     * a new row and caches its text views in a fresh holder. Text is rebuilt from the item at
     * position on every call, so a recycled row gets the current entry's title and description.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SocHolder holder;

        if (convertView == null) {
            holder = new SocHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_speedbucket, null, false);

            holder.title = (BaseTextView) convertView.findViewById(R.id.tarif_option_title);
            holder.description = (BaseTextView) convertView.findViewById(R.id.tarif_option_description);

            // dataValue is looked up only on tablets and is written only in the tablet branch
            // below, so both checks must read the same flag.
            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                holder.dataValue = (BaseTextView) convertView.findViewById(R.id.circle_upgrade_TextView);
            }

            convertView.setTag(holder);
        } else {
            holder = (SocHolder) convertView.getTag();
        }

        // Looked up on every call rather than cached in the holder, and stored in the shared
        // field.
        bookButton = (BaseButton) convertView.findViewById(R.id.row_tarif_option_book_button);
        final MvfSpeedBucketModel speedbucket = getItem(position);

        if (getContext().getResources().getBoolean(R.bool.isTablet)) {
            //tablet

            holder.title.setText(context.getString(R.string.mvf_speedbucket_list_title));

            // For a gross amount of "1299" this gives "12,99 €", which is appended after the
            // description text.
            String costStr = formatAmount(speedbucket.getGrossAmount());
            costStr += " €";

            holder.dataValue.setText(String.format(context.getString(R.string.mvf_speedbucket_list_upgrade), speedbucket.getVolumeQoutaFormatted()));
            holder.description.setText(context.getString(R.string.mvf_speedbucket_list_description) + " " + costStr);

        } else {
            holder.title.setText(speedbucket.getTitle());
            holder.description.setText(context.getString(R.string.mvf_speedbucket_list_description) + " " + formatAmount(speedbucket.getGrossAmount()) + " €");
        }


        // With no listener, no handler is set here. A click calls whatever listener the field
        // holds at click time, with the position captured when the row was bound.
        if (onItemButtonClickListener != null) {
            bookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemButtonClickListener.onItemButtonClicked(position);
                }
            });
        }
        // Pad the description with trailing spaces
        holder.description.setText(holder.description.getText()+"   ");
        return convertView;
    }

    /**
     * Parses the amount as a float, divides by 100 and prints it with two decimals and a comma:
     * "1299" gives "12,99" and "5" gives "0,05". The pattern has no grouping, so "123456" gives
     * "1234,56". Float.valueOf throws on null or non-numeric text.
     */
    private String formatAmount(String amount) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
        otherSymbols.setDecimalSeparator(',');
        DecimalFormat df = new DecimalFormat("0.00", otherSymbols);

        float amountf = Float.valueOf(amount) / 100.0f;
        amount = df.format(amountf);

        return amount;
    }


    /**
     * Holds the row's looked-up views in the convertView tag so recycled rows skip the
     * findViewById calls.
     */
    private class SocHolder {
        BaseTextView title, description, dataValue, cost;
        ImageView triangle;

    }

    /**
     * Receives the adapter position of the row whose book button was clicked.
     */
    public interface OnItemButtonClickListener {
        void onItemButtonClicked(int position);
    }
}
