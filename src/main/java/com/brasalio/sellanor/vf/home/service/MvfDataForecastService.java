/*
 * Builds the data-consumption forecast graph for a postpaid user and reports it through onSuccess.
 * startService stores the consumption model and the logged user, then waits for the master config.
 * If the forecast-graph feature is off or the plan is not eligible, it reports a disabled-graph
 * model; otherwise forecastData runs with the configured day threshold. forecastData keeps the
 * Data and RedPlus packages, and updateDataForecast computes a result for each main, non-flat,
 * non-GigaDepot package: a day point, a linear end-of-cycle forecast and four axis segments, plus
 * the crossing day when the forecast exceeds the allowance. The day points are stored on the
 * logged user model across calls, and the float fields are working values that each package's
 * calculation overwrites.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastPointModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class MvfDataForecastService extends BaseService<MvfDataForecastModel> {
    /**
     * Used and total data of the package being calculated, in GB and with rollover included; each
     * updateDataForecast pass overwrites them, so they hold the figures of the most recent package
     * that reached the calculation.
     */
    private float dataConsumptionInGB = 0.0f;
    private float dataTotalInGB = 0.0f;
    /**
     * Set by each updateDataForecast call to the forecast of its package.
     */
    private float forecastInGB = 0.0f;
    /**
     * Consumption read back from the newest stored day point, not from the package itself; the
     * forecast is based on this value.
     */
    private float dataConsumptionAmountInGB = 0.0f;
    /**
     * Set inside the threshold-day formula to the allowance of the exceeding package.
     */
    private float total = 0.0f;
    /**
     * Latest non-null forecast from updateDataForecast. It starts as an empty model and is not
     * reset between service starts, and forecastData reports it when the final package yields no
     * forecast.
     */
    MvfDataForecastModel tempDataForecastModel = new MvfDataForecastModel();

    /**
     * Both are set in startService and read by the forecast steps: the consumption model supplies
     * the packages and bill-cycle dates, and the user model holds the stored day points.
     */
    private PostpaidUserConsumptionModel postpaidUserConsumptionModel;
    private VfPostpaidUserModel vfPostpaidUserModel;

    @Inject
    public MvfDataForecastService() {
    }


    /**
     * A fresh model flagged as graph-disabled. It is reported when the feature is off or not
     * eligible, when there are no packages, or when no main data package exists.
     */
    private MvfDataForecastModel getDisabledGraphModel() {
        MvfDataForecastModel disableGraphModel = new MvfDataForecastModel();
        disableGraphModel.setGraphDisabled(true);
        return disableGraphModel;

    }

    @Override
    public void startService(Object requestParam, boolean useCache) {
        // The request parameter must be a PostpaidUserConsumptionModel and the logged user a
        // VfPostpaidUserModel or null; otherwise these casts throw ClassCastException.
        super.startService(requestParam, useCache);
        postpaidUserConsumptionModel = (PostpaidUserConsumptionModel) requestParam;
        vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        // Nothing is forecast until the master config arrives; each config delivered to onNext
        // runs the whole decision and report again.
        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // The graph is enabled only when the config holds an enabled forecast-graph
                // feature and isEligiblePlan accepts the logged user for its customer types; any
                // null in that config chain leaves it false.
                boolean graphEnable = false;
                if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures() != null &&
                        vfMasterConfigModel.getMiscConfigModel().getFeatures().getForecastGraph() != null) {
                    VfMasterConfigModel.CmsFeatureEligibility forecastGraph = vfMasterConfigModel.getMiscConfigModel().getFeatures().getForecastGraph();
                    if (forecastGraph.isEnable()) {
                        graphEnable = MenuConfigEligibilityKt.isEligiblePlan(forecastGraph.getEligibleCustomerTypes(), null, null, vfPostpaidUserModel, forecastGraph.isEnable());
                    }
                }

                if (graphEnable) {
                    // An enabled graph still needs the thresholds block to get the day threshold;
                    // without that block, handleNullSuccess is called instead of forecasting.
                    if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getThresholds() != null) {

                        startForecastService(vfMasterConfigModel.getMiscConfigModel().getThresholds().getForecastGraphThreshold());

                    } else {
                        MvfDataForecastService.this.handleNullSuccess();
                    }


                } else {
                    MvfDataForecastService.this.onSuccess(getDisabledGraphModel());
                }
            }
        };
        vfMasterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    private void startForecastService(int forecastThreshold) {
        // Relies on startService having stored the consumption model first.
        forecastData(postpaidUserConsumptionModel.getPackages(), forecastThreshold);
    }


    private void forecastData(ArrayList<PostpaidPackageModel> packages, int forecastThreshold) {
        // Set when any kept package is a main package. Without one, no forecast can result,
        // because updateDataForecast returns null for every non-main package.
        boolean isMainPackage = false;

        ArrayList<PostpaidPackageModel> packagesList = new ArrayList<>();

        if (packages != null && packages.size() > 0) {
            // The first package that is both Data and GigaDepot acts as rollover, and its used and
            // total amounts are added to the main package's figures.
            PostpaidPackageModel rolloverPackageModel = getDataRolloverPackageModel(packages);
            MvfDataForecastModel mvfDataForecastModel = null;
            // Keeps only the Data and RedPlus packages, in their original order.
            for (PostpaidPackageModel postpaidPackageModel : packages) {
                if (postpaidPackageModel.getPackageDefinitionType().equals(BasePackageBusinessModel.PackageDefinitionType.Data) || postpaidPackageModel.isRedPlusPackage()) {
                    if (postpaidPackageModel.isMainPackage()) {
                        isMainPackage = true;

                    }
                    packagesList.add(postpaidPackageModel);
                }
            }

            // A single package reports directly. With several, every package is computed in order,
            // but only the last call passes true and so can call onSuccess; earlier results only
            // refresh tempDataForecastModel.
            if (packagesList.size() == 1) {
                mvfDataForecastModel = updateDataForecast(packagesList.get(0), forecastThreshold, rolloverPackageModel, true);
                if (mvfDataForecastModel != null) {
                    tempDataForecastModel = mvfDataForecastModel;
                }
            } else if (packagesList.size() > 1) {

                // i counts the packages so that the last one can be recognised; for example, three
                // packages give calls passing false, false, true.
                int i = 0;
                for (PostpaidPackageModel packageModel : packagesList) {
                    if (packageModel.getPackageDefinitionType().equals(BasePackageBusinessModel.PackageDefinitionType.Data) || packageModel.isRedPlusPackage()) {
                        // only the last package reports success
                        if (++i == packagesList.size()) {
                            mvfDataForecastModel = updateDataForecast(packageModel, forecastThreshold, rolloverPackageModel, true);
                            if (mvfDataForecastModel != null) {
                                tempDataForecastModel = mvfDataForecastModel;
                            }
                        } else {
                            mvfDataForecastModel = updateDataForecast(packageModel, forecastThreshold, rolloverPackageModel, false);
                            if (mvfDataForecastModel != null) {
                                tempDataForecastModel = mvfDataForecastModel;
                            }
                        }
                    }
                }
            }

            // forecastData reports once. Without a main package it sends a disabled model.
            // Otherwise the last package's call has already reported, or, if that call returned
            // null, the latest non-null result kept in tempDataForecastModel is sent.
            if (!isMainPackage) {
                onSuccess(getDisabledGraphModel());
            } else if (mvfDataForecastModel == null) {
                onSuccess(tempDataForecastModel);
            }

        } else {
            onSuccess(getDisabledGraphModel());
        }

    }

    private PostpaidPackageModel getDataRolloverPackageModel(ArrayList<PostpaidPackageModel> packages) {
        for (PostpaidPackageModel packageModel : packages) {
            if (packageModel.getPackageDefinitionType().equals(BasePackageBusinessModel.PackageDefinitionType.Data) && packageModel.isGigaDepotPackage()) {
                return packageModel;
            }
        }
        return null;
    }

    private MvfDataForecastModel updateDataForecast(PostpaidPackageModel postpaidPackageModel, int forecastThreshold, PostpaidPackageModel rolloverModel, boolean isForecastSuccess) {
        // Only a main package with non-flat consumption, a postpaid logged user and no GigaDepot
        // flag gets a forecast; every other case returns null without reporting.
        if (postpaidPackageModel.isMainPackage() && !(postpaidPackageModel.getPackageConsumptionType().equals(BasePackageBusinessModel.PackageConsumptionType.Flat))) {
            if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                if (!postpaidPackageModel.isGigaDepotPackage()) {
                    String billCycleStartDate = postpaidUserConsumptionModel.getBillCycleStartDate();
                    String billCycleEndDate = postpaidUserConsumptionModel.getBillCycleEndDate();
                    long elapsedDays = getElapsedDays(billCycleStartDate);
                    long remainingDays = getRemainingDays(billCycleEndDate) - 1;
                    long billCycleDays = getBillCycleDays(billCycleStartDate, billCycleEndDate);


                    // Amounts are divided by 1024 to give GB; for example, 5120 used becomes 5.0
                    // GB.
                    dataConsumptionInGB = (float) ((postpaidPackageModel.getPackageUsedAmount()) / 1024.0);
                    dataTotalInGB = (float) ((postpaidPackageModel.getPackageTotal()) / 1024.0);


                    if (rolloverModel != null) {
                        dataConsumptionInGB += (float) ((rolloverModel.getPackageUsedAmount()) / 1024.0);
                        dataTotalInGB += (float) ((rolloverModel.getPackageTotal()) / 1024.0);
                    }

                    // The new point records the current consumption against the elapsed day and
                    // the user's bill end date; addOrUpdateForecastModel compares that date to
                    // detect a new cycle.
                    MvfDataForecastPointModel mvfDataForecastPointModel = new MvfDataForecastPointModel(dataConsumptionInGB, elapsedDays, vfPostpaidUserModel.getBillEndDate());
                    ArrayList<MvfDataForecastPointModel> mvfDataForecastPointModel1 = addOrUpdateForecastModel(vfPostpaidUserModel, mvfDataForecastPointModel);
                    // Storing the list back on the user model keeps the points for later calls, so
                    // the graph gains at most one point per elapsed day.
                    vfPostpaidUserModel.setForecastModelsList(mvfDataForecastPointModel1);

                    MvfDataForecastModel dataForecastModel = new MvfDataForecastModel();
                    dataForecastModel.setStartDateString(formatDate(billCycleStartDate));
                    dataForecastModel.setEndDateString(formatDate(billCycleEndDate));
                    dataForecastModel.setMvfDataForecastPointModels(mvfDataForecastPointModel1);
                    dataForecastModel.setBillCycleDays(billCycleDays);
                    dataForecastModel.setDataTotalAmountInGB(dataTotalInGB);
                    dataForecastModel.setRemainingDays(remainingDays);


                    // Everything below works from the newest stored point, which can be an older
                    // point when the current one was not added.
                    if (mvfDataForecastPointModel1 != null && mvfDataForecastPointModel1.size() > 0) {
                        MvfDataForecastPointModel mvfDataForecastPointModel2 = mvfDataForecastPointModel1.get(mvfDataForecastPointModel1.size() - 1);
                        // The graph is shown only once more days have elapsed than the threshold;
                        // for example, a threshold of 3 needs day 4 or later.
                        if (mvfDataForecastPointModel2.getElapsedDays() > forecastThreshold) {
                            dataForecastModel.setShowGraph(true);
                        }


                        // Top value of the chart, which starts at the allowance.
                        float dataTotalInGBY = dataTotalInGB;

                        if (mvfDataForecastPointModel2 != null) {
                            dataConsumptionAmountInGB = mvfDataForecastPointModel2.getDataConsumptionAmountInGB();
                            // No consumption yet gives a zero forecast.
                            if (dataConsumptionAmountInGB <= 0f) {
                                forecastInGB = 0f;
                            } else {
                                // Linear forecast, computed as average daily use times the cycle
                                // length: 4 GB used by day 10 of a 30-day cycle gives 30 * 4 / 10
                                // = 12 GB.
                                forecastInGB = (float) (billCycleDays) * (dataConsumptionAmountInGB / mvfDataForecastPointModel2.getElapsedDays());
                            }


                            // When the forecast is above the allowance, the chart's top becomes
                            // the forecast, and the crossing day and the allowance are stored for
                            // drawing the limit.
                            if (forecastInGB > dataTotalInGBY) {

                                dataForecastModel.setExceeding(true);

                                dataTotalInGBY = forecastInGB;

                                float billCycleDaysX = billCycleDays;
                                float mvfDataForecastPointModelX = mvfDataForecastPointModel.getX();
                                float mvfDataForecastPointModelY = mvfDataForecastPointModel.getY();

                                // Finds where the line from the current point to (billCycleDays,
                                // forecast) reaches total. total is set here before use.
                                // Example: 30 days, point X 10 and Y 4, forecast 12, allowance 8
                                // gives 30 - 20 * (12 - 8) / (12 - 4) = day 20.
                                float thresholdDay = billCycleDaysX - ((billCycleDaysX - mvfDataForecastPointModelX) * (dataTotalInGBY - (total = dataForecastModel.getDataTotalAmountInGB())) / (dataTotalInGBY - mvfDataForecastPointModelY));
                                dataForecastModel.setThresholdDay(thresholdDay);
                                dataForecastModel.setDataThresholdInGB(total);
                            }


                            // The top value is rounded up to a whole GB and split into four equal
                            // axis steps; for example, a top of 10.3 GB gives ceil 11, so the
                            // steps are 2.75, 5.5, 8.25 and 11.
                            float dataForecastNumerator = (float) Math.ceil(dataTotalInGBY / 4f * 4f) / 4f;
                            float seg1 = 1 * dataForecastNumerator;
                            float seg2 = 2 * dataForecastNumerator;
                            float seg3 = 3 * dataForecastNumerator;
                            float seg4 = 4 * dataForecastNumerator;

                            ArrayList<Float> segmentsInGB = new ArrayList<>();
                            segmentsInGB.add(roundUpFloatVal(seg1));
                            segmentsInGB.add(roundUpFloatVal(seg2));
                            segmentsInGB.add(roundUpFloatVal(seg3));
                            segmentsInGB.add(roundUpFloatVal(seg4));

                            // Labels use the same rounded values with " GB" appended, and every
                            // '.' is replaced by ',' for display.
                            ArrayList<String> formattedSegmentsInGB = new ArrayList<>();
                            formattedSegmentsInGB.add((getDecimalFormatWithTwoDigit(roundUpFloatVal(seg1)) + " GB").replace(".", ","));
                            formattedSegmentsInGB.add((getDecimalFormatWithTwoDigit(roundUpFloatVal(seg2)) + " GB").replace(".", ","));
                            formattedSegmentsInGB.add((getDecimalFormatWithTwoDigit(roundUpFloatVal(seg3)) + " GB").replace(".", ","));
                            formattedSegmentsInGB.add((getDecimalFormatWithTwoDigit(roundUpFloatVal(seg4)) + " GB").replace(".", ","));

                            dataForecastModel.setSegmentsInGB(segmentsInGB);
                            dataForecastModel.setFormattedSegmentsInGB(formattedSegmentsInGB);


                            // The forecast is stored rounded up to two decimals; for example,
                            // 12.341 becomes 12.35.
                            dataForecastModel.setDataForecastInGB(roundUpFloatVal(forecastInGB));
                        }
                    }

                    // Only the call for the last package reports here. The model is returned
                    // either way so that forecastData can keep it.
                    if (isForecastSuccess) {
                        onSuccess(dataForecastModel);
                    }
                    return dataForecastModel;
                }
            }
        }
        return null;
    }

    /**
     * Two-decimal text used for the axis labels; the "#0.00" pattern is handed to StringUtils.
     */
    public static String getDecimalFormatWithTwoDigit(float input) {
        return StringUtils.formateStringWithDecimalFormateAndComa("#0.00", input);
    }


    /**
     * Turns a yyyy-MM-dd cycle date into dd.MM.yyyy text, and gives an empty string when parsing
     * yields null.
     */
    private String formatDate(String billCycleStartDate) {
        String startDate = "";
        Date date = DateUtils.stringToDate(billCycleStartDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            startDate = formatter.format(date);
        }
        return startDate;
    }

    private float roundUpFloatVal(float inVal) {
        float outVal;
        // The separators are fixed to '.' and ',' so that Float.valueOf can parse the formatted
        // text whatever the app locale would use.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(BusinessConstants.VF_APP_LOCALE);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        String output;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", decimalFormatSymbols);
        // CEILING rounds toward positive infinity at two decimals; for example, 2.751 becomes 2.76
        // and -1.239 becomes -1.23.
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        output = decimalFormat.format((inVal));
        outVal = Float.valueOf(output);
        return outVal;
    }

    private long getRemainingDays(String billCycleEndDate) {
        if (billCycleEndDate == null) {
            return 0;
        }
        Date billCycleEndDateD = DateUtils.stringToDate(billCycleEndDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        Date currentDate = new Date();


        long d = DateUtils.daysInBetween(billCycleEndDateD, currentDate, false);
        // A positive difference is counted inclusively by adding one. A zero difference becomes
        // one only if the end date is still after now; otherwise it stays zero. Negative results
        // are returned unchanged.
        if (d > 0) {
            d = d + 1;
        } else if (d == 0) {

            if (billCycleEndDateD != null && billCycleEndDateD.after(currentDate)) {
                d = d + 1;
            }

        }


        return d;
    }


    private long getElapsedDays(String billCycleStartDate) {
        if (billCycleStartDate == null) {
            return 0;
        }
        Date startDateD = DateUtils.stringToDate(billCycleStartDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        Date currentDate = new Date();
        // Unlike the other two day counters, this one adds one in every case, whatever the sign of
        // the difference.
        long d = DateUtils.daysInBetween(currentDate, startDateD, false);
        d = d + 1;
        return d;
    }

    private long getBillCycleDays(String billCycleStartDate, String billCycleEndDate) {
        if (billCycleStartDate == null || billCycleEndDate == null) {
            return 0;
        }
        Date startDateD = DateUtils.stringToDate(billCycleStartDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        Date endDateD = DateUtils.stringToDate(billCycleEndDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        long d = DateUtils.daysInBetween(endDateD, startDateD, false);

        // Same rule as getRemainingDays: a positive difference gets one added, and zero gets one
        // only when the start date is after the end date.
        if (d > 0) {
            d = d + 1;
        } else if (d == 0) {

            if (startDateD != null && startDateD.after(endDateD)) {
                d = d + 1;
            }

        }
        return d;
    }


    // Keeps one point per elapsed day; the list is reset when the bill cycle changes.
    private ArrayList<MvfDataForecastPointModel> addOrUpdateForecastModel(VfPostpaidUserModel vfPostpaidUserModel, MvfDataForecastPointModel currentDataForecastPoint) {
        // Works on the list the user model returns, or on a new empty list when it has none.
        ArrayList<MvfDataForecastPointModel> forecastModelsList = vfPostpaidUserModel.getForecastModelsList();
        if (forecastModelsList == null) {
            forecastModelsList = new ArrayList<>();
        }

        if (forecastModelsList.size() > 0) {

            // Points whose bill end date differs from the user's current one belong to an earlier
            // cycle, so the list is emptied before the new point is considered.
            if (!forecastModelsList.get(forecastModelsList.size() - 1).getBillEndDate().equals(vfPostpaidUserModel.getBillEndDate())) {
                forecastModelsList.clear();
            }
        }

        // A point with negative elapsed days is ignored, and the list is returned as it is.
        if (currentDataForecastPoint.getElapsedDays() < 0) {
            return forecastModelsList;
        }

        if (forecastModelsList.size() > 0) {
            // A point older than the newest stored day is ignored, which keeps the days ascending;
            // for example, stored days 1, 3, 5 with a current day of 4 leave the list unchanged.
            if (forecastModelsList.get(forecastModelsList.size() - 1).getElapsedDays() > currentDataForecastPoint.getElapsedDays()) {
                return forecastModelsList;
            }
        }

        // A point for a day already stored replaces that entry, and a later day is appended; with
        // days 1, 3, 5 stored, a day-5 point replaces the last entry and a day-6 point is added.
        // Nothing changes when the list already holds more points than the elapsed day count.
        if ((currentDataForecastPoint.getElapsedDays() >= 0) && forecastModelsList.size() <= currentDataForecastPoint.getElapsedDays()) {

            boolean found = false;

            for (int i = 0; i < forecastModelsList.size(); i++) {

                if (forecastModelsList.get(i) != null && forecastModelsList.get(i).getElapsedDays() == currentDataForecastPoint.getElapsedDays()) {
                    forecastModelsList.set(i, currentDataForecastPoint);
                    found = true;
                    break;
                }
            }

            if (!found) {
                forecastModelsList.add(currentDataForecastPoint);
            }

        }


        return forecastModelsList;
    }


    /**
     * Source of the master config, set by injection; startService subscribes to it, so it must be
     * set before the service starts.
     */
    @Inject
    public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

}
