/*
 * Turns a list of package/service models into list rows that show a title, an optional
 * description, an image and a price block. getView inflates a row only when no recycled view is
 * offered, wraps it in a ripple layout and keeps the child view lookups in a holder stored as the
 * wrapper's tag, so recycled rows reuse them. The superclass is built without items, so its own
 * list stays empty, and getCount and getItem read the list passed to the constructor instead.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

/**
 * This is the adapter class for listViews in other section of tariff page
 */
public class MvfTariffOtherListAdapter extends ArrayAdapter<Object> {

    /**
     * Used in getView to resolve the price strings.
     */
    private Context context;
    /**
     * Backing list for getCount, getItem and getView; getView indexes it directly, so position
     * must be below its size.
     */
    private ArrayList<MvfPackageServiceModel> tariffPackages;

    public MvfTariffOtherListAdapter(Context context, int id, ArrayList<MvfPackageServiceModel> packageServiceModel, boolean isServicePackage) {
        super(context, id);
        this.context = context;
        this.tariffPackages = packageServiceModel;
        this.isServicePackage = isServicePackage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // get the reference of the current position model
        MvfPackageServiceModel currentPackage = tariffPackages.get(position);
        TariffOtherViewHolder holder = null;

        // Rows are recycled by the list, so inflation, the ripple wrap and the holder lookups
        // happen once per row view, not once per position.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_tariff_other, parent, false);
            convertView = MaterialRippleLayout.on(convertView)
                    .rippleColor(Color.BLACK)
                    .rippleOverlay(true)
                    .rippleHover(true)
                    .rippleAlpha((float) 0.2)
                    .create();
            holder = new TariffOtherViewHolder(convertView);
            // The tag goes on the ripple wrapper, because that wrapper is the view returned and
            // later handed back as convertView, where the holder is read from the tag.
            convertView.setTag(holder);
        } else {
            holder = (TariffOtherViewHolder) convertView.getTag();
        }

        // When the model is null, no holder view is touched, so a recycled row keeps what it
        // showed for its previous position.
        if (currentPackage != null) {

            // A null title likewise leaves the text from the recycled row in place, while the
            // description is always either set and shown or hidden.
            if (currentPackage.getTitle() != null) {
                holder.titleTextView.setText(currentPackage.getTitle());
            }
            if (!StringUtils.isEmpty(currentPackage.getDescription())) {
                holder.descTextView.setText(currentPackage.getDescription());
                holder.descTextView.setVisibility(View.VISIBLE);
            } else {
                holder.descTextView.setVisibility(View.GONE);
            }

            // Default image as a res: URI made from a drawable id, kept when the model has neither
            // an image URL nor a positive resource id.
            Uri imageUri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.ic_tariff_default))
                    .build();

            // Precedence is a non-blank URL, then a positive resource id, then the default; a URL
            // of "  " trims to length 0 and falls through to the resource check.
            if (currentPackage.getImageUrl() != null && currentPackage.getImageUrl().trim().length() > 0) {
                imageUri = Uri.parse(currentPackage.getImageUrl());
            } else if (currentPackage.getImageResource() > 0) {
                imageUri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(currentPackage.getImageResource()))
                        .build();
            }
            holder.tariffDrawee.setImageURI(imageUri);

            // Price block cases: a null formatted price or a negative price hides all three views
            // with GONE; price 0 shows the free text; a positive price shows the formatted price
            // with the cost label.
            if (currentPackage.getFormattedPrice() != null) {
                if (currentPackage.getPrice() >= 0) {
                    holder.tariffPriceContainer.setVisibility(View.VISIBLE);
                    holder.tariffPrice.setVisibility(View.VISIBLE);
                    holder.tariffPriceDescription.setVisibility(View.VISIBLE);

                    if (currentPackage.getPrice() == 0) {
                        holder.tariffPrice.setText(context.getString(R.string.mvf_tariff_bookable_price_free_description));
                        // INVISIBLE keeps the label's space in the layout, so the free text sits
                        // where a priced row's price sits.
                        holder.tariffPriceDescription.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tariffPrice.setText(currentPackage.getFormattedPrice());
                        holder.tariffPriceDescription.setVisibility(View.VISIBLE);
                        holder.tariffPriceDescription.setText(context.getString(R.string.mvf_tariff_booked_cost_label));
                    }
                } else {// if price is negative
                    holder.tariffPriceContainer.setVisibility(View.GONE);
                    holder.tariffPrice.setVisibility(View.GONE);
                    holder.tariffPriceDescription.setVisibility(View.GONE);
                }
            } else {
                holder.tariffPriceContainer.setVisibility(View.GONE);
                holder.tariffPrice.setVisibility(View.GONE);
                holder.tariffPriceDescription.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return tariffPackages.size();
    }

    @Override
    public Object getItem(int position) {
        return tariffPackages.get(position);
    }


    private boolean isServicePackage;

    /**
     * Holds the six child views of one inflated row so getView never repeats findViewById for a
     * recycled row.
     */
    private class TariffOtherViewHolder {
        public View itemView;
        public SimpleDraweeView tariffDrawee;
        public BaseTextView titleTextView;
        public BaseTextView descTextView;

        public TextView tariffPrice;
        public TextView tariffPriceDescription;
        public View tariffPriceContainer;

        /**
         * cellView is the ripple wrapper, and findViewById searches its descendants, so the ids
         * still resolve inside the wrapped row.
         */
        public TariffOtherViewHolder(View cellView) {
            this.itemView = cellView;
            this.tariffDrawee = (SimpleDraweeView) cellView.findViewById(R.id.tariff_drawee);
            this.titleTextView = (BaseTextView) cellView.findViewById(R.id.tariff_title_text_view);
            this.descTextView = (BaseTextView) cellView.findViewById(R.id.tariff_description_text_view);

            this.tariffPrice = (TextView) cellView.findViewById(R.id.tariff_bookable_price_tv);
            this.tariffPriceDescription = (TextView) cellView.findViewById(R.id.tariff_bookable_price_description_tv);
            this.tariffPriceContainer = cellView.findViewById(R.id.tariff_bookable_price_rl);
        }
    }
}
