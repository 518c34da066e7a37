/*
 * Shows the details of one target campaign offer and, for contract extension offers with contract
 * data, an info button with subsidy and cancellation dates. onConfigLoaded reads the
 * contractInTariff argument, and initUI picks a booking hint from the tariff option config whose
 * SOC code matches the offer. checkViewsVisibility disables both action buttons on devices without
 * a phone radio, then splits into two paths. On tablets it shows the contract header and only
 * offers buttons for browser URL actions. On phones, button 1 redeems a voucher (behind the
 * booking hint dialog if one exists), runs the superhero flow or defers to the presenter, and
 * button 2 hands off to the navigation manager.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteAction;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.common.angebote.MvfAngeboteDetailsPresenter;
import com.brasalio.sellanor.presenter.common.angebote.VfAngeboteBaseDetailsPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Locale;

public class MvfAngeboteDetailsFragment extends VfAngeboteDetailsBaseFragment{

    @Bind(R.id.mvf_contract_header_layout)
    LinearLayout contractHeaderLayout;
    @Bind(R.id.contract_tarif_subtitle_textview)
    TextView subtitleTextView;
    @Bind(R.id.contract_tariff_red_textview)
    TextView tarifRedTitle;

    @Bind(R.id.offer_info_btn)
    ImageView offerInfoBtn;

   /**
    * Turns off the inherited isRetain in onCreateView; it must be set through
    * setShouldNotRetainFragment before the view is created to have any effect.
    */
   private boolean shouldNotRetainFragment;
    /**
     * Stays false unless the fragment arguments carry the contractInTariff key; it is only read
     * back through isContractOfferInTariff.
     */
    private boolean contractOfferInTariff;
    /**
     * Null means no booking hint applies, and button 1 redeems a voucher at once; any other value
     * is shown in a confirm dialog first, and the voucher is redeemed only from its OK action.
     */
    private String redeemMessage = null;
    /**
     * Stripped from the start of the tariff option name by getTarifName; the trailing space is
     * part of the match.
     */
    private final String TARIF_PREFIX_NAME = "D2-VF ";


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // getArguments() must return a bundle here, or this line fails. The value is read before
        // the superclass call, so it is already set for anything that call starts.
        if(getArguments().containsKey("contractInTariff"))
            contractOfferInTariff=getArguments().getBoolean("contractInTariff");
        super.onConfigLoaded(masterConfig);
    }

    @Override
    protected VfAngeboteBaseDetailsPresenter createPresenter() {
        return new MvfAngeboteDetailsPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This can only switch retaining off; when the flag is false, isRetain keeps whatever the
        // base class gave it.
        if(shouldNotRetainFragment){
            this.isRetain = false;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * if the offer has a SOC code, look for a matching tariff option with a booking hint and use that hint as the redeem message
     */
    @Override
    public void initUI() {
        super.initUI();
        // All of these guards must pass; with no SOC code on the offer, or no tariff options in
        // the config, redeemMessage stays null.
        if(mTargetCampaign!=null && mTargetCampaign.getObject()!=null && !StringUtils.isEmpty(mTargetCampaign.getObject().getSocCode()) &&
                masterConfig!=null && masterConfig.getTariffOptionConfigModel()!=null &&
                masterConfig.getTariffOptionConfigModel().getTariffOptions()!=null &&
                masterConfig.getTariffOptionConfigModel().getTariffOptions().size()>0) {

            // The loop has no break, so when several options match, the hint of the last matching
            // one wins. The SOC codes compare case-insensitively, so "abc" matches "ABC".
            for(int i=0;i<masterConfig.getTariffOptionConfigModel().getTariffOptions().size(); i++) {
                VfTariffOptionConfigModel.TariffOption tariffOption = (VfTariffOptionConfigModel.TariffOption) masterConfig.getTariffOptionConfigModel().getTariffOptions().get(i);
                if(tariffOption!=null && tariffOption.isShowBookingHint() && !StringUtils.isEmpty(tariffOption.getSocCode()) &&
                        tariffOption.getSocCode().equalsIgnoreCase(mTargetCampaign.getObject().getSocCode()) && !StringUtils.isEmpty(tariffOption.getBookingHintText())) {
                    redeemMessage = tariffOption.getBookingHintText();
                }
            }


        }

    }

    /**
     * On devices with no phone radio, both action buttons are disabled. This runs first in
     * checkViewsVisibility; later there, on tablets, a button shown for a browser URL action is
     * enabled again, and the phone branch changes only visibility and listeners.
     */
    private void checkTabletCallingFunctionality() {
        final TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(
                Context.TELEPHONY_SERVICE);

        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {

            mButton1.setEnabled(false);
            mButton2.setEnabled(false);

        }
    }

    @Override
    protected String getImageLink() {
        // Unlike the other methods here, this does not check for null, so the base class must only
        // call it once mTargetCampaign and its object are set.
        return mTargetCampaign.getObject().getImage_filename(getContext());
    }

    @Override
    protected void checkViewsVisibility() {

        // This runs before the tablet branch below, so that branch can enable a browser URL button
        // again after it was disabled here.
        checkTabletCallingFunctionality();

        // The info button is made visible only in this case; otherwise this method does not change
        // its visibility.
        if (mTargetCampaign!=null && mTargetCampaign.isVvl() && contractServiceModel!=null){
            offerInfoBtn.setVisibility(View.VISIBLE);
            String message = "";
            String NextSubsidyDatePartString = "";
            String NextCancelationDatePartString = "";
            if(!StringUtils.isEmpty(contractServiceModel.getNextSubsidyDateString())) {
                // The date string is parsed with the pattern "dd. MMM yyyy" and German month
                // names; when it is today, the localized word for today replaces the date text.
                if(DateUtils.isDateToday(DateUtils.stringToDate(contractServiceModel.getNextSubsidyDateString(),"dd. MMM yyyy",Locale.GERMAN))){
                    NextSubsidyDatePartString = getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label)+" " + getContext().getResources().getString(R.string.mvf_contract_tariff_nextphone_today) + "<br/>";

                }else
                    NextSubsidyDatePartString = getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label)+" " + contractServiceModel.getNextSubsidyDateString() + "<br/>";
            }
            if(!StringUtils.isEmpty(contractServiceModel.getNextCancelationDateString())){
                NextCancelationDatePartString = getContext().getResources().getString(R.string.mvf_contract_smartphone_available_until_label)+" " + contractServiceModel.getNextCancelationDateString() +"<br/>";
            }

            String desc = getContext().getResources().getString(R.string.mvf_contract_smartphone_description_label) ;


            // Each part that is present ends with a <br/> line break, so a missing date adds no
            // empty line; the description text always comes last.
            message =  NextSubsidyDatePartString	+NextCancelationDatePartString+desc;
            // The click listener is an anonymous class, which may only capture final locals, so
            // the message is copied into a final variable.
            final String finalMessage = message;

           offerInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("",finalMessage,false,null);
                }
            });
        }

        // The isTablet boolean resource chooses between the tablet layout logic and the phone
        // logic below.
        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            if (contractServiceModel!=null){
                if(contractHeaderLayout!=null){
                    contractHeaderLayout.setVisibility(View.VISIBLE);
                }
                updateTarifTitle(contractServiceModel);
                updateRedTarifTitle(contractServiceModel);
            }

            // The tablet branch never sets button text, and each button shown here is enabled
            // again, undoing checkTabletCallingFunctionality.
            if(mTargetCampaign!=null){
                // on tablets only browser url actions get a button
                if (showOfferButtonOnTablet(mTargetCampaign, 1)) {
                    mButton1.setVisibility(View.VISIBLE);
                    mButton1.setEnabled(true);
                    mButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigationManager.handleTargetActionClicked(mTargetCampaign,1);
                        }
                    });
                }else{
                    mButton1.setVisibility(View.GONE);
                }
                if(showOfferButtonOnTablet(mTargetCampaign, 2)){
                    mButton2.setVisibility(View.VISIBLE);
                    mButton2.setEnabled(true);
                    mButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigationManager.handleTargetActionClicked(mTargetCampaign, 2);
                        }
                    });
                }else{
                    mButton2.setVisibility(View.GONE);
                }
            }else{
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
            }

        }else{
            // The phone branch only shows buttons whose flags are set and never hides them, so a
            // button without its flag keeps the visibility it had before this method ran.
            if(mTargetCampaign!=null && mTargetCampaign.getObject()!=null && mTargetCampaign.getObject().isBtn1_enable()){
                mButton1.setVisibility(View.VISIBLE);
                String buttonTitle = presenter.getButton1Title(mTargetCampaign);
                mButton1.setText(buttonTitle);
                // vouchers are redeemed directly, superhero offers get their own handling, anything else goes to the presenter
                mButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // createPresenter always returns an MvfAngeboteDetailsPresenter, so the
                        // instanceof check holds unless a subclass returns a different presenter.
                        if(mTargetCampaign.isVoucher() && presenter instanceof MvfAngeboteDetailsPresenter){
                            if(redeemMessage==null){
                                trackBookingEvent(mTargetCampaign);
                                ((MvfAngeboteDetailsPresenter)presenter).redeemVoucher(mTargetCampaign);
                            }else{
                                // show the booking hint first and redeem once it is confirmed
                                Runnable okRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        trackBookingEvent(mTargetCampaign);
                                        ((MvfAngeboteDetailsPresenter)presenter).redeemVoucher(mTargetCampaign);
                                    }
                                };
                                showDialog("",redeemMessage,true,okRunnable);
                            }


                        }else{
                            // Only superhero offers are tracked on this path; the plain presenter
                            // path sends no booking event and records the offer's activity id
                            // through setResult.
                            if(mTargetCampaign.getObject()!=null && mTargetCampaign.getObject().isSuperherOffer()){
                                trackBookingEvent(mTargetCampaign);
                                handleSuperheroTargetclicked();
                            }else{
                                ((VfAngeboteBaseDetailsPresenter)presenter).onButton1Clicked(mTargetCampaign);
                                setResult(mTargetCampaign.getMcyActivityId());
                            }

                        }
                    }
                });
            }
            if(mTargetCampaign!=null && mTargetCampaign.getObject()!=null && mTargetCampaign.getObject().isBtn2_enable()){
                mButton2.setVisibility(View.VISIBLE);
                // The button 2 title comes straight from the campaign object, while button 1 gets
                // its title from the presenter.
                String buttonTitle = mTargetCampaign.getObject().getBtn2_title();
                mButton2.setText(buttonTitle);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigationManager.handleTargetActionClicked(mTargetCampaign,2);
                    }
                });
            }
        }


    }

    /**
     * Returns true only when the action type of the given button is one of the three browser URL
     * constants. A button number other than 1 or 2, or a null type string, leaves typeString null
     * and gives false. valueOf is case-sensitive and throws for names it does not know; the catch
     * turns that into false, so "BROWSER_URL" hides the button.
     */
    private boolean showOfferButtonOnTablet(VfTargetCampaign item, int buttonNumber) {
        boolean showButton = false;
        VfAngeboteAction type = null;
        String typeString = null;
        if(item.getObject() != null){
            try {
                if(buttonNumber == 1 && item.getObject().getBtn1_type() != null)
                {
                    typeString =  item.getObject().getBtn1_type();
                }
                else if(buttonNumber == 2 && item.getObject().getBtn2_type() != null)
                {
                    typeString =  item.getObject().getBtn2_type();
                }

                if(typeString!=null)
                    type = VfAngeboteAction.valueOf(typeString);

            } catch (Exception e) {
            }
            if (type != null) {
                switch (type) {
                    case browser_url_external:
                        showButton = true;
                        break;
                    case browser_url_internal:
                        showButton = true;
                        break;
                    case browser_url:
                        showButton = true;
                        break;

                    default:
                        break;
                }
            }
        }
        return showButton;
    }

    @Override
    public void handleRedeemVoucherSuccess() {
        String successTitle = getContext().getResources().getString(R.string.dialog_success_title);
        // fromHtml followed by toString removes the markup of the string resource, so the dialog
        // gets plain text.
        String successMessage = Html.fromHtml(getContext().getResources().getString(R.string.mvf_offer_redeem_voucher_success)).toString();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Once the success dialog is confirmed, the user goes back to the home fragment.
                navigationManager.navigateToMvfHomeFragment(null,true);
            }
        };
        showDialog(successTitle,successMessage, false,false,runnable);

    }

    /**
     * This has an effect only if it is called before onCreateView, where the flag is read.
     */
    public void setShouldNotRetainFragment(boolean shouldNotRetainFragment) {
        this.shouldNotRetainFragment = shouldNotRetainFragment;
    }



    private void updateTarifTitle(MvfContractServiceModel contractData) {
        if (subtitleTextView != null) {
            // The tariff name is shown as HTML with its prefix removed; a null or empty name hides
            // the subtitle instead of showing an empty line.
            String tarifName = getTarifName(contractData);
            if (!StringUtils.isEmpty(tarifName)) {
                subtitleTextView.setText(Html.fromHtml(tarifName));
                subtitleTextView.setVisibility(View.VISIBLE);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }
        }
    }

    private void updateRedTarifTitle(MvfContractServiceModel contractData) {
        if (tarifRedTitle != null) {
            // The red tariff text is set only when isRedTariff is true; otherwise the view is
            // hidden, whatever the text holds.
            String tarifRedTitleText = contractData.getRedTariffText();
            boolean isRedTariff = contractData.isRedTariff();
            if (isRedTariff) {
                tarifRedTitle.setVisibility(View.VISIBLE);
                tarifRedTitle.setText(tarifRedTitleText);
            } else {
                tarifRedTitle.setVisibility(View.GONE);
            }
        }
    }

    private String getTarifName(MvfContractServiceModel data) {
        // For example, "D2-VF Red M" becomes "Red M". A name without the exact, case-sensitive
        // prefix, or a null or empty name, is returned unchanged.
        String tarifName = data.getTariffOption();
        if (!StringUtils.isEmpty(tarifName) && tarifName.startsWith(TARIF_PREFIX_NAME)) {
            tarifName = tarifName.substring(TARIF_PREFIX_NAME.length());
        }
        return tarifName;
    }

    /**
     * Sends one "offer:action" page event. OfferName falls back to the offer id when the title is
     * empty. OfferType is set by the first check that matches: superhero, then VVL, then voucher
     * ("anschluss"); other offers have no OfferType key. OfferSocID is added whenever the SOC code
     * is not null, even when it is empty. Every exception is caught, so a tracking failure cannot
     * stop the redeem or superhero call that follows it.
     */
    private void trackBookingEvent(VfTargetCampaign targetCampaign){
        try {
            if(targetCampaign!=null) {
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("vf.OfferID", targetCampaign.getId());
                String offerTitle = "";
                if (targetCampaign.getObject() != null) {
                    offerTitle = targetCampaign.getObject().getTitle();
                }
                if (StringUtils.isEmpty(offerTitle)) {
                    offerTitle = targetCampaign.getId();
                }
                contextData.put("vf.OfferName", offerTitle);
                contextData.put("vf.OfferActionType", "book SOC");
                if (targetCampaign.getObject() != null && targetCampaign.getObject().isSuperherOffer()) {
                    contextData.put("vf.OfferType", "superhero");
                } else if (targetCampaign.isVvl()) {
                    contextData.put("vf.OfferType", "VVL");
                } else if (targetCampaign.isVoucher()) {
                    contextData.put("vf.OfferType", "anschluss");
                }
                if(targetCampaign!=null && targetCampaign.getObject()!=null && targetCampaign.getObject().getSocCode()!=null) {
                    contextData.put("vf.OfferSocID", targetCampaign.getObject().getSocCode());
                }

                trackingManager.trackPageEvent("offer:action", contextData);
            }
        }catch (Exception ex){

        }
    }

    /**
     * Returns false unless onConfigLoaded found the contractInTariff argument.
     */
    public boolean isContractOfferInTariff() {
        return contractOfferInTariff;
    }
}
