/*
 * Shows a list of MvfPackageServiceModel entries as bookable tariff cards and sends a button tap
 * to a destination chosen by tariff type. The adapter inflates mvf_row_tariff_bookable_item and
 * gives its screenId to each PackageViewHolder. onBind first hides the optional views, then fills
 * the title, price, description, button text and image from the model. Last, it installs a click
 * listener that records tracking and navigates; screenId reaches only the in-app web view route
 * for service tariffs.
 */
package com.brasalio.sellanor.mvf.tariff.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.Strings;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfTariffBookableAdapter extends BaseRecyclerViewAdapter<MvfPackageServiceModel, MvfTariffBookableAdapter.PackageViewHolder> {
    public static final String LOCAL_RESOURCE_SCHEME = "res";
    /**
     * Passed unchanged to every view holder this adapter creates.
     */
    private String screenId;

    public MvfTariffBookableAdapter(String screenId) {
        this.screenId=screenId;
    }


    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_tariff_bookable_item, parent, false),screenId);
    }

    static public class PackageViewHolder extends BaseViewHolder<MvfPackageServiceModel> {
        @BindView(R.id.tariff_bookable_card)
        protected View tariffContainer;

        @BindView(R.id.tariff_bookable_img)
        protected ImageView tariffImage;

        @BindView(R.id.tariff_bookable_title_tv)
        protected TextView tariffTitle;

        @BindView(R.id.tariff_bookable_description_tv)
        protected TextView tariffDescription;

        @BindView(R.id.tariff_bookable_price_rl)
        protected View tariffPriceContainer;

        @BindView(R.id.tariff_bookable_price_tv)
        protected TextView tariffPrice;

        @BindView(R.id.tariff_bookable_price_description_tv)
        protected TextView tariffPriceDescription;

        @BindView(R.id.tariff_bookable_btn)
        protected Button tariffButton;
        /**
         * Stored so the click listener can forward it to the web view navigation.
         */
        private String screenId;

        public PackageViewHolder(View itemView,String screenId) {
            super(itemView);
            this.screenId=screenId;
        }

        @Override
        public void onBind(MvfPackageServiceModel packageServiceModel) {
            // Holders are recycled, so the optional views are reset to GONE before each bind;
            // otherwise a row could keep another tariff's price or description.
            tariffDescription.setVisibility(View.GONE);
            tariffPriceContainer.setVisibility(View.GONE);
            tariffPrice.setVisibility(View.GONE);
            tariffPriceDescription.setVisibility(View.GONE);

            //set tarif title
            if (packageServiceModel.getTitle() != null) {
                // Titles can contain HTML markup, which Html.fromHtml renders. The else branch
                // clears the text so a recycled row never keeps an earlier title.
                tariffTitle.setText(Html.fromHtml(packageServiceModel.getTitle()));
            } else {
                tariffTitle.setText("");
            }

            //set tarif price formatted
            if (packageServiceModel.getFormattedPrice() != null) {
                // The price block appears only when a formatted price exists and price is zero or
                // more; a negative price hides it. For example, price 0 shows the free label,
                // while 4.99 shows the formatted price with a description of its duration.
                if (packageServiceModel.getPrice() >= 0) {
                    tariffPriceContainer.setVisibility(View.VISIBLE);
                    tariffPrice.setVisibility(View.VISIBLE);
                    tariffPriceDescription.setVisibility(View.VISIBLE);
                    // set price and price description
                    if (packageServiceModel.getPrice() == 0) {
                        tariffPrice.setText(itemView.getContext().getString(R.string.mvf_tariff_bookable_price_free_description));
                        // INVISIBLE hides the description but keeps its space, so the free label
                        // sits where a priced row's text would be.
                        tariffPriceDescription.setVisibility(View.INVISIBLE);

                    } else {
                        tariffPrice.setText(packageServiceModel.getFormattedPrice());
                        tariffPriceDescription.setVisibility(View.VISIBLE);

                        // The default text fills the duration label with an empty string. It is
                        // replaced only when getDuration() equals the daily, weekly or monthly
                        // tariffDuration constant's toString(); any other duration keeps this
                        // default.
                        String priceDescription = String.format(itemView.getContext().getString(R.string.mvf_tariff_booked_cost_specific_duration_label), "");

                            if (packageServiceModel.getDuration() != null) {
                                if (packageServiceModel.getDuration().equals(BusinessConstants.tariffDuration.daily.toString())) {
                                    priceDescription = String.format(itemView.getContext().getString(R.string.mvf_tariff_booked_cost_specific_duration_label), itemView.getContext().getString(R.string.mvf_daily));
                                } else if (packageServiceModel.getDuration().equals(BusinessConstants.tariffDuration.weekly.toString())) {
                                    priceDescription = String.format(itemView.getContext().getString(R.string.mvf_tariff_booked_cost_specific_duration_label), itemView.getContext().getString(R.string.mvf_weekly));
                                } else if (packageServiceModel.getDuration().equals(BusinessConstants.tariffDuration.monthly.toString())) {
                                    priceDescription = String.format(itemView.getContext().getString(R.string.mvf_tariff_booked_cost_specific_duration_label), itemView.getContext().getString(R.string.mvf_monthly));
                                }
                        }

                        // set price description
                        tariffPriceDescription.setText(priceDescription);
                    }


                } else {
                    // A formatted price combined with a negative numeric price hides the whole
                    // price block.
                    tariffPriceContainer.setVisibility(View.GONE);
                    tariffPrice.setVisibility(View.GONE);
                    tariffPriceDescription.setVisibility(View.GONE);
                }
            }else {
                // hide the price views when no formatted price is set
                tariffPriceContainer.setVisibility(View.GONE);
                tariffPrice.setVisibility(View.GONE);
                tariffPriceDescription.setVisibility(View.GONE);
            }

            //set tariffDescription
            if (!StringUtils.isEmpty(packageServiceModel.getDescription())) {
                // An empty or null description leaves the view GONE. Otherwise the HTML is
                // rendered and the view is shown again.
                tariffDescription.setText(Html.fromHtml(packageServiceModel.getDescription()));
                tariffDescription.setVisibility(View.VISIBLE);
            } else {
                tariffDescription.setVisibility(View.GONE);
            }

            //set tariffButtonText
            if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {
                // Service tariffs take their button label from the model, and other types use a
                // fixed details label. getTariffType() must not be null, because equals is called
                // on it here and again in the click listener.
                if (!StringUtils.isEmpty(packageServiceModel.getActionBtnTitle()))
                    tariffButton.setText(Html.fromHtml(packageServiceModel.getActionBtnTitle()));
                else
                    tariffButton.setText("");
            } else {
                tariffButton.setText(itemView.getContext().getString(R.string.mvf_tariff_bookable_other_details_button));

            }

            //set tariff image
            if (packageServiceModel.getImageUrl() != null &&
                    !Strings.isEmptyOrWhitespace(packageServiceModel.getImageUrl())) {
                // The image source is chosen in order: a URL that is not blank is loaded with
                // Glide, otherwise a positive resource id is used, otherwise the image is cleared.
                Glide.with(itemView.getContext())
                        .load(packageServiceModel.getImageUrl()).into(tariffImage);
            } else if (packageServiceModel.getImageResource() > 0) {
                // Loads the local drawable directly by its resource id.
                tariffImage.setImageResource(packageServiceModel.getImageResource());
            } else {
                // Clearing the image stops a recycled row from showing the previous tariff's
                // picture.
                tariffImage.setImageDrawable(null);
            }

            //set tariff button click listener
            tariffButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is set on every bind and captures this bind's model, so a tap
                    // always acts on the tariff the row currently shows. Tariff types other than
                    // service, others and HighSpeed do nothing when tapped.
                    if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {
                        HashMap<String, String> analyticsParam = new HashMap<>();
                        analyticsParam.put("vf.IsBookable", "yes");
                        String analyticsKey = null;
                        // Tracking matches "vf_cms" exactly, case included, while the navigation
                        // check below ignores case. A code of "VF_CMS" can therefore open the
                        // external browser without a trackState call.
                        if ("vf_cms".equals(packageServiceModel.getCode()))
                            analyticsKey = "tariff:options:details (webview)";
                        if (analyticsKey != null)
                            TrackingManager.getInstance().trackState(analyticsKey, analyticsParam);
                        // The long description is used as the address to open; when it is empty,
                        // the service tap records tracking at most and does not navigate.
                        if (!StringUtils.isEmpty(packageServiceModel.getLongDescription())) {
                            // Only a vf_cms code whose model sets isExternalBrowser leaves the
                            // app. Every other service tariff opens the in-app web view with the
                            // tariff-options title and this screen's id.
                            if (packageServiceModel.getCode()!=null && packageServiceModel.getCode().equalsIgnoreCase("vf_cms") && packageServiceModel.isExternalBrowser()) {
                                BaseNavigationManager.getInstance().navigateToExternalBrowser(packageServiceModel.getLongDescription());
                            } else {
                                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(packageServiceModel.getLongDescription(), v.getContext().getString(R.string.vf_tariffoptions_label),screenId);
                            }
                        }

                    } else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.others)) {
                        Bundle arguments = new Bundle();
                        // The single model goes under "tariffPackage". The HighSpeed branch uses
                        // the same key for a one-element list, so each details screen must read
                        // the type that its own branch writes.
                        arguments.putSerializable("tariffPackage", packageServiceModel);
                        BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(arguments);
                    }else if (packageServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.HighSpeed)) {
                        Bundle arguments = new Bundle();
                        //the details page expects a list
                        ArrayList<MvfPackageServiceModel> highSpeedTariffList = new ArrayList<MvfPackageServiceModel>();
                        highSpeedTariffList.add(packageServiceModel);

                        arguments.putSerializable("tariffPackage", highSpeedTariffList);
                        BaseNavigationManager.getInstance().navigateToMvfTariffHighSpeedDetailsFragment(arguments);
                    }
                }
            });
        }

    }
}
