/*
 * Shows one tariff or tariff option and lets the user book or cancel it. onConfigLoaded reads the
 * package from the fragment arguments, fills analytics context data and the screen tag, then asks
 * the presenter to load view data. setData later paints price, notice, buttons, title and
 * description from that package and the loaded details model, and does nothing while no package
 * has been read. The main button opens a confirmation dialog whose OK action starts the
 * presenter's tariff change. handleSuccess then shows a result dialog, whose runnable asks the
 * tariff list to reload and navigates back.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.presenter.mcy.trariff.McyTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class McyTariffDetailsBaseFragment extends BaseScreenFragment<McyTariffDetailsBasePresenter> {

    @Bind(R.id.tariff_details_notice_container)
    LinearLayout noticeContainer;

    @Bind(R.id.tariff_details_notice_img)
    ImageView noticeImg;

    @Bind(R.id.tariff_details_notice)
    BaseTextView notice;

    @Bind(R.id.tariff_details_title)
    BaseTextView tariffTitle;

    @Bind(R.id.tariff_details_desc)
    BaseTextView tariffDesc;

    @Bind(R.id.price_label_textview)
    BaseTextView priceLabelTextView;

    @Bind(R.id.tariff_price_text_view)
    BaseTextView priceTextView;

    @Bind(R.id.tariff_details_btn_container)
    LinearLayout btnContainer;

    @Bind(R.id.tariff_aufladen_btn)
    BaseButton aufladenbtn;

    @Bind(R.id.tariff_details_btn)
    BaseButton tariffbtn;

    /**
     * Package read from the arguments under "tariffDetailsPackage". It stays null when that key is
     * absent, which turns setData into a no-op.
     */
    private McyPackageServiceModel tariffPackage;
    /**
     * Format string for the confirmation dialog, picked by button state in setData; the package
     * title is substituted into it on click.
     */
    private String dialogText;
    /**
     * Shown in place of a free tariff's price. It stays empty unless the master config supplies a
     * non-blank charging rate.
     */
    private String zeroCostHint = "";

    /**
     * Set to true only in setData's Cancel branch, so handleSuccess shows the cancellation title
     * instead of a booking one.
     */
    private boolean canceling;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_tariff_details;
    }

    @Override
    protected McyTariffDetailsBasePresenter createPresenter() {
        return new McyTariffDetailsBasePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Missing or blank charging rates are ignored, leaving the hint unchanged.
        if(masterConfig != null && masterConfig.getPrepaidTariffConfigModel()!=null && masterConfig.getPrepaidTariffConfigModel().getChargingRate() !=null && !masterConfig.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty()){
            zeroCostHint = masterConfig.getPrepaidTariffConfigModel().getChargingRate();
        }
        if (getArguments() != null && getArguments().containsKey("tariffDetailsPackage")) {

            tariffPackage = (McyPackageServiceModel) getArguments().getSerializable("tariffDetailsPackage");
            // A tariff records its SOC code only when bookable, while an option records its code
            // in every state.
            if (tariffPackage.isTariff()) {
                if (VfPackageServiceModel.PackageState.Bookable.equals(tariffPackage.getPackageState())) {
                    contextData.put("vf.TariffSOC", tariffPackage.getCode());
                }
            } else {
                contextData.put("vf.TariffOptionSOC", tariffPackage.getCode());
            }
            if (VfPackageServiceModel.PackageState.Bookable.equals(tariffPackage.getPackageState())) {
                if (tariffPackage.isTariff()) {
                    contextData.put("vf.event.BookableTariffView", "yes");
                } else {
                    contextData.put("vf.event.BookableTariffOptionView", "yes");
                }
            }
            contextData.put("vf.IsBookable", VfPackageServiceModel.PackageState.Bookable.equals(tariffPackage.getPackageState()) ? "yes" : "no");
            // A bookable tariff gives "tariff:tariff details", any other tariff gives "tariff:my
            // tariff", and any option gives "tariff:options:details".
            String screenTag;
            if (tariffPackage.isTariff()) {
                if (VfPackageServiceModel.PackageState.Bookable.equals(tariffPackage.getPackageState())) {
                    contextData.put("vf.TariffName", tariffPackage.getTitle());
                    screenTag = "tariff:tariff details";
                } else {
                    screenTag = "tariff:my tariff";
                }
            } else {
                contextData.put("vf.TariffOptionName", tariffPackage.getTitle());
                screenTag = "tariff:options:details";
            }
            setScreenStateTag(screenTag);
            // Called only after the package and analytics data are set, so setData has a package
            // to work with.
            presenter.loadViewData();
        }
    }

    public void setData(McyTariffDetailsServiceModel data) {

        if (tariffPackage != null) {

            // Prices are compared as formatted text. Exactly "0,00 €" counts as free: it hides the
            // label and shows the config hint for tariffs or a fixed free text for options. Any
            // other non-blank price is shown as given, and a blank price leaves both views
            // untouched.
            if (tariffPackage.getFormattedPrice() != null && tariffPackage.getFormattedPrice().trim().length() > 0) {
                if (!tariffPackage.getFormattedPrice().equals("0,00 €")) {
                    priceTextView.setText(tariffPackage.getFormattedPrice());
                } else {
                    priceLabelTextView.setVisibility(View.INVISIBLE);
                    if(tariffPackage.isTariff())
                        priceTextView.setText(zeroCostHint);
                    else
                        priceTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
                    priceTextView.setVisibility(View.VISIBLE);
                }
            }

            if (data.getNotice() != null) {
                //setting notice message
                notice.setText(data.getNotice());

                // Expiring and inactive packages use two reds and also reveal the recharge button
                // in that colour. Booked and booked-in-future share one blue, with the latter also
                // showing the image. Cancelled-in-future uses another blue, and other states keep
                // the layout default. Without a state, the notice is hidden even though its text
                // was set.
                if (tariffPackage.getPackageState() != null) {
                    VfPackageServiceModel.PackageState packageState = tariffPackage.getPackageState();

                    if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired)) {
                        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.redFA540A));
                        aufladenbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.redFA540A));
                        aufladenbtn.setVisibility(View.VISIBLE);

                    } else if (packageState.equals(VfPackageServiceModel.PackageState.InActive)) {
                        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.redE60000));
                        aufladenbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.redE60000));
                        aufladenbtn.setVisibility(View.VISIBLE);

                    } else if (packageState.equals(VfPackageServiceModel.PackageState.Booked)) {
                        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue408500));

                    } else if (packageState.equals(VfPackageServiceModel.PackageState.BookedInFuture)) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue408500));

                    } else if (packageState.equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue4a93e0));
                    }

                } else {
                    noticeContainer.setVisibility(View.GONE);
                }
            } else {
                // remove from view
                noticeContainer.setVisibility(View.GONE);
            }

            if (data.getButtonState() != null) {

                McyTariffDetailsServiceModel.ButtonState buttonState = data.getButtonState();

                // DimmedCancel hides the button but keeps its container. For a booked option, it
                // also hides the notice shown above.
                if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.DimmedCancel)) {
                    if (!tariffPackage.isTariff() && tariffPackage.getPackageState().equals(VfPackageServiceModel.PackageState.Booked)) {
                        noticeContainer.setVisibility(View.GONE);
                    }
                    tariffbtn.setVisibility(View.GONE);

                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariffOptions) || buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariff)) {
                    dialogText = getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_book);

                    // Free packages get the accept-book label and priced ones the accept-buy
                    // label; for example, "0,00 €" yields accept-book.
                    if ("0,00 €".equals(tariffPackage.getFormattedPrice())) {
                        tariffbtn.setText(getString(R.string.vf_accept_book));
                    } else {
                        tariffbtn.setText(getString(R.string.vf_accept_buy));
                    }

                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.Cancel)) {
                    if(tariffPackage.isTariff()) {
                        dialogText = getString(R.string.mcy_tariff_dialog_confirmation_cancel);
                    } else {
                        dialogText = getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_cancel);
                    }
                    tariffbtn.setText(getString(R.string.vf_cancel_button));
                    canceling = true;

                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.None)) {
                    // None, and any state not handled above, hides both the container and the
                    // button.
                    btnContainer.setVisibility(View.GONE);
                    tariffbtn.setVisibility(View.GONE);

                } else {
                    btnContainer.setVisibility(View.GONE);
                    tariffbtn.setVisibility(View.GONE);
                }
                // For tariffs this runs after every branch, so the book-tariff label replaces
                // whichever label was set above, including the cancel label.
                if(tariffPackage.isTariff()){
                    tariffbtn.setText(getContext().getResources().getString(R.string.mcy_tariff_details_book_tariff));
                }

            } else {
                btnContainer.setVisibility(View.GONE);
                tariffbtn.setVisibility(View.GONE);
            }


			/* Set the title */
            tariffTitle.setText(tariffPackage.getTitle() == null ? "" : tariffPackage.getTitle());

            if (tariffPackage.getLongDescription() != null) {
                // Each fromHtml followed by toString removes one level of entity escaping, turning
                // escaped markup into real tags. The "<text:" prefixes are then stripped so the
                // final parse recognises those tags.
                Spanned desc = Html.fromHtml(Html.fromHtml(tariffPackage.getLongDescription()).toString());
                desc = Html.fromHtml(desc.toString().replaceAll("<text:", "<"));
                tariffDesc.setText(desc, TextView.BufferType.SPANNABLE);
            }


            // A new listener replaces the old one on each setData call. dialogText is read at
            // click time, so the latest button state decides the message.
            tariffbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Runnable okRunnable = new Runnable() {
                        @Override
                        public void run() {
                            presenter.startTariffChangeService();
                        }
                    };
                    showDialog(tariffPackage.getTitle(), String.format(dialogText, tariffPackage.getTitle()), true, okRunnable);
                }
            });

        }
    }

    /**
     * Reached through the listener the binder attaches to the recharge button, which setData makes
     * visible only for expiring or inactive packages.
     */
    @OnClick(R.id.tariff_aufladen_btn)
    public void onItemClick(){
        navigationManager.navigateToMcyRechargeOverviewFragment();
    }

    /**
     * The title is cancellation when canceling is set, otherwise the tariff or option booking
     * title; with no package loaded, the option title is used. showContent runs right after
     * showDialog returns, independent of the runnable.
     */
    public void handleSuccess(String successMsg) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                sendUpdateMessage();
                navigationManager.navigateBack();
            }
        };

        if(!isCanceling()){
            if (tariffPackage != null && tariffPackage.isTariff()) {
                showDialog(getString(R.string.mcy_tariff_dialog_succes_book), successMsg, false, runnable);
            } else {
                showDialog(getString(R.string.mcy_tariff_option_dialog_succes_book), successMsg, false, runnable);
            }
        }else{
            showDialog(getString(R.string.vf_tariff_dialog_succes_canceled), successMsg, false, runnable);
        }

        showContent();
    }

    /**
     * Leaves a reload request in the inbox keyed by McyTariffBaseFragment's class name, so that
     * fragment can refresh after a booking or cancellation.
     */
    protected void sendUpdateMessage() {
        Bundle message = new Bundle();
        message.putBoolean("shouldReloadFragment", true);
        putMessageInInbox(McyTariffBaseFragment.class.getName(), message);
    }

    public boolean isCanceling() {
        return canceling;
    }

    /**
     * Null until onConfigLoaded has read the package from the arguments.
     */
    public McyPackageServiceModel getTariffPackage() {
        return tariffPackage;
    }

}
