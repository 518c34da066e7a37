/*
 * Fills the default-offers grid. Each cell loads its campaign image with Glide, showing a
 * placeholder until it arrives. A tap on a cell's image is passed to the listener along with the
 * campaign, the source value and the cell's 0-based position.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;

public class VfDefaultOffersAdapter extends BaseAdapter {
    Context context;
    ArrayList<VfTargetCampaign> offers;
    OnItemClickedListener onItemClickedListener;
    private String offerSourceValue;


    public VfDefaultOffersAdapter(Context context, ArrayList<VfTargetCampaign> offers, OnItemClickedListener onItemClickedListener, String offerSourceValue) {
        this.context = context;
        this.offers = offers;
        this.onItemClickedListener = onItemClickedListener;
        this.offerSourceValue = offerSourceValue;
    }

    @Override
    public int getCount() {
        // offers must be non-null, and its size is the number of cells.
        return offers.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads the campaign straight from offers, so no item is exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and a new card is inflated only when none is offered.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.default_offer_card, null);
        ImageView image = convertView.findViewById(R.id.defaultOfferImage);
        // Only the first cell, and only for a prepaid mobile user whose offer isPontisOffer, loads
        // the campaign object's image. Every other cell loads the default image.
        if (position == 0 && VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser() && offers.get(position).isPontisOffer())
            Glide.with(context).load(offers.get(position).getObject().getImage_filename(context)).placeholder(context.getResources().getDrawable(R.drawable.angebote_placeholder_card)).into(image);
        else
            Glide.with(context).load(offers.get(position).getDefault_image_filename(context)).placeholder(context.getResources().getDrawable(R.drawable.angebote_placeholder_card)).into(image);

        // The listener is set again on every getView call, so a recycled cell reports its current
        // position and campaign.
        image.setOnClickListener(v -> {
            onItemClickedListener.onItemClicked(offers.get(position), offerSourceValue, position, v);
        });
        return convertView;
    }
}
