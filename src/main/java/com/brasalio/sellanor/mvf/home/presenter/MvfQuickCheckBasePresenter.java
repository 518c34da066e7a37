/*
 * Loads the quick-check home data in a chain: booked packages first, then, if needed, a data-usage
 * forecast that becomes graph axes and connected-circle shapes. loadViewData starts the chain. The
 * booked-packages subscriber stores the speed-go state and the bookable speed buckets in fields.
 * It then either hands the package list straight to the view, when any package is unlimited, or
 * asks for the forecast first. When the package list is non-null, each branch ends with
 * setViewData on an attached view, after any graph output. The promotion offer is loaded by a
 * separate public call and only shows or hides an offer in the header.
 */
package com.brasalio.sellanor.mvf.home.presenter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerMVfDataForecastServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastPointModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.graph.model.AxisPointModel;
import com.brasalio.sellanor.view.custom.graph.model.ConnectedCirclesModel;
import com.brasalio.sellanor.view.custom.graph.model.PointModel;
import com.brasalio.sellanor.view.custom.graph.model.ShapeModel;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Works against MvfQuickCheckBaseView but casts to MvfQuickCheckPhoneView for forecast, graph and
 * offer calls, so those paths need the attached view to be a phone view.
 */
public class MvfQuickCheckBasePresenter extends BasePresenter<MvfQuickCheckBaseView> {

    /**
     * Set from each booked-packages response whose package list is non-null; stays null until such
     * a response arrives.
     */
    private MvfPackageServiceModel.SpeedGoState speedGoStatus;

    /**
     * Assigned together with speedGoStatus in the same onNext, so both always describe the same
     * response.
     */
    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;

    public MvfPackageServiceModel.SpeedGoState getSpeedGoStatus() {
		return speedGoStatus;
	}

	public ArrayList<MvfSpeedBucketModel> getBookableSpeedbuckets() {
		return bookableSpeedbuckets;
	}

    @Override
    public void loadViewData() {
        // Loading is shown only for an attached view; nothing here hides it again, and the chain
        // that follows ends in setViewData.
        if (isViewAttached()) {
            getView().showLoading();
            loadQuickCheckData();
        }
    }

    /**
     * Decides whether the forecast is fetched before the package list reaches the view; on every
     * outcome, including a forecast error, the same mvfBookedPackages list is passed to
     * setViewData.
     */
    private void loadGraphData(final ArrayList<MvfPackageServiceModel> mvfBookedPackages) {
        // The logged user is cast, so it must be a VfPostpaidUserModel or null for this to run.
        final VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        // A null user or a RedPlusUserType.Member skips the forecast request and goes straight to
        // setViewData in the else branch.
        if (loggedUserModel != null && loggedUserModel.getRedPlusUserType() != VfPostpaidUserModel.RedPlusUserType.Member) {
            BasePresenterSubscriber mvfDataForecastSubscriber = new BasePresenterSubscriber<MvfDataForecastModel>(this) {
                @Override
                public void onNext(MvfDataForecastModel forecastModel) {
                    // A null forecast shows the placeholder, while a forecast with the graph
                    // disabled changes nothing graph-related; both still fall through to
                    // setViewData below.
                    if (forecastModel != null) {
                        if (!forecastModel.isGraphDisabled()) {
                            ((MvfQuickCheckPhoneView) getView()).setForecastModel(forecastModel);
                            ((MvfQuickCheckPhoneView) getView()).updateHomeViewForecastData(forecastModel);
                            addGraphData(forecastModel);
                        }
                    } else ((MvfQuickCheckPhoneView) getView()).showNoGraphPlaceholder();
                    // Runs after any graph work, so the package list is set on the view only once
                    // the forecast has been handled.
                    if (isViewAttached()) getView().setViewData(mvfBookedPackages);
                }

                @Override
                public void _onError(Throwable e) {
                    // On error the graph is left as is, but the packages are still delivered so
                    // the list does not depend on the forecast succeeding.
                    if (isViewAttached()) getView().setViewData(mvfBookedPackages);
                }

            };
            // The second argument true is passed through to subscribePresenterSubscriber, as in
            // the other service calls of this presenter.
            DaggerMVfDataForecastServiceComponent
                    .create()
                    .getMvfDataForecastService()
                    .subscribePresenterSubscriber(mvfDataForecastSubscriber, true);
        } else {
            if (isViewAttached()) getView().setViewData(mvfBookedPackages);
        }

    }

