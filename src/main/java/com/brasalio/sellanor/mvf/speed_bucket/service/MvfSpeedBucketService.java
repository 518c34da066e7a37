/*
 * Builds one MvfSpeedBucketHighSpeedModel from three injected streams and publishes it through the
 * base service's onSuccess. startService creates a fresh model and subscribes to the master
 * config. Each non-null config refills the bookable SOC set and the option map, then subscribes to
 * the quick-check and tariff streams. The quick-check subscriber normalises bookable speed buckets
 * in place, and the tariff subscriber turns configured high-speed SOCs into new bucket entries.
 * Both write into the shared model and call notifyWithData, which publishes only once both lists
 * are present, so the observables must be injected before startService runs.
 */
package com.brasalio.sellanor.mvf.speed_bucket.service;

import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.utils.NumberUtils;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MvfSpeedBucketService extends BaseService<MvfSpeedBucketHighSpeedModel> {

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;
    @Inject
    public Observable<MvfQuickCheckRequestModel> mvfQuickCheckObservable;
    @Inject
    public Observable<MvfTariffModel> mvfMyTariffObservable;
    /**
     * Used as a set of the SOC codes that config lists as bookable high-speed: values are always
     * empty strings and only containsKey is read. Codes from every config emission are added and
     * none are removed here, so a code dropped from a later config still matches.
     */
    private HashMap<String, String> cmsHighSpeedSocks = new HashMap<>();
    /**
     * Option details per SOC code, replaced wholesale by each config that has a tariff-option
     * section; getMatchingHighSpeedSocItem treats null as no match.
     */
    private HashMap<String, VfTariffOptionConfigModel.HighspeedTarifOption> highSpeedOptionsSocList;
    /**
     * Last config received; also passed to the CMS string lookups that fill bucket descriptions.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Shared result that both stream subscribers write into; recreated on each startService, so a
     * restart begins from a new object.
     */
    private MvfSpeedBucketHighSpeedModel speedBucketHighSpeedModel;

    @Inject
    public MvfSpeedBucketService() {
    }

    @Override
    public void startService(Object data, boolean isFreshStart) {
        super.startService(data, isFreshStart);

        speedBucketHighSpeedModel = new MvfSpeedBucketHighSpeedModel();
        // Must follow the model creation, because config emissions lead to subscribers that write
        // into that model.
        subscribeSpeedBucketModel();
    }

    private void subscribeSpeedBucketModel() {
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel testSuccessMsg) {

                masterConfigModel = testSuccessMsg;

                // A null config skips both streams entirely, so this emission leads to no
                // published model.
                if (masterConfigModel != null) {

                    if (masterConfigModel.getTariffOptionConfigModel() != null) {

                        ArrayList<String> highSpeedBookableSocs = masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableSocs();
                        highSpeedOptionsSocList = masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions();

                        // A missing SOC list adds nothing, so the tariff subscriber produces no
                        // high-speed packages unless an earlier config added codes.
                        if (highSpeedBookableSocs != null) {
                            for (String highSpeedSoc : highSpeedBookableSocs) {
                                cmsHighSpeedSocks.put(highSpeedSoc, "");
                            }
                        }
                    }

                    // Runs on every non-null config, so each emission adds another pair of
                    // subscriptions to the quick-check and tariff streams.
                    handleSpeedbucketsHighSpeedPackages();
                } else {
                    MvfSpeedBucketService.this.handleNullSuccess();
                }
            }
        };
        masterConfigModelObservable.subscribe(masterConfigModelBaseServiceSubscriber);
    }

    private void handleSpeedbucketsHighSpeedPackages() {


        BaseServiceSubscriber<MvfQuickCheckRequestModel> quickCheckModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfQuickCheckRequestModel>(this) {
            @Override
            public void onNext(MvfQuickCheckRequestModel testSuccessMsg) {

                ArrayList<MvfSpeedBucketModel> speedBucketArrayList = null;

                if (testSuccessMsg != null) {
                    speedBucketArrayList = testSuccessMsg.getBookableSpeedbuckets();

                    if (speedBucketArrayList != null && speedBucketArrayList.size() > 0) {
                        for (int index = 0; index < speedBucketArrayList.size(); index++) {

                            // The flag stops a bucket object that is delivered again from being
                            // divided by 100 a second time and re-described.
                            if (speedBucketArrayList.get(index).isPricesHandled() == false) {
                                speedBucketArrayList.get(index).setDescription(StringUtils.getStringFromCMS("mvf_tariff_bookable_note", masterConfigModel).toString());
                                String grossAmountCopy = speedBucketArrayList.get(index).getGrossAmount();
                                // Gross amount arrives in minor units: "1299" becomes 12.99 and is
                                // stored back as "12.99" in both price and gross amount, while
                                // "500" becomes "5.0" because Double text keeps one decimal. A
                                // non-numeric amount is left unchanged.
                                if (NumberUtils.isNumeric(grossAmountCopy)) {
                                    Double newPrice = Double.parseDouble(grossAmountCopy) / 100;
                                    speedBucketArrayList.get(index).setPrice(newPrice + "");
                                    speedBucketArrayList.get(index).setGrossAmount(newPrice + "");
                                }

                                try {
                                    speedBucketArrayList.get(index).setVolumeQoutaFormatted(formatVolumeQuotabytes(speedBucketArrayList.get(index).getVolumeQuota()));
                                } catch (NumberFormatException e) {
                                    // A missing or non-numeric quota leaves the formatted volume unset.
                                }
                                // Set even when the price or volume could not be converted, so
                                // those fields are not retried on a later delivery.
                                speedBucketArrayList.get(index).setPricesHandled(true);
                            }
                        }
                    }
                }

                // A null request or null list is published as an empty list, so notifyWithData
                // sees this side as delivered.
                if (speedBucketArrayList == null) {
                    speedBucketArrayList = new ArrayList<>();
                }

                speedBucketHighSpeedModel.setBookableSpeedBucketPackages(speedBucketArrayList);
                notifyWithData();
            }
        };
        mvfQuickCheckObservable.subscribe(quickCheckModelBaseServiceSubscriber);


        BaseServiceSubscriber<MvfTariffModel> myTariffModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel testSuccessMsg) {

                ArrayList<MvfSocModel> bookableSocsArray = testSuccessMsg.getBookableSocs();
                // A missing SOC list is treated as empty, which yields an empty package list
                // instead of leaving this side unset.
                if (bookableSocsArray == null) {
                    bookableSocsArray = new ArrayList<>();
                }
                ArrayList<MvfSpeedBucketModel> bookableSpeedBucket = new ArrayList<>();

                for (MvfSocModel mvfSocModel : bookableSocsArray) {

                    if (mvfSocModel.getCode() != null) {

                        // Looked up for every SOC with a code, but used only when the code is also
                        // in the bookable set.
                        VfTariffOptionConfigModel.HighspeedTarifOption highspeedTarifOption = getMatchingHighSpeedSocItem(mvfSocModel);

                        // Only codes listed in the config's bookable high-speed SOCs become
                        // packages; all others are dropped.
                        if (cmsHighSpeedSocks.containsKey(mvfSocModel.getCode())) {

                            MvfSpeedBucketModel mvfSpeedBucketModel = new MvfSpeedBucketModel();
                            mvfSpeedBucketModel.setDescription(StringUtils.getStringFromCMS("mvf_tariffOptions_bookable_note", masterConfigModel).toString());
                            mvfSpeedBucketModel.setLink(mvfSocModel.getLink());
                            mvfSpeedBucketModel.setCode(mvfSocModel.getCode());
                            mvfSpeedBucketModel.setErrorCode(mvfSocModel.getErrorCode());
                            mvfSpeedBucketModel.setErrorText(mvfSocModel.getErrorText());
                            mvfSpeedBucketModel.setName(mvfSocModel.getName());
                            mvfSpeedBucketModel.setTitle(mvfSocModel.getDescription());
                            mvfSpeedBucketModel.setLinkMod(mvfSocModel.getLinkMod());
                            mvfSpeedBucketModel.setError(mvfSocModel.isError());
                            mvfSpeedBucketModel.setGroup(mvfSocModel.getGroup());
                            mvfSpeedBucketModel.setHighSpeedPackage(true);
                            mvfSpeedBucketModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);

                            // Without a matching option entry the package keeps no price, icon or
                            // formatted volume. A null or empty price becomes "0", and the volume
                            // is gb plus "GB" with no space, for example "10GB", unlike the " GB"
                            // that formatVolumeQuotabytes produces.
                            if (highspeedTarifOption != null) {
                                if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(highspeedTarifOption.getPrice())) {
                                    mvfSpeedBucketModel.setPrice(highspeedTarifOption.getPrice());
                                    mvfSpeedBucketModel.setGrossAmount(highspeedTarifOption.getPrice());
                                } else {
                                    mvfSpeedBucketModel.setPrice("0");
                                    mvfSpeedBucketModel.setGrossAmount("0");
                                }

                                mvfSpeedBucketModel.setIcon(highspeedTarifOption.getIcon());
                                mvfSpeedBucketModel.setVolumeQoutaFormatted(highspeedTarifOption.getGb() + "GB");
                            }

                            bookableSpeedBucket.add(mvfSpeedBucketModel);
                        }
                    }
                }

                // Replaces the list from any earlier tariff emission instead of appending to it.
                speedBucketHighSpeedModel.setBookableHighSpeedPackages(bookableSpeedBucket);
                notifyWithData();
            }
        };
        mvfMyTariffObservable.subscribe(myTariffModelBaseServiceSubscriber);
    }

    /**
     * Converts a byte-count string to MB, switches to GB at 1024 MB or more, and keeps at most one
     * decimal. For example, "524288000" gives 500 MB and "500 MB", and "1610612736" gives 1536 MB,
     * then 1.5 and "1.5 GB". Long.parseLong throws NumberFormatException for null or non-integer
     * text, which the caller catches.
     */
    private String formatVolumeQuotabytes(String volumeQuota) {
        double volumeQouta = ((double) Long.parseLong(volumeQuota)) / 1024 / 1024;
        String pSuffix = " MB";
        if (volumeQouta >= 1024) {
            volumeQouta = volumeQouta / 1024;
            pSuffix = " GB";
        }

        // "###.#" drops a trailing zero, so 1.0 prints as "1"; rounding follows DecimalFormat's
        // default half-even mode.
        DecimalFormat decimalFormat = new DecimalFormat("###.#");
        String formatted = decimalFormat.format(volumeQouta);

        return formatted + pSuffix;
    }

    /**
     * Called by both subscribers; synchronized so the null checks, flag updates and onSuccess run
     * as one step per call. Nothing is published while either list is null; after that, each later
     * emission from either stream publishes the same model object again.
     */
    private synchronized void notifyWithData() {
        if (speedBucketHighSpeedModel.getBookableHighSpeedPackages() != null && speedBucketHighSpeedModel.getBookableSpeedBucketPackages() != null) {

            // The flags are only ever set to true here, so a later empty list does not clear an
            // earlier eligibility for this model.
            if (speedBucketHighSpeedModel.getBookableSpeedBucketPackages().size() > 0) {
                speedBucketHighSpeedModel.setEligibleToHighSpeedTab(true);
                speedBucketHighSpeedModel.setHasBookableSpeedBucketPackages(true);
            }

            if (speedBucketHighSpeedModel.getBookableHighSpeedPackages().size() > 0) {
                speedBucketHighSpeedModel.setEligibleToHighSpeedTab(true);
                speedBucketHighSpeedModel.setHasBookableHighSpeedPackages(true);
            }

            onSuccess(speedBucketHighSpeedModel);
        }
    }

    /**
     * Returns the config option for the SOC's code, or null when the option map is not loaded, the
     * code is null or no entry exists.
     */
    protected VfTariffOptionConfigModel.HighspeedTarifOption getMatchingHighSpeedSocItem(MvfSocModel mvfSocModel) {

        VfTariffOptionConfigModel.HighspeedTarifOption highspeedTarifOption = null;
        if (highSpeedOptionsSocList != null && mvfSocModel.getCode() != null && highSpeedOptionsSocList.containsKey(mvfSocModel.getCode())) {
            highspeedTarifOption = highSpeedOptionsSocList.get(mvfSocModel.getCode());
        }

        return highspeedTarifOption;
    }
}
