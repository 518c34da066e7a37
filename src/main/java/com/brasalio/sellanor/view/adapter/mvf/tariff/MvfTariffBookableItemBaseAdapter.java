/*
 * Binds a fixed list of tariff packages, given at construction, to card rows and routes each
 * card's button by tariff type to a web page, a details screen or a high speed screen. The context
 * used for strings and resources is taken from the parent in onCreateViewHolder, so binding relies
 * on RecyclerView creating a holder before it binds one. The last inflated row is also kept, so
 * callers can read a row's height through getRecyclerRowHeight once layout has measured it. Every
 * bind passes the row to a shared animation helper along with its adapter position.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.ixvoza.vis.mcare.animation.RecyclerViewAnimations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class that fill data on row.
 */
public class MvfTariffBookableItemBaseAdapter extends RecyclerView.Adapter<MvfTariffBookableItemBaseAdapter.ViewHolder> {

    /**
     * The caller's list, used as is. It must be non-null because getItemCount reads its size
     * without a check.
     */
    private ArrayList<MvfPackageServiceModel> packages;

    private Context context;

    private RecyclerViewAnimations recyclerViewAnimations;
    /**
     * Overwritten by each onCreateViewHolder call, so it is the most recently inflated row rather
     * than the row at any particular position.
     */
    private View row = null;


    public MvfTariffBookableItemBaseAdapter(ArrayList<MvfPackageServiceModel> packages) {
        this.packages = packages;
        recyclerViewAnimations = new RecyclerViewAnimations();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached for onBindViewHolder and the click handler, which read strings and the tablet
        // flag through it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.mvf_row_tariff_bookable_item, parent, false);
        row = view;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MvfPackageServiceModel packageServiceModel = packages.get(position);


        // Called before any data is set, with the position the holder has in the adapter at this
        // moment.
        recyclerViewAnimations.setAnimation(holder.itemView, holder.getAdapterPosition());

        // A null title leaves the TextView untouched.
        if (packageServiceModel.getTitle() != null) {
            holder.tariffTitle.setText(packageServiceModel.getTitle());
        }

        // Any price above 0 shows the formatted price and cost label. A price of 0 or below shows
        // the free label with the cost label INVISIBLE. The price views are hidden only when there
        // is no formatted price at all.
        if (packageServiceModel.getFormattedPrice() != null) {

            if (packageServiceModel.getPrice() > 0) {
                holder.tariffPriceContainer.setVisibility(View.VISIBLE);
                holder.tariffPrice.setVisibility(View.VISIBLE);
                holder.tariffPriceDescription.setVisibility(View.VISIBLE);
                holder.tariffPrice.setText(packageServiceModel.getFormattedPrice());
                holder.tariffPriceDescription.setText(context.getString(R.string.mvf_tariff_booked_cost_label));
            } else {
                holder.tariffPrice.setVisibility(View.VISIBLE);
                holder.tariffPriceContainer.setVisibility(View.VISIBLE);
                holder.tariffPriceDescription.setVisibility(View.INVISIBLE);
                holder.tariffPrice.setText(context.getString(R.string.mvf_tariff_bookable_price_free_description));
            }

        } else {
            holder.tariffPriceContainer.setVisibility(View.GONE);
            holder.tariffPrice.setVisibility(View.GONE);
            holder.tariffPriceDescription.setVisibility(View.GONE);
        }

        // Service packages get the services label, and all other types get the generic details
        // label.
        if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {

            holder.tariffButton.setText(context.getString(R.string.mvf_tariff_bookable_services_details_button));

        } else {
            holder.tariffButton.setText(context.getString(R.string.mvf_tariff_bookable_other_details_button));
        }


        // The image follows the same order as the other package adapter: URL first, then a
        // positive resource id as a "res" URI, else the image is cleared.
        if (packageServiceModel.getImageUrl() != null) {

            Uri uri = Uri.parse(packageServiceModel.getImageUrl());

            holder.tariffImage.setImageURI(uri);
        } else if (packageServiceModel.getImageResource() > 0) {

            Uri uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(packageServiceModel.getImageResource()))
                    .build();

            holder.tariffImage.setImageURI(uri);
        } else {
            holder.tariffImage.setImageURI((Uri) null);
        }


