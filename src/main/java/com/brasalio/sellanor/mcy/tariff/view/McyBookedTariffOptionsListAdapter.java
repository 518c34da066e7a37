/*
 * Fills an ArrayAdapter-backed list with one row per tariff package, showing its title, a state
 * icon, a notice text and an arrow. The constructor and setMcyPackageServiceModels both load the
 * adapter's own item store, which getView reads through getItem. Rows are reused through
 * convertView, and their child views are cached in a holder kept as the row's tag.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class McyBookedTariffOptionsListAdapter extends ArrayAdapter<McyTariffPackageModel> {

    Activity context;
    List<McyTariffPackageModel> mcyPackageServiceModels;

    public McyBookedTariffOptionsListAdapter(Activity context, int layoutId, ArrayList<McyTariffPackageModel> mcyPackageServiceModels) {
        // The superclass receives a copy of the list, so later changes to the caller's list do not
        // reach the shown items; only setMcyPackageServiceModels refreshes them.
        super(context, layoutId, new ArrayList<>(mcyPackageServiceModels));
        this.context = context;
        this.mcyPackageServiceModels = mcyPackageServiceModels;

    }

    public void setMcyPackageServiceModels(List<McyTariffPackageModel> mcyPackageServiceModels) {
        this.mcyPackageServiceModels = mcyPackageServiceModels;
        // clear followed by addAll replaces every item in the adapter's store, and
        // notifyDataSetChanged makes the list redraw with the new items.
        this.clear();
        this.addAll(mcyPackageServiceModels);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        // A new row is inflated only when no recycled view is given. Its holder is stored as the
        // tag so that reused rows skip findViewById.
        if (convertView == null) {
            view = context.getLayoutInflater().inflate(R.layout.mcy_row_booked_tariff, null);
            TariffOptionsHolder optionsHolder = new TariffOptionsHolder();
            optionsHolder.tariffOptionsTitleTextView = (TextView) view.findViewById(R.id.tariff_options_title_tv);
            optionsHolder.tariffOptionsStateTextView = (TextView) view.findViewById(R.id.tariff_options_state_tv);
            optionsHolder.tariffOptionsStateImageView = (ImageView) view.findViewById(R.id.cancel_in_the_future_imageview);
            optionsHolder.arrowImageView = (ImageView) view.findViewById(R.id.arrow_imageview);
            view.setTag(optionsHolder);
        } else
            view = convertView;

        TariffOptionsHolder holder = (TariffOptionsHolder) view.getTag();
        McyTariffPackageModel mcyPackageServiceModel = getItem(position);
        holder.tariffOptionsTitleTextView.setText(mcyPackageServiceModel.getTitle());

        // States map to icons: "sleeping" gets a red warning, "NearlyExpired" gets nearly-inactive
        // and "cancelledInFuture" gets cancel. Any other state hides the icon but keeps its space.
        // The comparisons are case-sensitive.
        if (mcyPackageServiceModel.getState().equals("sleeping")) {
            holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.warning_red);
        } else if (mcyPackageServiceModel.getState().equals("NearlyExpired")) {
            holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.nearly_inactive);
        } else if(mcyPackageServiceModel.getState().equals("cancelledInFuture")){
        	holder.tariffOptionsStateImageView.setVisibility(View.VISIBLE);
            holder.tariffOptionsStateImageView.setImageResource(R.drawable.ic_cancel);
        	
        } else {
            holder.tariffOptionsStateImageView.setVisibility(View.INVISIBLE);
        }

        // The arrow is hidden with its space kept when there is no long description and shown
        // otherwise.
        if (StringUtils.isEmpty(mcyPackageServiceModel.getLongDescription())) {
            holder.arrowImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowImageView.setVisibility(View.VISIBLE);
        }

        // The notice text is set when a notice is present and cleared otherwise.
        if (mcyPackageServiceModel.getTariffNotice() != null) {
            holder.tariffOptionsStateTextView.setText(mcyPackageServiceModel.getTariffNotice());
        } else {
            holder.tariffOptionsStateTextView.setText("");
        }

        return view;
    }

    /**
     * Holds the four child views of one row, so rebinding a recycled row needs no lookups.
     */
    private class TariffOptionsHolder{

        TextView tariffOptionsTitleTextView;
        TextView tariffOptionsStateTextView;
        ImageView arrowImageView;
        ImageView tariffOptionsStateImageView;
    }
}
