/*
 * Feeds gigalive campaign cards to a RecyclerView. Each holder loads the campaign's gigalive image
 * with Glide, showing a placeholder until it arrives. A tap is forwarded to the listener along
 * with the campaign, the source value and its 0-based position.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;

public class VfGigaliveAdapter extends RecyclerView.Adapter<VfGigaliveAdapter.VfGigaliveHolder> {

    /**
     * The constructor replaces this empty list with the list the caller passes in.
     */
    private ArrayList<VfTargetCampaign> campaigns = new ArrayList<>();
    private Context context;
    private OnItemClickedListener itemClickedlistener;

    private String offerSourceValue;

    public VfGigaliveAdapter(Context context, ArrayList<VfTargetCampaign> campaigns, OnItemClickedListener itemClickedlistener, String offerSourceValue) {
        this.context = context;
        this.campaigns = campaigns;
        this.itemClickedlistener = itemClickedlistener;
        this.offerSourceValue = offerSourceValue;
    }

    class VfGigaliveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gigalive_iv)
        ImageView gigaliveIV;

        public VfGigaliveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called for every bind. The click listener captures the position given at bind time, and
         * that position is reported on tap.
         */
        public void bind(VfTargetCampaign targetCampaign, int position) {
            Glide.with(itemView.getContext()).load(targetCampaign.getGigalive_image_filename(context)).placeholder(context.getResources().getDrawable(R.drawable.angebote_placeholder_card)).into(gigaliveIV);
            gigaliveIV.setOnClickListener(v -> {
                itemClickedlistener.onItemClicked(targetCampaign, offerSourceValue, position, v);
            });
        }
    }

    @NonNull
    @Override
    public VfGigaliveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated against parent for its layout params, but not attached, because
        // RecyclerView attaches it itself.
        return new VfGigaliveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gigalive_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VfGigaliveHolder holder, int position) {
        holder.bind(campaigns.get(position), position);

    }

    @Override
    public int getItemCount() {
        // campaigns must be non-null, and its size is the number of cards.
        return campaigns.size();
    }
}
