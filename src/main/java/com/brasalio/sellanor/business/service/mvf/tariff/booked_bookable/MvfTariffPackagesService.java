/*
 * Turns a list of SOC models into package display models and sorts them into three lists:
 * high-speed (priority 600 to 699), services (1000 to 1099) and others (any other priority).
 * startService subscribes to the injected master-config observable. Each emission stores the
 * config, trims the tariff option text fields and then calls the startProcessing hook. Once the
 * config is stored, separatePackages routes each SOC through handleHighSpeedSoc or handleOtherSoc,
 * which attach config prices, icons and hints and call the subclass hooks. The lists are only
 * appended to and never cleared here. Price text is parsed to a double and shown with a comma
 * decimal and a euro sign.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public abstract class MvfTariffPackagesService<M> extends BaseService<M> {
    public static final String VF_CMS_CODE = "vf_cms";


    /**
     * Subscribed anew on every startService call, so each emission reruns the trimming and
     * startProcessing.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    protected ArrayList<MvfPackageServiceModel> packages;

    protected VfMasterConfigModel masterConfigModel;
    /**
     * Null until the first config emission, a case getMatchingHighSpeedSocItem handles by finding
     * no match. Rebuilt from the map's values on each emission, in the map's iteration order.
     */
    protected ArrayList<VfTariffOptionConfigModel.HighspeedTarifOption> highSpeedOptionsSocList;
    protected ArrayList<VfTariffOptionConfigModel.TariffOption> tariffOptions;
    /**
     * These three lists are created empty in the constructor and only appended to, so repeated
     * separatePackages calls keep adding models to them.
     */
    protected ArrayList<MvfPackageServiceModel> highSpeedPackages;
    protected ArrayList<MvfPackageServiceModel> otherPackages;
    protected ArrayList<MvfPackageServiceModel> servicesPackages;
    /**
     * Assigned only when a logged user exists and is postpaid, otherwise left as it was.
     */
    protected VfPostpaidUserModel vfLoggedUserModel;
    protected boolean isTablet;

    public MvfTariffPackagesService() {
        super();
        packages = new ArrayList<>();
        highSpeedPackages = new ArrayList<>();
        otherPackages= new ArrayList<>();
        servicesPackages= new ArrayList<>();
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        isTablet = context.getResources().getBoolean(R.bool.isTablet);

        // onNext runs once per config emission.
        BaseServiceSubscriber<VfMasterConfigModel> vfMAsterConfigSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {


            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;

                tariffOptions = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();
                // Copying the map values into an ArrayList lets the lookup below walk them by
                // index.
                highSpeedOptionsSocList = new ArrayList<>(masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions().values());
                // Each text field loses at most one leading and one trailing space, as trimSpaces
                // shows.
                for (VfTariffOptionConfigModel.TariffOption tariffOption : tariffOptions) {
                    tariffOption.setCosts(trimSpaces(tariffOption.getCosts()));
                    tariffOption.setIcon(trimSpaces(tariffOption.getIcon()));
                    tariffOption.setCancelationHintText(trimSpaces(tariffOption.getCancelationHintText()));
                    tariffOption.setDuration(trimSpaces(tariffOption.getDuration()));
                }
                for (VfTariffOptionConfigModel.HighspeedTarifOption highspeedTarifOption : highSpeedOptionsSocList) {
                    highspeedTarifOption.setPrice(trimSpaces(highspeedTarifOption.getPrice()));
                    highspeedTarifOption.setIcon(trimSpaces(highspeedTarifOption.getIcon()));
                }
                // Called only after tariffOptions and highSpeedOptionsSocList are set, so the
                // processing hook can match SOCs against the config.
                startProcessing();
            }
        };
        masterConfigModelObservable.subscribe(vfMAsterConfigSubscriber);

        if (VfLoggedUserModel.getLoggedUserModel()!=null && VfLoggedUserModel.getLoggedUserModel().isPostPaidUser()) {

            // The cast relies on isPostPaidUser having returned true just above.
            vfLoggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        }
    }

    /**
     * Package-private and abstract, so only subclasses in this package can implement it.
     */
    abstract void startProcessing();

    /**
     * Each SOC is tried as high-speed first, and only if that rejects it is it classed by
     * priority. For example, 650 goes to highSpeedPackages, 1050 to servicesPackages, and 700 or
     * 1100 to otherPackages.
     */
    protected void separatePackages(ArrayList<MvfSocModel> allSocs) {

        for (int j = 0; j < allSocs.size(); j++) {

            MvfSocModel tariffOption = allSocs.get(j);
            boolean isHighSpeed = this.handleHighSpeedSoc(tariffOption);
            if (!isHighSpeed) {
                if (tariffOption.getPriority() >= 1000 && tariffOption.getPriority() <= 1099) {
                    this.handleOtherSoc(tariffOption, true);
                } else {
                    this.handleOtherSoc(tariffOption, false);
                }
            }
        }
    }

    /**
     * Returns false without side effects outside 600 to 699 inclusive. Inside that range it always
     * adds a model and returns true, even when no config entry matches.
     */
    protected boolean handleHighSpeedSoc(MvfSocModel tariffOption) {

        if (tariffOption.getPriority() < 600 || tariffOption.getPriority() > 699) {
            return false;
        }
        MvfPackageServiceModel packagesServiceModel = new MvfPackageServiceModel();
        packagesServiceModel.setPrio(tariffOption.getPriority());
        packagesServiceModel.setDescription(tariffOption.getDescription());
        packagesServiceModel.setTariffType(MvfPackageServiceModel.TariffType.HighSpeed);
        packagesServiceModel.setTitle(tariffOption.getDescription());
        packagesServiceModel.setCode(tariffOption.getCode());
        // A null result leaves the model with only the SOC's description and code, with no price,
        // image or max text.
        VfTariffOptionConfigModel.HighspeedTarifOption highSpeedSocItem = this.getMatchingHighSpeedSocItem(tariffOption);
        if (highSpeedSocItem != null) {
            this.handleFormattedPrice(packagesServiceModel, highSpeedSocItem.getPrice());

            // With gb "5", a tablet shows the title "5 GB" and a phone keeps the description,
            // while maxText is "5 GB" on both.
            if (highSpeedSocItem.getGb() != null) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    packagesServiceModel.setTitle(highSpeedSocItem.getGb() + " GB");
                } else {
                    packagesServiceModel.setTitle(tariffOption.getDescription());
                }
                packagesServiceModel.setMaxText(highSpeedSocItem.getGb() + " GB");
            }

            packagesServiceModel.setImageUrl(highSpeedSocItem.getIcon());
        }
        highSpeedPackages.add(packagesServiceModel);
        // The hook runs after the model is already in highSpeedPackages.
        this.onAddingHighSpeed(packagesServiceModel, tariffOption);
        return true;
    }

    abstract void onAddingHighSpeed(MvfPackageServiceModel packagesServiceModel, MvfSocModel tariffOption);

    /**
     * Linear search that returns the first entry whose socCode equals the SOC's code. Entries with
     * a null socCode are skipped, and a SOC with a null code never matches.
     */
    protected VfTariffOptionConfigModel.HighspeedTarifOption getMatchingHighSpeedSocItem(MvfSocModel soc) {
        if (highSpeedOptionsSocList != null) {
            for (int i = 0; i < highSpeedOptionsSocList.size(); i++) {
                VfTariffOptionConfigModel.HighspeedTarifOption highSpeedSocItem = highSpeedOptionsSocList.get(i);
                if (highSpeedSocItem.getSocCode() != null && highSpeedSocItem.getSocCode().equals(soc.getCode())) {
                    return highSpeedSocItem;
                }
            }
        }

        return null;
    }

    /**
     * Takes the price, icon and hint fields from the first config entry whose socCode matches.
     * Without a match the hints stay false or null, the icon stays null and the price comes from
     * the SOC itself.
     */
    protected void handleOtherSoc(MvfSocModel tariffOption, boolean handleOtherSocAsService) {
        MvfPackageServiceModel packagesServiceModel = new MvfPackageServiceModel();
        String price = null;
        String url = null;
        boolean showCancelationHint = false;
        String cancelationHint = null;
        boolean showBookingHint = false;
        String bookingHint = null;
        if (tariffOptions != null && tariffOption.getCode() != null) {
            for (int i = 0; i < tariffOptions.size(); i++) {
                if (tariffOption.getCode().equals(tariffOptions.get(i).getSocCode())) {
                    VfTariffOptionConfigModel.TariffOption socconfig = tariffOptions.get(i);
                    price = tariffOptions.get(i).getCosts();
                    url = tariffOptions.get(i).getIcon();
                    showCancelationHint = tariffOptions.get(i).isShowCancelationHint();
                    cancelationHint = tariffOptions.get(i).getCancelationHintText();
                    showBookingHint = tariffOptions.get(i).isShowBookingHint();
                    bookingHint = tariffOptions.get(i).getBookingHintText();

                    break;
                }
            }
        }
        // This fallback also applies when a matching config entry has null costs.
        if (price == null) {
            price = tariffOption.getPrice();
        }


        handleFormattedPrice(packagesServiceModel, price);

        packagesServiceModel.setCode(tariffOption.getCode());
        packagesServiceModel.setPrio(tariffOption.getPriority());
        packagesServiceModel.setTariffType(MvfPackageServiceModel.TariffType.others);
        packagesServiceModel.setImageUrl(url);
        packagesServiceModel.setTitle(tariffOption.getDescription());
        packagesServiceModel.setDescription(tariffOption.getLinkModDescription());
        packagesServiceModel.setLongDescription(tariffOption.getLink());
        packagesServiceModel.setShowCancelationHint(showCancelationHint);
        packagesServiceModel.setCancelationHint(cancelationHint);
        packagesServiceModel.setShowBookingHint(showBookingHint);
        packagesServiceModel.setBookingHint(bookingHint);
        // The hook sees the fully filled model before it is added to otherPackages or
        // servicesPackages.
        this.onAddingOther(packagesServiceModel, tariffOption);
        if (!handleOtherSocAsService) {
            otherPackages.add(packagesServiceModel);
        } else {
            servicesPackages.add(packagesServiceModel);
        }
    }


    /**
     * Normalises commas to dots, removes spaces and cuts at the first euro sign before parsing.
     * For example "4,99 €" becomes "4.99", which is parsed to 4.99 and formatted as "4,99 €". Text
     * such as "1.234,56" or "€ 5" fails to parse and leaves the model unchanged, and a null string
     * does the same.
     */
    public static void handleFormattedPrice(MvfPackageServiceModel packagesServiceModel, String priceStr) {
        if (priceStr != null) {
            priceStr = priceStr.replace(',', '.').replace(" ", "");
            int indexEuro = priceStr.indexOf("€");
            if (indexEuro >= 0) {
                priceStr = priceStr.substring(0, indexEuro);
            }
            try {
                Double price = Double.parseDouble(priceStr);
                packagesServiceModel.setPrice(price);

                // DecimalFormat uses the default locale's symbols, and the replace after it puts a
                // comma in the output whether the locale gave a dot or a comma.
                DecimalFormat df = new DecimalFormat("0.00");
                String formattedPrice = df.format(price);
                packagesServiceModel.setFormattedPrice((formattedPrice + " €").replace('.', ','));
            } catch (Exception ignored) {
                // an unparseable price leaves the model without a price
            }
        }
    }

    abstract void onAddingOther(MvfPackageServiceModel packagesServiceModel, MvfSocModel tariffOption);


    /**
     * Sets only the title, the descriptions and the type others, with no price, code or priority,
     * and works without any instance state.
     */
    public static MvfPackageServiceModel formatYoungPeople(MvfYoungPeopleSocModel mvfYoungPeopleSocModel) {
        MvfSocModel mvfSocModel = mvfYoungPeopleSocModel;
        MvfPackageServiceModel packagesServiceModel = new MvfPackageServiceModel();
        packagesServiceModel.setTitle(mvfSocModel.getDescription());
        packagesServiceModel.setDescription(mvfSocModel.getLinkModDescription());
        packagesServiceModel.setLongDescription(mvfSocModel.getLink());
        packagesServiceModel.setTariffType(MvfPackageServiceModel.TariffType.others);
        return packagesServiceModel;
    }

    /**
     * Removes just one space from each end, unlike String.trim. For example "  a " becomes " a", a
     * single " " becomes "", and null is returned as null.
     */
    private String trimSpaces(String s) {
        if (s!=null) {
            if (s.endsWith(" "))
                s = s.substring(0, s.length() - 1);
            if (s.startsWith(" "))
                s = s.substring(1, s.length());
        }
        return s;


    }
}
