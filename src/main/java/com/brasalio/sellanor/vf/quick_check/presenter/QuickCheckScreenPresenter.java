/*
 * Drives the quick check screen for a logged-in user. It loads aggregated quick check data and
 * derives user-type flags and a bill date from it. It then shows or hides the add-on, SpeedGo,
 * promotion and graph sections, and builds the axis and circle models for the data forecast graph.
 * Deep-link visits first pass an eligibility check before any data loads. The main path runs from
 * loadViewData to loadQuickCheckData, whose onNext calls checkUserType, loadAddOnItem,
 * handleSpeedGo and handleGraphLogic in that order. The forecast service result then reaches
 * addGraphData. The flags and billDate are shared fields, so checkUserType must run before the
 * steps that read them.
 */
package com.brasalio.sellanor.vf.quick_check.presenter;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerMVfDataForecastServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.quickcheck.DaggerQuickCheckAggregatedServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerPostpaidConsumptionTileEligibilityServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastPointModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.quick_check.QuickCheckModel;
import com.brasalio.sellanor.vf.quick_check.ui.QuickCheckFragment;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.services.EligibilityServiceCallerType;
import com.brasalio.sellanor.view.custom.graph.model.AxisPointModel;
import com.brasalio.sellanor.view.custom.graph.model.ConnectedCirclesModel;
import com.brasalio.sellanor.view.custom.graph.model.PointModel;
import com.brasalio.sellanor.view.custom.graph.model.ShapeModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class QuickCheckScreenPresenter extends BaseScreenPresenter<QuickCheckFragment> {


    /**
     * The user-type flags are only ever set to true by checkUserType, and nothing in this class
     * sets them back to false, so a flag stays set for the presenter's lifetime once it has been
     * raised.
     */
    private boolean isBusinessUser;
    private boolean isIndividualUser;
    private boolean isSohoUser;
    private boolean isRedPlusMember;
    private boolean isRedPlusOwner;
    /**
     * Unlike the other flags, this one is reassigned on every checkUserType call for a postpaid
     * user, so it always mirrors the current logged user model.
     */
    private boolean isYoloUser = false;
    /**
     * Starts empty. checkUserType replaces it with the formatted bill date once a consumption
     * model is available, and handleSpeedGo puts it into the exceeded-threshold hint.
     */
    private String billDate = "";
    /**
     * Holds the last SpeedGo hint text built by handleSpeedGo; it is assigned but not cleared when
     * the hint is hidden.
     */
    private String hintMessage;

    @Override
    public void loadViewData() {
        // Loading is shown first; showContent in the quick check subscriber is what replaces it on
        // success.
        getView().showLoading();
        // Runs with no consumption model so the flags are filled before
        // isEligibleForPromotionOffer reads them while loadQuickCheckData builds its request. The
        // bill date stays empty at this point, because an empty string fails to parse and is
        // returned unchanged.
        checkUserType(null);
        // Deep-link visits must pass the eligibility service before loading. Every other
        // navigation source loads the quick check data directly.
        if (getView().getNavigationModel().getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
            startEligibilityService(getView().getMasterConfig());
        } else {
            loadViewDataForEligibleUser(getView().getMasterConfig());
        }
    }


    /**
     * Business users always lose the add-on item. Individual, SOHO and Red Business Plus tariff
     * users get either the data request item (Red Plus members) or the data add-on item. Any other
     * user leaves the view as it was.
     */
    private void loadAddOnItem(PostpaidUserConsumptionModel baseUserConsumptionModel) {
        if (isBusinessUser) {
            getView().hideAddonItem();
        } else {
            if (isIndividualUser || isSohoUser || baseUserConsumptionModel.isRedBusinessPlusTariff()) {
                if (isRedPlusMember) {
                    getView().showDataRequestItem();
                    // After the data request item is shown, the add-on item is hidden as well when
                    // the logged user has no data group owner number.
                    if (StringUtils.isNullEmpty(VfLoggedUserManager.getLoggedUserModel().getDataGroupOwnerMsisdn())) {
                        getView().hideAddonItem();
                    }
                } else {
                    getView().showDataAddonItem();
                }

            }
        }
    }


    /**
     * Does nothing for a null or non-postpaid logged user. For postpaid users it refreshes
     * billDate, the Red Plus flags and the Yolo flag, and may raise the business, individual or
     * SOHO flag. The three instanceof checks are independent, so more than one could be raised.
     */
    private void checkUserType(PostpaidUserConsumptionModel baseUserConsumptionModel) {
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        if (userModel != null) {
            if (userModel instanceof VfPostpaidUserModel) {
                VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) userModel;
                // With a null model, getBillDate only reformats the current billDate field. With a
                // real model, it first picks the start or end date of the bill cycle.
                billDate = getBillDate(baseUserConsumptionModel);
                isRedPlusMember = isUserRedPlusMember();
                isRedPlusOwner = isUserRedPlusOwner();
                isYoloUser = postpaidUserModel.isYoloUser();
                if (userModel instanceof VfBusinessUserModel) {
                    isBusinessUser = true;
                }
                if (userModel instanceof VfIndividualUserModel) {
                    isIndividualUser = true;
                }
                if (userModel instanceof VfSohoUserModel) {
                    isSohoUser = true;
                }
            }
        }
    }

    /**
     * The logged user must be a VfPostpaidUserModel, because the cast is unchecked; checkUserType
     * calls this only inside its postpaid branch. The user counts as a member only when the Red
     * Plus flag is set and the type is non-null and equals Member.
     */
    public boolean isUserRedPlusMember() {
        VfPostpaidUserModel usermodel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        return usermodel.isRedPlusUser() && usermodel
                .getRedPlusUserType() != null && usermodel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Member);
    }

    /**
     * Same rules as isUserRedPlusMember, but matching the Owner type.
     */
    public boolean isUserRedPlusOwner() {
        VfPostpaidUserModel usermodel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        return usermodel.isRedPlusUser() && usermodel
                .getRedPlusUserType() != null && usermodel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
    }

    /**
     * Its result is sent to the aggregated service as request parameter 0. It reads
     * isBusinessUser, isYoloUser and isRedPlusMember, so checkUserType must have run first. It
     * returns false for any non-postpaid user.
     */
    private boolean isEligibleForPromotionOffer() {
        boolean status;
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
            // A booking time of zero means no booking is recorded, so only the user-type
            // conditions decide.
            if (userModel.getPromotionOfferBookingTime() == 0) {
                status = true;
            } else {
                long boookingTime = System.currentTimeMillis() - userModel.getPromotionOfferBookingTime();
                // Milliseconds since the booking are divided by 3,600,000 to get whole hours. For
                // example, 80 hours gives 288,000,000 / 3,600,000 = 80, which is at least 72, so
                // the user is eligible again; 71.9 hours truncates to 71 and is not.
                status = (boookingTime / (1000 * 60 * 60)) >= 72;
            }
            return status && userModel != null && !isBusinessUser && !isYoloUser && !isRedPlusMember;
        }
        return false;
    }

    /**
     * Converts a forecast model into x and y axis labels and one ConnectedCirclesModel. It shows
     * the graph, or the placeholder when the model says not to draw one or has only a single
     * point. It returns at once if the view has detached.
     */
    private void addGraphData(final MvfDataForecastModel mvfDataForecastModel) {
        if (!isViewAttached())
            return;

        if (mvfDataForecastModel.showGraph()) {
            final String usedDataTextLabel = String.valueOf(mvfDataForecastModel.getDataForecastInGB());
            // The last forecast point's elapsed days marks today on the x axis. The point list
            // must hold at least one entry here, because it is read before the size check further
            // down.
            final long todayDate = mvfDataForecastModel.getMvfDataForecastPointModels().get(mvfDataForecastModel.getMvfDataForecastPointModels().size() - 1).getElapsedDays();
            final String todayLabel = getView().getResources().getString(R.string.vf_netzinfo_date_today);
            final int mXAxisColor = ContextCompat.getColor(getView().getContext(), R.color.core_grey);
            final int mYAxisColor = ContextCompat.getColor(getView().getContext(), R.color.core_grey);
            final Typeface mTypeface = Typeface.createFromAsset(getView().getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
            final float mXAxisTextSize = getView().getResources().getDimension(R.dimen.medium_font_size);
            final float mYAxisTextSize = getView().getResources().getDimension(R.dimen.medium_font_size);
            final float mBorderStrokeWidth = ScreenUtils.dpToPx(1, getView().getContext());
            final float mPointCircleStrokeWidth = ScreenUtils.dpToPx(5, getView().getContext());
            final int mPointCircleSize = ScreenUtils.dpToPx(2.6f, getView().getContext());
            final int mPointCircleEndSize = ScreenUtils.dpToPx(2.6f, getView().getContext());
            final int mPointCircleStartSize = ScreenUtils.dpToPx(5, getView().getContext());
            final int mPointCircleColor = ContextCompat.getColor(getView().getContext(), R.color.grey9a9a9a);
            final float mPointCircleBorderStrokeWidth = ScreenUtils.dpToPx(1.6f, getView().getContext());
            final int mPointCircleBorderColor = ContextCompat.getColor(getView().getContext(), R.color.grey9a9a9a);
            final ArrayList<AxisPointModel> xAxisPoints = new ArrayList<>();
            // The x axis has three labels: the start date at day 1, today at the last point's day,
            // and the end date at the bill-cycle length. For example, a 30-day cycle on day 12
            // gives labels at 1, 12 and 30.
            xAxisPoints.add(new AxisPointModel(1, mvfDataForecastModel.getStartDateString())
                    .setColor(mXAxisColor).setTextSize(mXAxisTextSize).setBold(true).setTypeface(mTypeface));
            xAxisPoints.add(new AxisPointModel(todayDate, todayLabel)
                    .setColor(mXAxisColor).setTextSize(mYAxisTextSize).setBold(true).setTypeface(mTypeface));
            xAxisPoints.add(new AxisPointModel(mvfDataForecastModel.getBillCycleDays(), mvfDataForecastModel.getEndDateString())
                    .setColor(mXAxisColor).setTextSize(mXAxisTextSize).setBold(true).setTypeface(mTypeface));

            // Generate Y axis points models
            final ArrayList<AxisPointModel> yAxisPoints = new ArrayList<>();
            // Zero is always the first y label. Segments follow and are paired with their
            // formatted labels by index, so both lists must have the same length.
            yAxisPoints.add(new AxisPointModel(0, "0,00 GB")
                    .setTextSize(mXAxisTextSize).setColor(mYAxisColor).setBold(true).setTypeface(mTypeface));
            for (int index = 0; index < mvfDataForecastModel.getSegmentsInGB().size(); index++) {
                final float segment = mvfDataForecastModel.getSegmentsInGB().get(index);
                final String segmentLabel = mvfDataForecastModel.getFormattedSegmentsInGB().get(index);
                final AxisPointModel pointModel = new AxisPointModel(segment, segmentLabel)
                        .setTextSize(mXAxisTextSize).setColor(mYAxisColor).setBold(true).setTypeface(mTypeface);
                yAxisPoints.add(pointModel);
            }

            // Generate circles points models
            final ArrayList<ShapeModel> connectedCirclesModels = new ArrayList<>();
            final ConnectedCirclesModel connectedCirclesModel = new ConnectedCirclesModel();

            // Calculate points
            if (mvfDataForecastModel.getMvfDataForecastPointModels().size() == 1) {
                // A single point cannot form a connected line, so the placeholder is shown instead
                // of the graph.
                getView().showNoGraphPlaceholder();
            } else {

                for (int index = 0; index < mvfDataForecastModel.getMvfDataForecastPointModels().size(); index++) {
                    final MvfDataForecastPointModel mvfDataForecastPointModel = mvfDataForecastModel.getMvfDataForecastPointModels().get(index);

                    // Create circle models
                    final boolean isPointNegative = isPointNegative(mvfDataForecastPointModel.getX(), mvfDataForecastPointModel.getY());
                    // Points flagged by isPointNegative get a null model and are skipped by each
                    // null check below.
                    final PointModel pointModel = isPointNegative ? null : new PointModel(mvfDataForecastPointModel.getX(), mvfDataForecastPointModel.getY());

                    // Only the last real point also adds the threshold and end-of-cycle forecast
                    // points, so these are appended after all earlier points.
                    if (index == (mvfDataForecastModel.getMvfDataForecastPointModels().size() - 1)) {
                        final boolean isThreshHoldPointNegative = isPointNegative(mvfDataForecastModel.getThresholdDay(), mvfDataForecastModel.getDataThresholdInGB());
                        final PointModel thresholdValueModel = isThreshHoldPointNegative ? null : new PointModel(mvfDataForecastModel.getThresholdDay(), mvfDataForecastModel.getDataThresholdInGB());
                        final boolean isEndPointNegative = isPointNegative(mvfDataForecastModel.getBillCycleDays(), mvfDataForecastModel.getDataForecastInGB());
                        final PointModel endValueModel = isEndPointNegative ? null : new PointModel(mvfDataForecastModel.getBillCycleDays(), mvfDataForecastModel.getDataForecastInGB());

                        // Check if exceeding and has a threshold
                        if (mvfDataForecastModel.isExceeding() && mvfDataForecastModel.getThresholdDay() >= 0) {
                            // Before the threshold day, a zero-size red threshold marker sits
                            // between today's grey-bordered point and the red end point. On or
                            // after it, today's point itself gets the red border and the marker is
                            // left out.
                            if (mvfDataForecastPointModel.getElapsedDays() < mvfDataForecastModel.getThresholdDay()) {
                                if (pointModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(pointModel,
                                            mPointCircleStartSize, mBorderStrokeWidth,
                                            mPointCircleColor, 1, mPointCircleBorderStrokeWidth, Color.GRAY, 1));
                                if (thresholdValueModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(thresholdValueModel, (double) 0, 0, 0, 0, mPointCircleBorderStrokeWidth, Color.RED, 0));
                                if (endValueModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endValueModel,
                                            mPointCircleEndSize, mPointCircleStrokeWidth,
                                            Color.RED, 1));
                            } else {
                                if (pointModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(pointModel,
                                            mPointCircleStartSize, mBorderStrokeWidth,
                                            mPointCircleColor, 1, mPointCircleBorderStrokeWidth, Color.RED, 0));
                                if (endValueModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endValueModel,
                                            mPointCircleEndSize, mPointCircleStrokeWidth,
                                            Color.RED, 1));

                            }

                        } else {
                            // While today is not the last day of the cycle, a grey forecast end
                            // point is added. On the final day, today's point is the end, so it is
                            // drawn alone.
                            if (mvfDataForecastPointModel.getElapsedDays() != mvfDataForecastModel.getBillCycleDays()) {
                                if (pointModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(pointModel,
                                            mPointCircleStartSize, mBorderStrokeWidth,
                                            mPointCircleColor, 1, mPointCircleBorderStrokeWidth, Color.GRAY, 1));
                                if (endValueModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(endValueModel, (double) 0,
                                            mPointCircleStrokeWidth, mPointCircleColor, 1));
                            } else {
                                if (pointModel != null)
                                    connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(pointModel,
                                            mPointCircleStartSize, mBorderStrokeWidth,
                                            mPointCircleColor, 1));
                            }
                        }
                    } else {
                        // Points before the last are drawn small with a grey border.
                        if (pointModel != null)
                            connectedCirclesModel.addCircle(new ConnectedCirclesModel.ConnectedCircle(pointModel,
                                    mPointCircleSize, mBorderStrokeWidth,
                                    mPointCircleColor, 1, mPointCircleBorderStrokeWidth, mPointCircleBorderColor, 0));
                    }
                }
                connectedCirclesModels.add(connectedCirclesModel);
                // String.valueOf always writes a dot for a float, so the dot is swapped for a
                // comma to match the "0,00 GB" style; 2.5 becomes "2,5".
                getView().showGraph(usedDataTextLabel.replace(".", ","), xAxisPoints, yAxisPoints, connectedCirclesModels);
            }

        } else {
            getView().showNoGraphPlaceholder();
        }
    }

    /**
     * The forecast service is driven by the consumption model alone; the package list parameter is
     * not used here.
     */
    private void loadGraphData(final ArrayList<PostpaidPackageModel> postpaidPackageModels, PostpaidUserConsumptionModel baseUserConsumptionModel) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfDataForecastModel>(this) {
            @Override
            public void onNext(MvfDataForecastModel mvfDataForecastModel) {

                // A null forecast shows the placeholder. A disabled graph changes nothing, leaving
                // the graph card as it was. Otherwise the model is handed to the view before the
                // graph is built.
                if (mvfDataForecastModel != null) {
                    if (!mvfDataForecastModel.isGraphDisabled()) {
                        getView().setForecastModel(mvfDataForecastModel);
                        addGraphData(mvfDataForecastModel);
                    }

                } else {
                    getView().showNoGraphPlaceholder();
                }

            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };

        // The trailing true is passed to the service unchanged, together with the consumption
        // model.
        DaggerMVfDataForecastServiceComponent.create().getMvfDataForecastService().subscribePresenterSubscriber(basePresenterSubscriber, baseUserConsumptionModel, true);

    }

    /**
     * Deactivated and exceeded-threshold states hide the SpeedGo item and show a hint instead.
     * Active shows the item and hides the hint. Any other state hides both.
     */
    private void handleSpeedGo(PostpaidUserConsumptionModel quickCheckModel) {
        switch (quickCheckModel.getSpeedGoState()) {

            case DeActivated:
                hintMessage = getView().getString(R.string.mvf_autospeedbucket_cancel_notice);
                getView().hideSpeedGoItem();
                getView().showSpeedGoHint(hintMessage);
                break;
            case ExceededThreshold:
                // The hint includes billDate, so checkUserType must have run with the consumption
                // model first; loadQuickCheckData calls it before this method.
                hintMessage = getView().getString(R.string.mvf_quickcheck_speedgo_deactivated_label, billDate);
                getView().hideSpeedGoItem();
                getView().showSpeedGoHint(hintMessage);
                break;
            case Active:
                getView().hideSpeedGoHint();
                getView().showSpeedGoItem(quickCheckModel);
                break;
            default:
                getView().hideSpeedGoHint();
                getView().hideSpeedGoItem();
                break;
        }

    }

    /**
     * Used only for deep-link visits. The subscriber continues to the normal data load only after
     * a positive eligibility answer.
     */
    private void startEligibilityService(VfMasterConfigModel masterConfigModel) {
        DaggerPostpaidConsumptionTileEligibilityServiceComponent.create().getConsumptionEligibilityService()
                .subscribePresenterSubscriber(constructEligibilityServiceSubscriber(masterConfigModel), EligibilityServiceCallerType.SCREEN, true);
    }

    private BasePresenterSubscriber constructEligibilityServiceSubscriber(VfMasterConfigModel masterConfigModel) {
        return new BasePresenterSubscriber<BaseEligibilityServiceModel>(this) {
            @Override
            public void onNext(BaseEligibilityServiceModel baseEligibilityServiceModel) {
                // The Boolean may be null, so it is null-checked before unboxing. A null model,
                // null flag or false flag all lead to the not-eligible error view instead of
                // loading.
                if (baseEligibilityServiceModel != null && baseEligibilityServiceModel.getEligible() != null && baseEligibilityServiceModel.getEligible()) {
                    loadViewDataForEligibleUser(masterConfigModel);
                } else {
                    getView().showErrorView(getView().getString(R.string.user_is_not_eligible), false);
                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };
    }

    private void loadViewDataForEligibleUser(VfMasterConfigModel masterConfig) {
        loadQuickCheckData(masterConfig);
    }

    /**
     * Returns false once setFirstTimeToShow has saved true; the two methods must use the same
     * preference key.
     */
    private boolean isFirstTimeToShow() {
        return !new SharedPreferencesManager(getView().getContext()).getBoolean("data_forecast_first_time");
    }

    private void setFirstTimeToShow() {
        new SharedPreferencesManager(getView().getContext()).saveBoolean("data_forecast_first_time", true);
    }

    /**
     * Business users and Red Plus members never see the forecast, so the graph card is hidden.
     * Otherwise packages decide between the placeholder and a forecast request.
     */
    private void handleGraphLogic(PackageModelResult packageModelResult, ArrayList<PostpaidPackageModel> postpaidPackageModels, boolean isFlatDataPackage, PostpaidUserConsumptionModel baseUserConsumptionModel, VfMasterConfigModel masterConfig) {

        if (isBusinessUser || baseUserConsumptionModel.isRedPlusMember()) {
            if (isViewAttached()) {
                getView().initUi();
                getView().hideGraphCard();
            }
            return;
        }

        for (int index = 0; index < postpaidPackageModels.size(); index++) {

            BasePackageBusinessModel postpaidDataPackageModel = postpaidPackageModels.get(index);
            // The first package whose total exceeds the unlimited MB threshold settles the flag:
            // true only if it is a flat data package. If no package exceeds the threshold, or
            // thresholds are missing, the passed-in value is kept.
            if (getMiscConfiguration().getThresholds() != null && postpaidDataPackageModel.getPackageTotal() > getMiscConfiguration().getThresholds().getVodafoneUnlimitedMB()) {
                if (BasePackageBusinessModel.PackageConsumptionType.Flat == postpaidDataPackageModel.getPackageConsumptionType()
                        && BasePackageBusinessModel.PackageDefinitionType.Data == (postpaidDataPackageModel.getPackageDefinitionType())) {
                    isFlatDataPackage = true;
                } else {
                    isFlatDataPackage = false;
                }
                break;
            }
        }

        // Flat data packages have no meaningful forecast, so the placeholder is shown instead of
        // requesting one.
        if (isFlatDataPackage) {
            if (isViewAttached()) {
                getView().initUi();
                getView().showNoGraphPlaceholder();
            }
            return;
        }

        // The forecast request is asynchronous, and its result arrives in addGraphData after this
        // method returns.
        loadGraphData(postpaidPackageModels, baseUserConsumptionModel);
        getView().propagateDateToPackageList(packageModelResult, masterConfig);
    }

    /**
     * Reads the view's master config every time, not the masterConfig argument passed around by
     * the loaders.
     */
    private VfMiscConfigModel getMiscConfiguration() {
        return getView().getMasterConfig().getMiscConfigModel();
    }

    /**
     * Requests the aggregated quick check data and, in onNext, sets up every section of the
     * screen. A null result or a detached view leaves the screen untouched, including the loading
     * state.
     */
    private void loadQuickCheckData(final VfMasterConfigModel masterConfig) {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<QuickCheckModel>(this) {

            @Override
            public void onNext(QuickCheckModel quickCheckModel) {

                if (quickCheckModel != null && isViewAttached()) {
                    PackageModelResult packageModelResult = quickCheckModel.getPackageModelResult();
                    VfTargetCampaign vfTargetCampaign = quickCheckModel.getVfTargetCampaign();

                    // The base consumption model is cast to the postpaid type, so this screen
                    // expects postpaid consumption data.
                    PostpaidUserConsumptionModel baseUserConsumptionModel = (PostpaidUserConsumptionModel) packageModelResult.getBaseUserConsumptionModel();
                    ArrayList<PostpaidPackageModel> postpaidPackageModels = baseUserConsumptionModel.getPackages();
                    boolean isFlatDataPackage = false;
                    // Runs again with the real model so billDate is taken from the bill cycle
                    // before handleSpeedGo uses it.
                    checkUserType(baseUserConsumptionModel);
                    // The promotion is shown only for a present campaign that is not marked as a
                    // null offer; any other case hides it.
                    if (vfTargetCampaign != null && !vfTargetCampaign.isNullOfferToCache()) {
                        getView().setDataPromotionOffer(vfTargetCampaign);
                        getView().showPromotionOffer();
                    } else {
                        getView().hidePromotionOffer();
                    }

                    loadAddOnItem(baseUserConsumptionModel);
                    handleSpeedGo(baseUserConsumptionModel);

                    // Without a package list, all graph handling is skipped, but the package list
                    // and content are still shown below.
                    if (postpaidPackageModels != null) {

                        for (int index = 0; index < postpaidPackageModels.size(); index++) {

                            BasePackageBusinessModel postpaidDataPackageModel = postpaidPackageModels.get(index);
                            // Any flat data package hides the graph card entirely when thresholds
                            // are configured. Only otherwise does handleGraphLogic decide between
                            // the placeholder and the forecast.
                            if (getMiscConfiguration().getThresholds() != null && BasePackageBusinessModel.PackageDefinitionType.Data == (postpaidDataPackageModel.getPackageDefinitionType()) && postpaidDataPackageModel.getPackageConsumptionType().equals(BasePackageBusinessModel.PackageConsumptionType.Flat)) {
                                isFlatDataPackage = true;
                                break;
                            }
                        }

                        if (isFlatDataPackage) {
                            getView().hideGraphCard();
                        } else {
                            handleGraphLogic(packageModelResult, postpaidPackageModels, isFlatDataPackage, baseUserConsumptionModel, masterConfig);
                        }

                    }
                    getView().propagateDateToPackageList(packageModelResult, masterConfig);
                    getView().showContent();
                }
            }


        };
        // Request parameters are positional: key 0 carries the promotion eligibility flag and key
        // 1 the target campaign key.
        HashMap<Integer, Object> params = new HashMap<>();
        params.put(0, isEligibleForPromotionOffer());
        params.put(1, TargetConstants.VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER);
        DaggerQuickCheckAggregatedServiceComponent.create().getQuickCheckAggregatedService().subscribePresenterSubscriber(basePresenterSubscriber, params);
    }


    /**
     * Chooses the bill-cycle date and reformats it from yyyy-MM-dd to dd.MM.yyyy, so day, month
     * and year are reordered and joined with dots. It also writes the raw chosen date into the
     * billDate field.
     */
    private String getBillDate(PostpaidUserConsumptionModel baseUserConsumptionModel) {
        if (baseUserConsumptionModel != null) {
            // Red Business Plus tariffs use the cycle end date. Business users who are not Red
            // Plus owners use the start date. Everyone else uses the end date.
            if (baseUserConsumptionModel.isRedBusinessPlusTariff()) {
                billDate = baseUserConsumptionModel.getBillCycleEndDate();
            } else if (isBusinessUser && !isRedPlusOwner) {
                billDate = baseUserConsumptionModel.getBillCycleStartDate();
            } else {
                billDate = baseUserConsumptionModel.getBillCycleEndDate();
            }

        }

        // With a null model, the current billDate field is reformatted instead.
        String billingDate = billDate;
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("dd.MM.yyyy");
        try {
            // Text that does not match yyyy-MM-dd throws ParseException, which is caught, so the
            // input comes back unchanged; an empty string stays empty.
            billingDate = newFormat.format(oldFormat.parse(billingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return billingDate;
    }


    // Check if point can be presented
    private boolean isPointNegative(final float x, final float y) {
        // Both coordinates must be -1 or lower for a point to count as negative, so (-1, 3)
        // returns false and is still drawn.
        return x <= -1 && y <= -1;
    }

}
