/*
 * Shows a full-screen dialog for the campaign with ID "prepaid100MB", filling its title, subtitle,
 * button text and image from the config given through setConfigModel. That setter must be called
 * before the view is created, because initUi reads the config only once, from onCreateView.
 * Pressing the book button hides the content, shows the loading view and asks the presenter to run
 * filter100MbUser. The presenter reports back through handleHundredMBOfferSuccessfulBooking, which
 * dismisses the dialog and asks the owning home fragment to show its success dialog. The isLoading
 * flag, set when booking starts, lets the back-key listener from onResume swallow back presses.
 */
package com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.CampaignConfigModelHandler;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mcy.hundred_mb.presenter.McyHundredMBOfferBookingPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class McyHundredMBOfferCampaignDialog extends BaseDialog {

    @BindView(R.id.hundred_mb_book_bt)
    Button bookButton;
    @BindView(R.id.hundred_mb_close_bt)
    ImageView closeButton;
    @BindView(R.id.hundred_mb_campaign_progress_bar)
    VfLoadingView progressBar;
    @BindView(R.id.hundred_mb_offer_title_tv)
    TextView titleTextView;
    @BindView(R.id.hundred_mb_offer_subtitle_tv)
    TextView subtitleTextView;
    @BindView(R.id.hundred_mb_content_ll)
    LinearLayout contentLayout;
    @BindView(R.id.hundred_mb_offer_iv)
    ImageView offerImageView;

    private Unbinder mUnbinder;
    private View rootView;
    /**
     * Becomes true when a booking starts; no code here sets it back to false, so back presses stay
     * blocked until the dialog goes away.
     */
    private boolean isLoading = false;
    private McyHundredMBOfferBookingPresenter mcyHundredMBOfferBookingPresenter;
    private VfMasterConfigModel configModel;

    public VfMasterConfigModel getConfigModel() {
        return configModel;
    }

    public void setConfigModel(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base call gets a null container and its result is ignored; this dialog returns its
        // own inflated layout.
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        // The presenter is attached to this dialog so it can call
        // handleHundredMBOfferSuccessfulBooking when booking succeeds.
        mcyHundredMBOfferBookingPresenter = new McyHundredMBOfferBookingPresenter();
        mcyHundredMBOfferBookingPresenter.attachView(this);
        // Binding must come before initUi, which writes to the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        closeButton.setOnClickListener(v -> dismiss());
        return rootView;
    }

    @OnClick(R.id.hundred_mb_book_bt)
    public void handleBookingButton() {
        // The loading view replaces the button and content before the request starts, so the user
        // cannot press book again while it runs.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.startAnimation();
        bookButton.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        isLoading = true;
        mcyHundredMBOfferBookingPresenter.filter100MbUser();
    }

    public void handleHundredMBOfferSuccessfulBooking() {
        try {
            // Dismisses first, then casts the weak reference to McyHomeBaseFragment; if the
            // fragment is gone or of another type, the exception is caught and only the dismissal
            // takes effect.
            this.dismiss();
            ((McyHomeBaseFragment) baseFragmentWeakReference.get()).showHundredMBBookingSuccessDialog();
        } catch (Exception ex) {
        }
    }

    protected void initUi() {
        // If any level of the config is missing, the views keep the texts from the layout.
        if (configModel == null || configModel.getCampaignConfigModel() == null
                || configModel.getCampaignConfigModel().getCampaigns() == null) {
            return;
        }

        VfTargetCampaign hundredMBOfferCampaign
                = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(configModel.getCampaignConfigModel().getCampaigns(), "prepaid100MB");

        if (hundredMBOfferCampaign == null || hundredMBOfferCampaign.getObject() == null) {
            return;
        }

        // Campaign strings pass through Html.fromHtml, so they may carry simple markup.
        bookButton.setText(Html.fromHtml(hundredMBOfferCampaign.getObject().getBtn1_title()));
        titleTextView.setText(Html.fromHtml(hundredMBOfferCampaign.getObject().getTitle()));
        subtitleTextView.setText(Html.fromHtml(hundredMBOfferCampaign.getObject().getSubTitle()));

        // Image loading failures are caught, so the texts set above still show.
        try {
            if (offerImageView != null)
                Picasso.with(getActivity()).load(hundredMBOfferCampaign.getObject().getImage_filename(getContext())).into(offerImageView);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null)
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    // While loading, back-key events other than ACTION_DOWN are consumed; every
                    // other event returns false and gets default handling.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        // consume back presses while the booking is in progress
                        if (isLoading) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            });
    }

    @Override
    public void onDestroy() {
        // The null check covers a dialog destroyed before onCreateView bound its views.
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mcy_dialog_hundred_mb_campaign;
    }
}