    /**
     * Separate from the loadViewData chain; it only shows a promotion offer in the header or hides
     * it.
     */
    public void loadDataOptionPromotionOffer() {
        if (!isTablet()) {
            VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

            boolean promotionOfferBookedMoreThan72h;
            // A missing user or a booking time of 0 counts as more than 72 hours ago, so the
            // request is still attempted if the user checks below pass.
            if (loggedUserModel == null || loggedUserModel.getPromotionOfferBookingTime() == 0) {
                promotionOfferBookedMoreThan72h = true;
            } else {
                long timeDiff = System.currentTimeMillis() - loggedUserModel.getPromotionOfferBookingTime();
                // Integer division truncates to whole hours. For example, 71 hours 59 minutes
                // gives 71, which is below 72, so the offer is hidden.
                long hoursDiff = timeDiff / (1000 * 60 * 60);
                promotionOfferBookedMoreThan72h = hoursDiff >= 72;
            }

            if (promotionOfferBookedMoreThan72h) {
                // YOLO users and a null user are also excluded here, and every excluded case hides
                // the offer instead of leaving an older one on screen.
                if (loggedUserModel != null && !(loggedUserModel instanceof VfBusinessUserModel) && !loggedUserModel.isYoloUser() && (loggedUserModel.getRedPlusUserType() != VfPostpaidUserModel.RedPlusUserType.Member)) { // we don't load data for data option promotion offer for Red+ Members or Business Users

                    BasePresenterSubscriber mvfDataForecastSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
                        @Override
                        public void onNext(VfTargetCampaign vfTargetCampaign) {
                            // An offer marked isNullOfferToCache is treated the same as no offer
                            // and hides the header entry.
                            if (vfTargetCampaign != null && !vfTargetCampaign.isNullOfferToCache()) {
                                ((MvfQuickCheckPhoneView) getView()).setDataPromotionOffer(vfTargetCampaign);
                                ((MvfQuickCheckPhoneView) getView()).addPromotionOfferToHeader();
                            } else {
                                ((MvfQuickCheckPhoneView) getView()).hidePromotionOffer();
                            }

                        }
                    };
                    // The offer is looked up by the target key
                    // TargetConstants.VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER.
                    DaggerVfOfferServiceComponent
                            .create()
                            .getOfferService()
                            .subscribePresenterSubscriber(mvfDataForecastSubscriber, TargetConstants.VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER, true);
                } else {
                    ((MvfQuickCheckPhoneView) getView()).hidePromotionOffer();
                }
            } else {
                ((MvfQuickCheckPhoneView) getView()).hidePromotionOffer();
            }
        }
    }

    /**
     * Entry of the chain: fetches booked packages and picks the next step from their contents.
     */
    private void loadQuickCheckData() {
        BasePresenterSubscriber mvfMvfBookedPackagesSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackageServiceModels) {
                // A null package list ends the chain here: no fields are updated and setViewData
                // is not called.
                if (mvfBookedPackageServiceModels.getMvfBookedPackages() != null) {
                    boolean hasUnlimited = false;
                    // Only entries that are MvfPackageServiceModel are checked; a single unlimited
                    // package is enough to set hasUnlimited.
                    for (int i = 0; i < mvfBookedPackageServiceModels.getMvfBookedPackages().size(); i++) {
                        if (mvfBookedPackageServiceModels.getMvfBookedPackages().get(i) instanceof MvfPackageServiceModel) {
                            if (((MvfPackageServiceModel) mvfBookedPackageServiceModels.getMvfBookedPackages().get(i)).isUnlimited()) {
                                hasUnlimited = true;
                            }
                        }
                    }
                    // Stored before branching, so the getters already hold the new values when the
                    // view receives the data.
                    speedGoStatus = mvfBookedPackageServiceModels.getSpeedGoStatus();
                    bookableSpeedbuckets = mvfBookedPackageServiceModels.getBookableSpeedbuckets();
                    // With an unlimited package the forecast graph is skipped entirely; otherwise
                    // loadGraphData decides and calls setViewData itself.
                    if (hasUnlimited) {
                        if(isViewAttached()) {
                            getView().setViewData((ArrayList) mvfBookedPackageServiceModels.getMvfBookedPackages());
                        }
                    } else {
                        loadGraphData((ArrayList) mvfBookedPackageServiceModels.getMvfBookedPackages());
                    }
                }
            }
        };
        DaggerMvfBookedPackagesServiceComponent
                .create()
                .getMvfBookedPackagesService()
                .subscribePresenterSubscriber(mvfMvfBookedPackagesSubscriber, true);
    }

    /**
     * Builds the x axis, the y axis labels and one ConnectedCirclesModel, then passes them to
     * showGraph. When showGraph() is false it shows the placeholder instead.
     */
    private void addGraphData(MvfDataForecastModel forecastModel) {

        // getView() is used for resources and context below, so an unattached view stops here.
        if (!isViewAttached()) return;

        if (forecastModel.showGraph()) {

            // Kept with a dot decimal and turned into a comma only when passed to showGraph. For
            // example, 2.5 gives "2.5" here and "2,5" on screen.
            String currentGBData = String.valueOf(forecastModel.getDataForecastInGB());
            // The last forecast point's elapsed days mark today, so the point list must be
            // non-empty or get(size - 1) throws.
            long lastBookedBillCycleDay = forecastModel.getMvfDataForecastPointModels().get(forecastModel.getMvfDataForecastPointModels().size() - 1).getElapsedDays();

            String todayString = getView().getResources().getString(R.string.vf_netzinfo_date_today);
            int colorAfafaf = ContextCompat.getColor(getView().getContext(), R.color.greyAFAFAF);
            int color666666 = ContextCompat.getColor(getView().getContext(), R.color.grey666666);
            Typeface vodafoneBold = Typeface.createFromAsset(getView().getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf");
            Typeface vodafoneRegular = Typeface.createFromAsset(getView().getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
            float regularSize = getView().getResources().getDimension(R.dimen.small_font_size);
            float boldSize = getView().getResources().getDimension(R.dimen.small_font_size);
            float smallDotSize = ScreenUtils.dpToPx(1, getView().getContext());
            float lastDotSize = ScreenUtils.dpToPx(5, getView().getContext());
            int currentDotSize = ScreenUtils.dpToPx((float)2.6, getView().getContext());
            int billCycleDotSize = ScreenUtils.dpToPx((float)2.6, getView().getContext());
            int Exceeding_DotSize = ScreenUtils.dpToPx(5, getView().getContext());
            float firstTwoCiclesStrokeSize = ScreenUtils.dpToPx((float)1.6, getView().getContext());


            ArrayList<AxisPointModel> xAxis = new ArrayList<>();

            // Three x labels: day 1 with the start date, the last point's day labelled as today,
            // and billCycleDays with the end date. Only the today label is white and uses the bold
            // typeface.
            xAxis.add(new AxisPointModel(1, forecastModel.getStartDateString()).setColor(colorAfafaf).setTextSize(regularSize).setBold(true).setTypeface(vodafoneRegular));
            xAxis.add(new AxisPointModel(lastBookedBillCycleDay, todayString).setColor(Color.WHITE).setTextSize(boldSize).setBold(true).setTypeface(vodafoneBold));
            xAxis.add(new AxisPointModel(forecastModel.getBillCycleDays(), forecastModel.getEndDateString()).setColor(colorAfafaf).setTextSize(regularSize).setBold(true).setTypeface(vodafoneRegular));



            ArrayList<AxisPointModel> formattedSegment = new ArrayList<>();
            // The y axis always starts with a fixed 0 label, ahead of the segments from the
            // forecast.
            formattedSegment.add(new AxisPointModel(0, "0,00 GB").setTextSize(regularSize).setColor(color666666).setBold(true).setTypeface(vodafoneRegular));
            // getSegmentsInGB and getFormattedSegmentsInGB are read by the same index, so the
            // formatted list needs at least as many entries as the numeric one.
            for (int i = 0; i < forecastModel.getSegmentsInGB().size(); ++i) {
                float segmentInGB = forecastModel.getSegmentsInGB().get(i);
                String formattedString = forecastModel.getFormattedSegmentsInGB().get(i);
                formattedSegment.add(new AxisPointModel(segmentInGB, formattedString).setTextSize(regularSize).setColor(color666666).setBold(true).setTypeface(vodafoneRegular));
            }


            ArrayList<ShapeModel> shapeList = new ArrayList<>();
            ConnectedCirclesModel connectedCirclesModel = new ConnectedCirclesModel();
            // True when the first point lies on elapsed day 1. The next line inverts it, so the
            // start circle at (0, 0) is drawn only when the first point does not start on day 1,
            // or when there are no points.
            boolean shouldDrawStartCircle = forecastModel != null && forecastModel.getMvfDataForecastPointModels() != null && forecastModel.getMvfDataForecastPointModels().size() > 0 && forecastModel.getMvfDataForecastPointModels().get(0) != null && forecastModel.getMvfDataForecastPointModels().get(0).getElapsedDays() == 1;
                            shouldDrawStartCircle = !shouldDrawStartCircle;
            if (shouldDrawStartCircle) {
                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(new PointModel(0, 0), currentDotSize, smallDotSize, Color.WHITE, 0, firstTwoCiclesStrokeSize, Color.WHITE, 0));
            }
            // Every point but the last becomes a small white circle; the last point decides the
            // end markers.
            for (int i = 0; i < forecastModel.getMvfDataForecastPointModels().size(); ++i) {
                MvfDataForecastPointModel mvfDataForecastPointModel = forecastModel.getMvfDataForecastPointModels().get(i);
                PointModel currentDataPointModel;
                // Only a point whose x and y are both -1 or less is dropped. For example, (-2, -1)
                // is dropped, while (-0.5, -5) and (-1, 3) are kept.
                if (!isPointNegative(mvfDataForecastPointModel.getX(), mvfDataForecastPointModel.getY())) {
                    currentDataPointModel = new PointModel(mvfDataForecastPointModel.getX(), mvfDataForecastPointModel.getY());
                } else {
                    currentDataPointModel = null;
                }

                // The threshold and end-of-cycle points are built only for the last point, so they
                // are added once at most.
                if (i == forecastModel.getMvfDataForecastPointModels().size() - 1) {
                    PointModel consumptionLimitIndicator;
                    if (!isPointNegative(forecastModel.getThresholdDay(), forecastModel.getDataThresholdInGB())) {
                        consumptionLimitIndicator = new PointModel(forecastModel.getThresholdDay(), forecastModel.getDataThresholdInGB());
                    } else {
                        consumptionLimitIndicator = null;
                    }

                    PointModel endOfBillCycle;
                    if (!isPointNegative(forecastModel.getBillCycleDays(), forecastModel.getDataForecastInGB())) {
                        endOfBillCycle = new PointModel(forecastModel.getBillCycleDays(), forecastModel.getDataForecastInGB());
                    } else {
                        endOfBillCycle = null;
                    }

                    // Exceeding needs a non-negative thresholdDay. If the last point is still
                    // before that day, the current point gets a gray stroke, a red threshold
                    // marker follows, and then the red end circle; from the threshold day on, the
                    // current point gets a red stroke and only the end circle follows.
                    if (forecastModel.isExceeding() && forecastModel.getThresholdDay() >= 0) {

                        if (mvfDataForecastPointModel.getElapsedDays() < forecastModel.getThresholdDay()) {
                            if (currentDataPointModel != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(currentDataPointModel, Exceeding_DotSize, smallDotSize, Color.WHITE, 1, firstTwoCiclesStrokeSize, Color.GRAY, 1));
                            }

                            if (consumptionLimitIndicator != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(consumptionLimitIndicator, 0, 0, Color.TRANSPARENT, 0, firstTwoCiclesStrokeSize, Color.RED, 0));
                            }

                            if (endOfBillCycle != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endOfBillCycle, billCycleDotSize, lastDotSize, Color.RED, 1)); // red circle on the far right
                            }

                        } else {
                            if (currentDataPointModel != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(currentDataPointModel, Exceeding_DotSize, smallDotSize, Color.WHITE, 1, firstTwoCiclesStrokeSize, Color.RED, 0));
                            }

                            if (endOfBillCycle != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endOfBillCycle, billCycleDotSize, lastDotSize, Color.RED, 1)); // red circle on the far right
                            }
                        }

                    } else {
                        // Not exceeding: if the last point already sits on the final bill-cycle
                        // day, no separate end circle is added; otherwise a gray-stroked current
                        // point and a white end circle are drawn.
                        if (mvfDataForecastPointModel.getElapsedDays() == forecastModel.getBillCycleDays()) {
                            if (currentDataPointModel != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(currentDataPointModel, Exceeding_DotSize, smallDotSize, Color.WHITE, 1));
                            }
                        } else {
                            if (currentDataPointModel != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(currentDataPointModel, Exceeding_DotSize, smallDotSize, Color.WHITE, 1, firstTwoCiclesStrokeSize, Color.GRAY, 1));
                            }

                            if (endOfBillCycle != null) {
                                connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endOfBillCycle, billCycleDotSize, lastDotSize, Color.WHITE, 1)); // white circle on the far right
                            }
                        }
                    }
                } else {
                    // Earlier points use currentDotSize instead of the larger Exceeding_DotSize
                    // kept for the last point.
                    if (currentDataPointModel != null) { // not the last dot
                        connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(currentDataPointModel, currentDotSize, smallDotSize, Color.WHITE, 0, firstTwoCiclesStrokeSize, Color.WHITE, 0));
                    }
                }

            }

            // All circles, including the optional start circle, are in order in this one shape.
            shapeList.add(connectedCirclesModel);

            ((MvfQuickCheckPhoneView) getView()).showGraph(currentGBData.replace(".", ","), xAxis, formattedSegment, shapeList);
        } else {
            ((MvfQuickCheckPhoneView) getView()).showNoGraphPlaceholder();
        }

    }

    /**
     * Parses with Float.valueOf, so non-numeric input throws, and formats with a comma decimal and
     * at most one fraction digit. For example, "12.34" gives "12,3" and "5.0" gives "5".
     */
    private String formatAmount(String amountString) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
        otherSymbols.setDecimalSeparator(',');
        DecimalFormat decimalFormat = new DecimalFormat("####.#", otherSymbols);
        float amount = Float.valueOf(amountString);
        return decimalFormat.format(amount);
    }

    private boolean isTablet(){
        return false;
    }

    /**
     * Returns true only when both coordinates are -1 or less; any coordinate above -1 makes the
     * point count as drawable.
     */
    private boolean isPointNegative(float x, float y) {
        if (x > -1) {
            return false;
        }

        if (y > -1) {
            return false;
        }

        return true;
    }

}
