/*
 * Lists a tariff's booked options in a ListView through an ArrayAdapter backed by the tariff
 * model's booked-options list. getView reuses rows through a holder stored in each row's tag. It
 * wraps each title into 21-character lines, picks a warning or cancel icon from the package state,
 * and shows the option's notice text. The arrow's visibility depends on the booked tariff, not on
 * the row.
 */
package com.brasalio.sellanor.view.adapter.mcy.tariff;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;

import java.util.List;

public class McyBookedTariffOptionsListAdapter extends ArrayAdapter<McyPackageServiceModel> {

    Activity context;
    McyTariffServiceModel mcyTariffServiceModel;
    List<McyPackageServiceModel> mcyPackageServiceModels;




    public McyBookedTariffOptionsListAdapter(Activity context, int resourceId, McyTariffServiceModel mcyTariffServiceModel) {
        // The booked-options list is handed to ArrayAdapter, so getItem and the item count read
        // from that same list.
        super(context,resourceId, mcyTariffServiceModel.getBookedTariffOptions());
        this.context = context;
        this.mcyTariffServiceModel = mcyTariffServiceModel;
        this.mcyPackageServiceModels = mcyTariffServiceModel.getBookedTariffOptions();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        TariffOptionsHolder holder = null;
        // A new row is inflated with a null parent and tagged with its holder, while a recycled
        // row reuses the holder from its tag.
        if (v == null){
            LayoutInflater vi = context.getLayoutInflater();
            v = vi.inflate(R.layout.mcy_row_booked_tariff, null);

            holder = new TariffOptionsHolder();
            holder.tariffOptionsTitleTextView = (TextView) v.findViewById(R.id.tariff_options_title_tv);
            holder.tariffOptionsStateTextView = (TextView) v.findViewById(R.id.tariff_options_state_tv);
            holder.tariffOptionsStateImageView = (ImageView) v.findViewById(R.id.cancel_in_the_future_imageview);
            holder.arrowImageView = (ImageView) v.findViewById(R.id.arrow_imageview);
            v.setTag(holder);
        }
        else
            holder = (TariffOptionsHolder) v.getTag();

        McyPackageServiceModel mcyPackageServiceModel = getItem(position);

        holder.tariffOptionsTitleTextView.setText(getTwentyOneCharPerLineString(mcyPackageServiceModel.getTitle()));

        // Only these three states set an icon, and any other state hides the icon view.
        if(mcyPackageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)){
            holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.ic_warning_triangle_red);
        }
        else if(mcyPackageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.AboutToBeExpired)){
            holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.ic_warning_triangle_orange);
        }
        else if(mcyPackageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)){
            holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.ic_cancel);
        }
        else {
            holder.tariffOptionsStateImageView.setVisibility(View.INVISIBLE);
        }

        // This reads only the booked tariff's description, so every row gets the same arrow
        // visibility.
        if(mcyTariffServiceModel.getBookedTariff().getDescription() == null || mcyTariffServiceModel.getBookedTariff().getDescription().equals("")) {
            holder.arrowImageView.setVisibility(View.INVISIBLE);
        }

        // A null notice clears the text view.
        if(mcyPackageServiceModel.getTariffNotice() != null) {
            holder.tariffOptionsStateTextView.setText(mcyPackageServiceModel.getTariffNotice());
        }
        else {
            holder.tariffOptionsStateTextView.setText("");
        }
        return v;

    }

    /**
     * Splits str into chunks of 21 characters joined by newlines. For example, a 45-character
     * title becomes 21, 21 and 3 characters on three lines, while exactly 21 characters stay on
     * one line. str must not be null, and an empty string returns an empty string.
     */
    public String getTwentyOneCharPerLineString(String str) {
        String result = "";
        while(str.length() > 21) {
            String temp =str.substring(0,21);
            result += temp + "\n";
            str = str.substring(21);
        }

        // Appends the final chunk of at most 21 characters without a trailing newline.
        return result+str.substring(0);
    }



    /**
     * Row views cached in the row's tag so getView avoids repeated findViewById calls on recycled
     * rows.
     */
    private class TariffOptionsHolder{
        TextView tariffOptionsTitleTextView;
        TextView tariffOptionsStateTextView;
        ImageView tariffOptionsStateImageView;
        ImageView arrowImageView;

    }



}
