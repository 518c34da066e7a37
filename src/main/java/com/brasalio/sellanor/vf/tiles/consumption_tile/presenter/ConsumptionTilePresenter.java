/*
 * Presenter for the consumption tile. On loadViewData it subscribes to the package UI model
 * service, passes the resulting models to the fragment's pager adapter and keeps them for
 * tracking. For postpaid users whose consumption model is postpaid, it then starts the data
 * forecast service. trackTileSwipe sends a tracking event for a swipe to a given page, describing
 * the tile and that page's package type. packageUiModels is assigned only inside the package
 * subscriber's onNext, so swipe tracking depends on that result having arrived first.
 */
package com.brasalio.sellanor.vf.tiles.consumption_tile.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerMVfDataForecastServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerPackageUIModelServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModelService;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.consumption_tile.view.ConsumptionTileFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsumptionTilePresenter extends BaseTilePresenter<ConsumptionTileFragment> {


    /**
     * Replaced with a fresh instance from its Dagger component on every load.
     */
    PackageUIModelService packageUIModelService;
    private ArrayList<PackageUIModel> packageUiModels;

    @Override
    public void loadViewData() {
        // The base presenter's loading runs before the package service is subscribed.
        super.loadViewData();
        callPackageUIModelService();
    }

    private void callPackageUIModelService() {

        // A null result or a detached view skips everything, including the forecast call, and
        // packageUiModels keeps its previous value.
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<PackageModelResult>(this) {
            @Override
            public void onNext(PackageModelResult result) {
                if (result != null) {
                    if (isViewAttached()) {
                        // The adapter and the stored field share one list, so the swipe positions
                        // reported by the pager index the same models that tracking reads.
                        getView().initViewPagerAdapter(result.getPackageUIModels());
                        packageUiModels = result.getPackageUIModels();
                        callDataForecastingService(result);
                    }
                }
            }
        };

        packageUIModelService = DaggerPackageUIModelServiceComponent.create().getPackageUiModelService();
        packageUIModelService.subscribePresenterSubscriber(subscriber, true);
    }

    private void callDataForecastingService(PackageModelResult result) {

        // The logged user model is cast to the mobile user model, so any other model type throws
        // ClassCastException here.
        if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
            if (result.getBaseUserConsumptionModel() instanceof PostpaidUserConsumptionModel) {

                BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfDataForecastModel>(this) {

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                    }

                    @Override
                    public void onNext(MvfDataForecastModel model) {
                    }
                };

                // Runs only when both checks pass: the user is postpaid and the result carries a
                // postpaid consumption model.
                DaggerMVfDataForecastServiceComponent.create().getMvfDataForecastService()
                        .subscribePresenterSubscriber(subscriber, result.getBaseUserConsumptionModel(), true);
            }
        }
    }

    public void trackTileSwipe(int position) {

        // Without an attached view or a tile item, there is nothing to describe, so no event is
        // sent.
        if (!isViewAttached() || getView().getTileItem() == null) return;

        TileItem tileItem = getView().getTileItem();
        final HashMap<String, String> swipeMap = new HashMap<>();

        swipeMap.put("vf.Action", "tile:click");
        swipeMap.put("vf.TileActionType", "swipe");
        swipeMap.put("vf.TileName", tileItem.getTileId());
        // The enum name is lower-cased, so SQUARE is sent as "square".
        swipeMap.put("vf.TileSize", tileItem.getTileSize().toString().toLowerCase());
        swipeMap.put("vf.TileLocation", "" + (tileItem.getAdapterPosition() + 1));
        // Requires packageUiModels to be loaded and the position to lie within its range.
        swipeMap.put("vf.TileInfoChange", getPackageType(packageUiModels.get(position)));

        TrackingManager.getInstance().trackPageEvent("tile:action", swipeMap);
    }

    /**
     * Matching is case-sensitive: "GB" maps to data, while "gb", an unknown unit, a null or empty
     * unit, or a null model all map to "other".
     */
    private String getPackageType(PackageUIModel packageUIModel) {

        if (packageUIModel != null) {
            String unitText = packageUIModel.getPackageUnitText();
            if (!StringUtils.isNullEmpty(unitText))
                switch (unitText) {
                    case "MB":
                    case "GB":
                        return "data";
                    case "Minuten":
                    case "Min":
                        return "minutes";
                    case "SMS":
                    case "MMS":
                        return "sms/mms";
                    default:
                        return "other";
                }
        }
        return "other";
    }
}
