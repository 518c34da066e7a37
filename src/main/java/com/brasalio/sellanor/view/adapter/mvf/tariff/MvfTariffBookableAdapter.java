/*
 * Binds tariff package models to recycled card rows and routes each card's button to a screen
 * chosen by the package's tariff type. The list is replaced wholesale through
 * setPackageServiceModels, which redraws all rows; until then the adapter holds an empty list and
 * shows nothing. Binding first hides every optional view and then reveals price and description
 * only when the model supplies them. Clicks go through BaseNavigationManager: service packages
 * open their long description in a browser or web view, and others packages open a details screen
 * holding just that package. High speed packages open with the whole list on tablets or just this
 * one on phones.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MvfTariffBookableAdapter extends RecyclerView.Adapter<MvfTariffBookableAdapter.PackageViewHolder> {

    private List<MvfPackageServiceModel> mPackageServiceModels = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy, and redraws every row. Passing null is
     * allowed and makes getItemCount return 0.
     */
    public void setPackageServiceModels(List<MvfPackageServiceModel> packageServiceModels) {
        this.mPackageServiceModels = packageServiceModels;
        notifyDataSetChanged();
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_tariff_bookable_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mPackageServiceModels != null ? mPackageServiceModels.size() : 0;
    }

    /**
     * Requires a non-null tariff type on every model, since equals is called on it here and again
     * in the click handler.
     */
    @Override
    public void onBindViewHolder(MvfTariffBookableAdapter.PackageViewHolder holder, int position) {
        final Context mContext = holder.itemView.getContext();
        final MvfPackageServiceModel packageServiceModel = mPackageServiceModels.get(position);

        // Reset before the checks below because the holder may still show a previous package's
        // price or description.
        holder.tariffDescription.setVisibility(View.GONE);
        holder.tariffPriceContainer.setVisibility(View.GONE);
        holder.tariffPrice.setVisibility(View.GONE);
        holder.tariffPriceDescription.setVisibility(View.GONE);


        // The title is rendered as HTML. A null title clears the text, so a recycled row does not
        // keep the old one.
        if (packageServiceModel.getTitle() != null) {
            holder.tariffTitle.setText(Html.fromHtml(packageServiceModel.getTitle()));
        } else {
            holder.tariffTitle.setText("");
        }

        // A price row is shown only when a formatted price exists and the numeric price is not
        // negative. A price of 0 shows the free label and makes the cost label INVISIBLE, which
        // keeps its space in the layout. Any positive price shows the formatted text with the cost
        // label, and a negative price hides all three price views.
        if (packageServiceModel.getFormattedPrice() != null) {
            if (packageServiceModel.getPrice() >= 0) {
                holder.tariffPriceContainer.setVisibility(View.VISIBLE);
                holder.tariffPrice.setVisibility(View.VISIBLE);
                holder.tariffPriceDescription.setVisibility(View.VISIBLE);

                if (packageServiceModel.getPrice() == 0) {
                    holder.tariffPrice.setText(mContext.getString(R.string.mvf_tariff_bookable_price_free_description));
                    holder.tariffPriceDescription.setVisibility(View.INVISIBLE);
                } else {
                    holder.tariffPrice.setText(packageServiceModel.getFormattedPrice());
                    holder.tariffPriceDescription.setVisibility(View.VISIBLE);
                    holder.tariffPriceDescription.setText(mContext.getString(R.string.mvf_tariff_booked_cost_label));
                }

            } else {
                holder.tariffPriceContainer.setVisibility(View.GONE);
                holder.tariffPrice.setVisibility(View.GONE);
                holder.tariffPriceDescription.setVisibility(View.GONE);
            }


        } else {
            holder.tariffPriceContainer.setVisibility(View.GONE);
            holder.tariffPrice.setVisibility(View.GONE);
            holder.tariffPriceDescription.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(packageServiceModel.getDescription())) {
            holder.tariffDescription.setText(Html.fromHtml(packageServiceModel.getDescription()));
            holder.tariffDescription.setVisibility(View.VISIBLE);
        } else {
            holder.tariffDescription.setVisibility(View.GONE);
        }

        // The button carries the package's own HTML action title only for service packages that
        // have one. Every other case, including a service package without a title, uses the
        // generic details label.
        if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service) && !StringUtils.isEmpty(packageServiceModel.getActionBtnTitle())) {

            holder.tariffButton.setText(Html.fromHtml(packageServiceModel.getActionBtnTitle()));

        } else {
            holder.tariffButton.setText(mContext.getString(R.string.mvf_tariff_bookable_other_details_button));
        }

        // An image URL wins over a resource id. A resource id is only used when it is positive and
        // is passed as a "res" scheme URI. With neither, the image is cleared.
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


        // A new listener is set on every bind, replacing the one from the holder's previous
        // package, and it captures the model bound here.
        holder.tariffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {

                    // Only packages whose code is exactly "vf_cms" are tracked, with the bookable
                    // flag attached. Other service packages navigate without a tracking call.
                    String screenTag = null;

                    HashMap<String, Object> hashMap = new HashMap<>();

                    hashMap.put("vf.IsBookable", "yes");

                    if ("vf_cms".equals(packageServiceModel.getCode())) {
                        screenTag = "tariff:options:details (webview)";
                    }

                    if (null != screenTag) {
                        TrackingManager.getInstance().trackState(screenTag, hashMap);
                    }

                    // Nothing happens when the long description is empty. The external browser is
                    // used only for a case-insensitive "vf_cms" code with the external flag set;
                    // every other case passes the long description to the in-app web view.
                    if (!StringUtils.isEmpty(packageServiceModel.getLongDescription())) {
                        if (packageServiceModel.getCode() != null && (packageServiceModel.getCode().equalsIgnoreCase("vf_cms") && packageServiceModel.isExternalBrowser())) {
                            BaseNavigationManager.getInstance().navigateToExternalBrowser(packageServiceModel.getLongDescription());
                        } else {
                            BaseNavigationManager
                                    .getInstance()
                                    .navigateToVfWebViewFragment(packageServiceModel.getLongDescription(), null);
                        }
                    }
                } else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.others)) {
                    // Others packages are sent alone under the "tariffPackage" key.
                    Bundle args = new Bundle();

                    args.putSerializable("tariffPackage", packageServiceModel);

                    BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(args);
                } else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.HighSpeed)) {
                    Bundle args = new Bundle();

                    // Tablets receive the whole current list under "tariffPackage". The cast works
                    // only if the list given to setPackageServiceModels is Serializable, as the
                    // default ArrayList is. Phones get a one-element ArrayList holding just the
                    // clicked package, so the receiver always reads a list under this key.
                    if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                        args.putSerializable("tariffPackage", (Serializable) mPackageServiceModels);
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

    /**
     * Looks up each card's views once at creation, so binding only sets text, visibility and
     * images.
     */
    public static class PackageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView tariffImage;
        TextView tariffTitle, tariffDescription, tariffPrice, tariffPriceDescription;
        View tariffPriceContainer;
        Button tariffButton;
        View tariffContainer;

        public PackageViewHolder(View v) {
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
