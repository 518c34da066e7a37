/*
 * Handles taps on dashboard tiles and sends tracking events for tile clicks and for the start and
 * failure of a tile's loading journey. On a tap, the tile's action and URL are first overwritten
 * from the matching module in the dashboard config. The tap is then passed through the
 * isTileClicked gate and routed to the matching BaseNavigationManager handler. activeTileClick
 * reopens the gate 500 ms later on the main thread, so further taps inside that window are
 * dropped. loadViewData and handleError read the tile from the attached view to fill their
 * tracking payloads.
 */
package com.brasalio.sellanor.presenter.core;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.api.config.discovery.ModulesItem;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class BaseTilePresenter<V extends BaseTileFragment> extends BasePresenter<V>  {

    /**
     * Set when a tap is accepted and cleared only by activeTileClick; while it is true,
     * handleOnTileClick does nothing after the config lookup.
     */
    private boolean isTileClicked;



    /**
     * Module IDs are compared with the tile's navigation ID ignoring case, and the first match
     * wins. A match with both a non-empty navigation action and a non-empty deeplink URL copies
     * both onto the tile; a match missing either gets the action "native" and keeps its old URL. A
     * tile with no matching module, or a config with a null module list, keeps its own action.
     */
    public void handleOnTileClick(TileItem tileItem, VfMasterConfigModel config) {
        ArrayList<ModulesItem> modulesItems= config.getEligibilityDashBoardConfigModel().getModules();
        if(modulesItems!=null) {
            for (ModulesItem item : modulesItems) {
                if (item.getId() != null && item.getId().equalsIgnoreCase(tileItem.getNavigationID())) {
                    if (item.getNavigationAction() != null && !item.getNavigationAction().isEmpty() && item.getDeeplinkURL() != null && !item.getDeeplinkURL().isEmpty()) {
                        tileItem.setAction(item.getNavigationAction());
                        tileItem.setUrl(item.getDeeplinkURL());
                    } else {
                        tileItem.setAction("native");
                    }
                    break;
                }
            }
        }
        // Tracking runs before navigation, so each accepted tap is recorded exactly once even if
        // the navigation handler fails afterwards.
        if (tileItem != null && !isTileClicked) {
            isTileClicked = true;
            trackTileAction(tileItem);
            // Actions are matched ignoring case, so "InternalBrowser" also takes this branch. Any
            // other value, including null or "native", falls through to native navigation.
            if (tileItem.getAction() != null && tileItem.getAction().equalsIgnoreCase("internalBrowser")) {
                // The tracked screen name comes from the tile's custom attribute
                // "trackedScreenName".
                HashMap<String, Object> dataMap = addTrackingDataToBundle(Util.getValueFromTileCustomAttribute(tileItem, "trackedScreenName"));
                BaseNavigationManager.getInstance().handleTileInternalBrowserAction(tileItem, config, dataMap);
                // Both browser branches clear the shared static deep-link flag on BaseActivity,
                // while the native branch leaves it unchanged.
                BaseActivity.isFromDeepLink = false;
                activeTileClick();
            } else if (tileItem.getAction() != null && tileItem.getAction().equalsIgnoreCase("externalBrowser")) {
                BaseNavigationManager.getInstance().handleTileExternalBrowserAction(tileItem);
                BaseActivity.isFromDeepLink = false;
                activeTileClick();
            } else {
                BaseNavigationManager.getInstance().handleTileNativeAction(tileItem);
                activeTileClick();
            }
        }
    }
    /**
     * Builds the extra data for the internal-browser handler: a fixed customer type of "cable" and
     * the tile as the navigation source.
     */
    @NotNull
    private HashMap<String, Object> addTrackingDataToBundle(String tileTrackingState) {

        Bundle b = new Bundle();
        b.putString("WEB_VIEW_TRACKING_STATE",tileTrackingState);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("vf.CustomerType", "cable");

        /*add navigation source to data map */
        dataMap.put("vf.NavigationToScreen",
                NavigationModel.navigationSource.Tile);
        return dataMap;
    }

    // Re-enables tile clicks after a short delay to ignore repeated taps
    private void activeTileClick() {
        // Emits one item on the io scheduler, delays it 500 ms, then clears the flag on the main
        // thread. onError and onComplete also clear the flag, so the gate reopens whichever
        // terminal callback arrives.
        Observable.just(new Object()).subscribeOn(Schedulers.io()).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                isTileClicked = false;
            }

            @Override
            public void onError(Throwable e) {
                isTileClicked = false;
            }

            @Override
            public void onComplete() {
                isTileClicked = false;
            }
        });
    }

    @Override
    public void loadViewData() {
        // trackTileJourneyStart casts getView() to read the tile, so it must only run while a view
        // is attached.
        if (isViewAttached()) {
            trackTileJourneyStart();
        }
    }



    /**
     * The click event always carries the action keys. Tile name, size and location are added only
     * for a non-null tile.
     */
    private void trackTileAction(TileItem tile) {
        HashMap data = new HashMap<>();
        data.put("vf.Action", "tile:click");
        data.put("vf.TileActionType", "click");

        if (tile != null) {
            data.put("vf.TileName", tile.getTileId());
            data.put("vf.TileSize", tile.getTileSize().toString().toLowerCase());
            // Location is reported one-based, so adapter position 0 is sent as "1".
            data.put("vf.TileLocation", "" + (tile.getAdapterPosition() + 1));

        }

        TrackingManager.getInstance().trackPageEvent("tile:action", data);
    }

    private void trackTileJourneyStart() {
        TileItem tile = ((BaseTileFragment) getView()).getTileItem();
        HashMap data = new HashMap<>();
        data.put("vf.Action", "journey:start");
        data.put("vf.JourneyName", "tile loading");
        data.put("vf.JourneyType", "request");
        if (tile != null) {
            data.put("vf.TileName", tile.getTileId());
            data.put("vf.TileSize", tile.getTileSize().toString().toLowerCase());
            data.put("vf.TileLocation", "" + (tile.getAdapterPosition() + 1));
        }
        TrackingManager.getInstance().trackPageEvent("journey:start", data);
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Base error handling runs first, then the journey-error event is sent.
        super.handleError(errorModel);
        trackTileJourneyError(errorModel);
    }


    private void trackTileJourneyError(BaseErrorModel errorModel) {
        HashMap data = new HashMap<>();
        TileItem tile = isViewAttached() ? ((BaseTileFragment) getView()).getTileItem() : null;

        // If the error model or the tile is null, the event is still sent, but with an empty data
        // map.
        if (errorModel != null && tile != null) {
            String tileName = tile.getTileId() != null ? tile.getTileId() : "";

            data.put("vf.Action", "journey:error");
            data.put("vf.JourneyName", "tile loading");
            data.put("vf.JourneyType", "request");
            // The error message is taken from the tile's own error text, not from the error model.
            data.put("vf.ErrorMessage", tile.getErrorText());
            // A null or empty server error code is reported as "unavailable".
            data.put("vf.ErrorCode",
                    StringUtils.isNullEmpty(errorModel.getServerErrorCode()) ? "unavailable" : errorModel.getServerErrorCode());
            data.put("vf.TileName", tileName);
            data.put("vf.TileSize", tile.getTileSize().toString().toLowerCase());
            data.put("vf.TileLocation", "" + (tile.getAdapterPosition() + 1));


        }

        TrackingManager.getInstance().trackPageEvent("journey:error", data);
    }
}
