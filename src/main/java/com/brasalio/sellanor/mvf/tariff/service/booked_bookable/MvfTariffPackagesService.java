/*
 * Turns SOC entries into package models for display, using tariff option settings from the master
 * configuration. startService subscribes to the master config stream. Each emission caches the
 * tariff option list and the high-speed option map, trims stray spaces from their text fields,
 * then passes control to the subclass's startProcessing. separatePackages, available to
 * subclasses, sorts each SOC into the high-speed, other or service package list and calls the
 * matching onAdding hook. Prices from either source pass through handleFormattedPrice, which
 * stores both a number and a comma-decimal euro string.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class MvfTariffPackagesService<M> extends BaseService<M> {

    public static final String VF_CMS_CODE = "vf_cms";

    /**
     * Must be injected before startService, which subscribes to it.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * These are refreshed on every master config emission and stay null until the first one.
     * handleOtherSoc and getMatchingHighSpeedSocItem treat a null cache as no match.
     */
    protected VfMasterConfigModel masterConfigModel;
    protected ArrayList<VfTariffOptionConfigModel.TariffOption> tariffOptions;
    /**
     * Keyed by SOC code; a code found here makes that SOC a high-speed package.
     */
    protected HashMap<String, VfTariffOptionConfigModel.HighspeedTarifOption> highSpeedOptionsSocList;
    /**
     * Set only for a logged-in postpaid mobile user and left unchanged otherwise.
     */
    protected VfPostpaidUserModel vfLoggedUserModel;

    /**
     * Nothing in this class clears these lists, so repeated separatePackages calls on one instance
     * keep entries from earlier calls.
     */
    protected ArrayList<MvfPackageServiceModel> packages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> highSpeedPackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> otherPackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> servicesPackages = new ArrayList<>();


    /**
     * Maps a young-people SOC to an others package with only its text fields set. Unlike
     * handleOtherSoc, it sets no price, code, priority or image.
     */
    public static MvfPackageServiceModel formatYoungPeople(MvfYoungPeopleSocModel soc) {
        MvfPackageServiceModel otherSoc = new MvfPackageServiceModel();

        otherSoc.setTitle(soc.getDescription());
        otherSoc.setDescription(soc.getLinkModDescription());
        otherSoc.setLongDescription(soc.getLink());
        otherSoc.setTariffType(MvfPackageServiceModel.TariffType.others);

        return otherSoc;
    }

    /**
     * Normalizes a price string and stores it twice on the model: as a Double through setPrice and
     * as display text through setFormattedPrice. Example: "12,5 €" becomes "12.5 €", then "12.5€",
     * then "12.5" after the cut at the euro sign. That parses to 12.5 and is shown as "12,50 €".
     */
    public static void handleFormattedPrice(MvfPackageServiceModel serviceModel, String price) {
        // fixing price format..
        if (!StringUtils.isNullEmpty(price)) {
            price = price.replace(',', '.');
            // removed empty space
            price = price.replace(" ", "");

            // Anything from the euro sign on is dropped; without a sign, the whole string is kept.
            int indexOfEuroSign = price.indexOf("€");
            if (indexOfEuroSign >= 0) {
                price = price.substring(0, indexOfEuroSign);
            }

            // Unparsable input is caught and printed, leaving both price fields unset. Examples
            // are "ab", or "1.234,56", which becomes "1.234.56" after the comma replacement.
            try {
                Double formattedPrice = Double.parseDouble(price);
                serviceModel.setPrice(formattedPrice);

                // DecimalFormat uses the default locale's symbols and may already emit a comma;
                // the replacement of '.' below gives a comma either way.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String formattedPriceString = decimalFormat.format(formattedPrice) + " €";
                formattedPriceString = formattedPriceString.replace('.', ',');

                serviceModel.setFormattedPrice(formattedPriceString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startService(Object t, boolean getCached) {
        super.startService(t, getCached);

        // onNext runs for every emission, so the caches are replaced and startProcessing runs
        // again each time the config stream emits.
        BaseServiceSubscriber<VfMasterConfigModel> observer = new BaseServiceSubscriber<VfMasterConfigModel>(this) {

            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;
                tariffOptions = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();
                highSpeedOptionsSocList = masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions();

                //remove spaces
                for (VfTariffOptionConfigModel.TariffOption tariffOption : tariffOptions) {
                    tariffOption.setCosts(trimSpaces(tariffOption.getCosts()));
                    tariffOption.setIcon(trimSpaces(tariffOption.getIcon()));
                    tariffOption.setCancelationHintText(trimSpaces(tariffOption.getCancelationHintText()));
                    tariffOption.setDuration(trimSpaces(tariffOption.getDuration()));
                }

                // The high-speed map may be absent; in that case no SOC is treated as high-speed.
                if (highSpeedOptionsSocList != null) {
                    for (Map.Entry<String, VfTariffOptionConfigModel.HighspeedTarifOption> entry : highSpeedOptionsSocList.entrySet()) {
                        VfTariffOptionConfigModel.HighspeedTarifOption option = entry.getValue();
                        option.setPrice(trimSpaces(option.getPrice()));
                        option.setIcon(trimSpaces(option.getIcon()));
                    }
                }

                // Called only after the caches above are filled, so subclasses can rely on them
                // inside startProcessing.
                startProcessing();
            }

        };

        // Subscribing happens before the user check below. If the stream emits during subscribe,
        // startProcessing runs while vfLoggedUserModel still holds its earlier value.
        masterConfigModelObservable.subscribe(observer);

        // The cast depends on postpaid mobile users being VfPostpaidUserModel instances; any other
        // class would throw ClassCastException.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
            vfLoggedUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        }
    }

    /**
     * Called after each master config emission, once the option caches are set.
     */
    abstract void startProcessing();

    /**
     * onAddingHighSpeed runs after the model is already in highSpeedPackages, while onAddingOther
     * runs before its model is stored.
     */
    abstract void onAddingHighSpeed(MvfPackageServiceModel highSpeed, MvfSocModel soc);
    abstract void onAddingOther(MvfPackageServiceModel other, MvfSocModel soc);

    /**
     * A SOC that matches a high-speed option goes to highSpeedPackages whatever its priority.
     * Otherwise, a priority from 1000 to 1099 inclusive selects servicesPackages. Example:
     * priority 1050 without a high-speed match lands in servicesPackages, while 1100 or a null
     * priority lands in otherPackages.
     */
    protected void separatePackages(ArrayList<MvfSocModel> socs) {
        for (int i = 0; i < socs.size(); i++) {
            MvfSocModel socModel = socs.get(i);
            if (!handleHighSpeedSoc(socModel)) {
                // priorities 1000..1099 are service packages
                if (socModel.getPriority() != null && socModel.getPriority() >= 1000 && socModel.getPriority() <= 1099) {
                    handleOtherSoc(socModel, true);
                } else {
                    handleOtherSoc(socModel, false);
                }

            }
        }
    }

    /**
     * Builds the model before knowing whether it is needed. Without a matching config entry the
     * model is discarded and false is returned, so the caller handles the SOC as other.
     */
    protected boolean handleHighSpeedSoc(MvfSocModel socModel) {
        boolean isHighSpeedAdded = false;
        MvfPackageServiceModel highSpeed = new MvfPackageServiceModel();
        highSpeed.setPrio(socModel.getPriority());
        highSpeed.setDescription(socModel.getLinkModDescription());
        highSpeed.setTariffType(MvfPackageServiceModel.TariffType.HighSpeed);
        highSpeed.setTitle(socModel.getDescription());
        highSpeed.setCode(socModel.getCode());
        highSpeed.setLongDescription(socModel.getLink());


        VfTariffOptionConfigModel.HighspeedTarifOption tariffOption = getMatchingHighSpeedSocItem(socModel);
        if (tariffOption != null) {
            // The price comes only from the config entry, never from the SOC itself, unlike in
            // handleOtherSoc.
            handleFormattedPrice(highSpeed, tariffOption.getPrice());

            if (tariffOption.getGb() != null) {
                highSpeed.setTitle(socModel.getDescription());
                // A config value of 10 gives the text "10 GB".
                highSpeed.setMaxText(tariffOption.getGb() + " GB");
            }
            highSpeed.setImageUrl(tariffOption.getIcon());

            highSpeedPackages.add(highSpeed);
            isHighSpeedAdded = true;

            onAddingHighSpeed(highSpeed, socModel);
        }

        return isHighSpeedAdded;
    }

    protected VfTariffOptionConfigModel.HighspeedTarifOption getMatchingHighSpeedSocItem(MvfSocModel socModel) {
        // Requires an exact code match. A key mapped to null returns null, the same as a missing
        // key.
        if (highSpeedOptionsSocList != null && socModel.getCode() != null) {
            if (highSpeedOptionsSocList.containsKey(socModel.getCode())) {
                return highSpeedOptionsSocList.get(socModel.getCode());
            }
        }
        return null;
    }


    /**
     * Settings come from the first tariff option whose SOC code equals this SOC's code. With no
     * match, icon, duration and hint texts stay null and both hint flags stay false.
     */
    protected void handleOtherSoc(MvfSocModel socModel, boolean isServicePackage) {
        MvfPackageServiceModel other = new MvfPackageServiceModel();

        String price = null;
        String iconUrl = null;
        String duration = null;
        boolean showCancelationHint = false;
        String cancelationHintText = null;
        boolean showBookingHint = false;
        String bookingHintText = null;
        if (tariffOptions != null && socModel.getCode() != null) {
            for (int index = 0; index < tariffOptions.size(); index++) {
                if (socModel.getCode().equals(tariffOptions.get(index).getSocCode())) {
                    tariffOptions.get(index);

                    price = tariffOptions.get(index).getCosts();
                    iconUrl = tariffOptions.get(index).getIcon();
                    showCancelationHint = tariffOptions.get(index).isShowCancelationHint();
                    duration = tariffOptions.get(index).getDuration();
                    cancelationHintText = tariffOptions.get(index).getCancelationHintText();
                    showBookingHint = tariffOptions.get(index).isShowBookingHint();
                    bookingHintText = tariffOptions.get(index).getBookingHintText();

                    break;
                }
            }
        }

        // The SOC's own price is used only when the config cost is null. An empty config cost is
        // kept, and handleFormattedPrice then sets no price.
        if(price == null) {
            price = socModel.getPrice();
        }
        handleFormattedPrice(other, price);

        other.setCode(socModel.getCode());
        other.setPrio(socModel.getPriority());
        other.setTariffType(MvfPackageServiceModel.TariffType.others);
        other.setImageUrl(iconUrl);
        other.setTitle(socModel.getDescription());
        other.setDescription(socModel.getLinkModDescription());
        other.setLongDescription(socModel.getLink());
        other.setDuration(duration);
        other.setShowCancelationHint(showCancelationHint);
        other.setCancelationHint(cancelationHintText);
        other.setShowBookingHint(showBookingHint);
        other.setBookingHint(bookingHintText);

        // The hook runs before the model is stored, so any changes it makes appear in the list.
        onAddingOther(other, socModel);
        if (!isServicePackage) {
            otherPackages.add(other);
        } else {
            servicesPackages.add(other);
        }
    }

    // removes at most one space at each end
    private String trimSpaces(String text) {
        if (text != null) {
            // Only the space character counts, so tabs remain, and null is returned as is.
            // Example: "  a " becomes "  a", then " a". A single " " becomes empty, and the second
            // check then does nothing.
            if (text.endsWith(" ")) {
                text = text.substring(0, text.length() - 1);
            }

            if (text.startsWith(" ")) {
                text = text.substring(1, text.length());
            }
        }
        return text;
    }
}
