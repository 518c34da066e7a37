/*
 * Shows campaign history images in a RecyclerView and reports row taps. Each row is inflated from
 * one layout, has its image view bound by ButterKnife into a ViewHolderOrder, and loads the
 * campaign's history image through Picasso when bound. The holder remembers the campaign it last
 * showed. Its click listener, set once at creation, therefore reports whichever campaign the
 * recycled row holds now. Taps are ignored while no listener is set.
 */
package com.brasalio.sellanor.vf.offers.history.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;

public class VfGigaLiveOffersHistoryAdapter extends RecyclerView.Adapter<VfGigaLiveOffersHistoryAdapter.ViewHolderOrder>{


    private OnOfferHistoryItemListener itemListener;
    /**
     * The constructor replaces this initial list with the caller's list. getItemCount and
     * onBindViewHolder use that list directly, without copying it.
     */
    private ArrayList<VfTargetCampaign> campaigns = new ArrayList<>();
    private Context context;

    public VfGigaLiveOffersHistoryAdapter(Context context, ArrayList<VfTargetCampaign> campaigns) {
        this.context = context;
        this.campaigns = campaigns;
    }

    public void setItemListener(OnOfferHistoryItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolderOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView itself; the parent
        // is passed only for its layout params.
        return new ViewHolderOrder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vf_offers_history_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOrder holder, int position) {
        holder.bind(campaigns.get(position));
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public class ViewHolderOrder extends RecyclerView.ViewHolder {
        private VfTargetCampaign vfTargetCampaign;
        @BindView(R.id.gigalive_image_view_list_item)
        protected ImageView gigaliveOffersImage;

        public ViewHolderOrder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener reads vfTargetCampaign at tap time rather than at creation, so it
            // follows whatever campaign bind last stored.
            itemView.setOnClickListener(v -> {
                if(itemListener != null)
                    itemListener.onHistoryItemClicked(vfTargetCampaign);
            });
        }

        public void bind(VfTargetCampaign vfTargetCampaign){
            this.vfTargetCampaign = vfTargetCampaign;
            Picasso.with(itemView.getContext())
                    .load(vfTargetCampaign.getHistory_image_filename(context))
                    .into(gigaliveOffersImage);
        }
    }
}