        holder.tariffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every service click is tracked: "vf_cms" packages with the web view tag and all
                // others with the external entertainment tag. Only "vf_cms" packages may use the
                // external browser, and only when their flag is set. Everything else passes the
                // long description to the in-app web view.
                if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {

                    HashMap<String, Object> hashMap = new HashMap<>();

                    hashMap.put("vf.IsBookable", "yes");

                    boolean isExternalBrowser = false;
                    String screenTag;
                    if ("vf_cms".equals(packageServiceModel.getCode())) {

                        screenTag = "tariff:options:details (webview)";

                        isExternalBrowser = packageServiceModel.isExternalBrowser();

                    } else {
                        screenTag = "tariff:options:details:entertainment (external)";
                    }

                    TrackingManager.getInstance().trackState(screenTag, hashMap);

                    if (isExternalBrowser) {
                        BaseNavigationManager.getInstance().navigateToExternalBrowser(packageServiceModel.getLongDescription());
                    } else {
                        BaseNavigationManager
                                .getInstance()
                                .navigateToVfWebViewFragment(packageServiceModel.getLongDescription(), null);
                    }
                } else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.others)) {
                    Bundle args = new Bundle();

                    args.putSerializable("tariffPackage", packageServiceModel);

                    BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(args);
                } else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.HighSpeed)) {
                    // On tablets the whole package list goes under "tariffPackage". On phones it
                    // is a one-element list with just this package, so the key always holds an
                    // ArrayList.
                    Bundle args = new Bundle();
                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                        args.putSerializable("tariffPackage", packages);
                    } else {
                        ArrayList<MvfPackageServiceModel> packageList = new ArrayList<>();
                        packageList.add(packageServiceModel);
                        args.putSerializable("tariffPackage", packageList);
                    }
                    BaseNavigationManager.getInstance().navigateToMvfTariffHighSpeedDetailsFragment(args);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return packages.size();
    }


    /**
     * Returns the last inflated row's measured height plus its top and bottom margins, or 0 before
     * any row exists. A row measured at 120 px with 8 px margins gives 120 + 8 + 8 = 136. The cast
     * holds because the row was inflated against the RecyclerView, whose generated layout params
     * extend MarginLayoutParams. Before layout, the measured height is 0.
     */
    public int getRecyclerRowHeight() {
        int totalHeight = 0;
        if (row != null) {
            totalHeight = row.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin +
                    ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin;
        }

        return totalHeight;
    }

    /**
     * Looks up the card's views once at creation, so binding only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView tariffImage;
        public TextView tariffTitle, tariffDescription, tariffPrice, tariffPriceDescription;
        public View tariffPriceContainer;
        public Button tariffButton;
        public View tariffContainer;

        public ViewHolder(View v) {
            super(v);

            tariffImage = (SimpleDraweeView) itemView.findViewById(R.id.tariff_bookable_img);
            tariffTitle = (TextView) itemView.findViewById(R.id.tariff_bookable_title_tv);
            tariffDescription = (TextView) itemView.findViewById(R.id.tariff_bookable_description_tv);
            tariffPrice = (TextView) itemView.findViewById(R.id.tariff_bookable_price_tv);
            tariffPriceDescription = (TextView) itemView.findViewById(R.id.tariff_bookable_price_description_tv);
            tariffPriceContainer = itemView.findViewById(R.id.tariff_bookable_price_rl);
            tariffButton = (Button) itemView.findViewById(R.id.tariff_bookable_btn);
            tariffContainer = itemView.findViewById(R.id.tariff_bookable_card);
        }
    }
}
