/*
 * Feeds a ViewPager with one card page per campaign in the list handed to the constructor. Each
 * page is inflated from the card layout and gets the campaign image through Glide when the
 * campaign has an image filename. A tap on the image is passed to the listener together with the
 * offer source string. The adapter keeps the caller's list reference and reads it by position both
 * when a page is built and when it is clicked.
 */
package com.brasalio.sellanor.vf.offers.overview.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.OnItemClickedListener;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class AngeboteAdapter extends PagerAdapter {
    private LayoutInflater mLayoutInflater;
    private ArrayList<VfTargetCampaign> campaigns;
    private Context context;
    private OnItemClickedListener listener;
    private String offerSourceValue;

    public AngeboteAdapter(Context context, ArrayList<VfTargetCampaign> campaigns, OnItemClickedListener listener, String offerSourceValue) {
        this.context = context;
        this.listener = listener;
        this.campaigns = campaigns;
        this.offerSourceValue = offerSourceValue;

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return campaigns.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the inflated card roots, cast to PercentRelativeLayout here and in
        // destroyItem, so the card layout's root must be that type.
        return view == ((PercentRelativeLayout) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below; attaching here as well would add it twice.
        View itemView = mLayoutInflater.inflate(R.layout.angebote_card_view, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.angebote_image_view);
        // The image loads only for a non-empty list, a non-null entry and a non-empty filename;
        // otherwise no placeholder is set and the ImageView shows whatever the layout defines.
        if (campaigns != null && !campaigns.isEmpty() && campaigns.get(position) != null && !StringUtils.isNullEmpty(campaigns.get(position).getOffer_image_filename(context))) {
            Glide.with(context)
                    .load(campaigns.get(position).getOffer_image_filename(context))
                    .placeholder(context.getResources().getDrawable(R.drawable.angebote_placeholder_card))
                    .into(imageView);
        }


        // The offer source is written into the campaign object itself before the listener runs, so
        // anything holding that same campaign sees the source.
        imageView.setOnClickListener(v -> {
            campaigns.get(position).setOfferSource(offerSourceValue);
            listener.onItemClicked(campaigns.get(position), offerSourceValue, position, v);
        });


        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PercentRelativeLayout) object);
    }
}
