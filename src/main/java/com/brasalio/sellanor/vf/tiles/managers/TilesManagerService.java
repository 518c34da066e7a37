/*
 * Builds the four dashboard tiles for the logged-in user. It takes the tile-id rows for the user's
 * line type from the master config, cuts or pads them to exactly four positions, and resolves each
 * position in its own task on the io scheduler. Within a position, candidate ids are tried in
 * order: each known id is checked through an eligibility service, blocking until it answers, and
 * the first eligible one becomes a configured TileItem, while a position with no eligible
 * candidate gets a default-template tile. itemEligibility marks settled positions, and
 * notifySubscribers counts delivered tiles under a lock. startService must run first, since it
 * supplies the models the tasks read.
 */
package com.brasalio.sellanor.vf.tiles.managers;

import android.util.Log;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.tiles.TileArea;
import com.brasalio.sellanor.business.model.api.config.tiles.TileConfiguration;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.model.TileDataModel;
import com.brasalio.sellanor.vf.tiles.model.TileNavigationModel;
import com.brasalio.sellanor.vf.tiles.services.BaseEligibilityService;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

public class TilesManagerService extends BaseService<TileItem> {

    /**
     * Master config, passed as element 0 of the startService data. Every task reads tile ids, tile
     * configurations and eligibility modules from it.
     */
    private VfMasterConfigModel vfMasterConfigModel;

    /**
     * Dashboard UI model, passed as element 1 of the startService data and forwarded to each
     * eligibility service as params[1].
     */
    private DashBoardUIModel dashBoardUIModel;

    /**
     * One flag per position, always four, because getFilteredData always returns four rows. A flag
     * becomes true once its position is settled by a tile, a default tile or an authentication
     * error, and later candidates for that position then stop.
     */
    private boolean[] itemEligibility;
    /**
     * Number of deliveries expected before unSubscribeOnFirstSuccess is set. It comes from the row
     * count, which is four.
     */
    private int countToCheck;
    /**
     * Tiles delivered so far in this run. It only changes inside the synchronized
     * notifySubscribers.
     */
    private int successCount;

    /**
     * Package-private, so the injector in the same package can assign it directly.
     */
    @Inject
    VfConfigService vfConfigService;

    @Inject
    public TilesManagerService() {
        super();
    }

    /**
     * Expects data to be an Object[] with the master config at index 0 and the UI model at index
     * 1; any other shape fails with a ClassCastException or an index error. The counters reset so
     * each run counts only its own tiles. unSubscribeOnFirstSuccess is cleared here and set again
     * only when the last expected tile is delivered.
     */
    @Override
    public void startService(@Nullable Object data, boolean foceRefresh) {
        super.startService(data, foceRefresh);
        Object[] dataObject = (Object[]) data;
        unSubscribeOnFirstSuccess = false;
        vfMasterConfigModel = (VfMasterConfigModel) dataObject[0];
        dashBoardUIModel = (DashBoardUIModel) dataObject[1];
        successCount = 0;
        countToCheck = 0;
        getMasterConfigModel();
    }

    private void getMasterConfigModel() {
        configLoad();
    }

    /**
     * When no user is logged in, nothing is started and no tile is emitted. Otherwise the rows are
     * chosen by the runtime type of the user model. A user of none of the four types keeps the
     * empty array, which getFilteredData pads to four empty rows that each become a default tile.
     */
    private void configLoad() {

        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        String[][] tileidArray = new String[][]{};
        if (null != loggedUserModel) {
            TileArea tileArea = vfMasterConfigModel.getVfTileConfigModel().getArea();
            if (loggedUserModel instanceof DSLUserModel) {
                tileidArray = tileArea.getDslAreaComponents().getTiles();
            } else if (loggedUserModel instanceof VfPrepaidUserModel) {
                tileidArray = tileArea.getPrePaidAreaComponents().getTiles();
            } else if (loggedUserModel instanceof VfPostpaidUserModel) {
                tileidArray = tileArea.getPostPaidAreaComponents().getTiles();
            } else if (loggedUserModel instanceof VfCableUserModel) {
                tileidArray = tileArea.getCableAreaComponents().getTiles();
            }
            // Example: five rows give positions 0 to 3 and drop the fifth; two rows give positions
            // 0 and 1 plus empty rows at 2 and 3.
            ArrayList<TileDataModel> tilesrowdata = getFilteredData(tileidArray);
            // The flag array and the target count are sized from the same list, so every position
            // 0 to 3 is a valid index and the target matches the number of positions.
            itemEligibility = new boolean[tilesrowdata.size()];
            countToCheck = tilesrowdata.size();

            // each tile position is resolved in parallel on the io scheduler
            Observable.fromIterable(tilesrowdata).flatMap(tileDataModel -> task(tileDataModel.getIds(),
                    tileDataModel.getPosition()).subscribeOn(Schedulers.io()))
                    .doOnError(o -> {
                        // Any error reaching the stream is reported through onError as a
                        // BaseErrorModel of type 127, with the throwable's message when there is
                        // one.
                        BaseErrorModel baseErrorModel = new BaseErrorModel();
                        baseErrorModel.setErrorType(127);
                        if (o instanceof Throwable) {
                            baseErrorModel.setErrorMessage(((Throwable) o).getMessage());
                        }
                        onError(baseErrorModel, null);
                    })
                    .subscribe();
        }
    }

    /**
     * Always emits its position and then completes, even after an exception, which is logged
     * here; the position then gets the default tile unless it is already resolved. A failing tile
     * therefore never ends the flatMap for the other positions.
     */
    private Observable task(ArrayList<String> singleTileData, int tilePosition) {
        return Observable.create(emitter -> {
            // Candidates are tried in list order. Eligibility calls block this thread, so each
            // candidate's result is known before the next one is tried.
            try {
                if (!singleTileData.isEmpty()) {
                    Log.d("processing ", "tilePosition" + tilePosition + " Task In: " + Thread.currentThread().getName());
                    for (int i = 0; i < singleTileData.size(); i++) {
                        String id = "";
                        // Stops once an earlier candidate, a default tile or an authentication
                        // error has settled this position.
                        if (getTileEligibility(tilePosition)) {
                            break;
                        }
                        Log.d("processing ", "tilePosition" + tilePosition + " In For Loop Index : " + i + "  ," + Thread.currentThread().getName());
                        String tileid = singleTileData.get(i);
                        // When the configuration list is missing or the id is blank, the candidate
                        // is skipped; only when it is the last candidate does it lead to a default
                        // tile.
                        if (vfMasterConfigModel.getVfTileConfigModel() != null && vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList() != null
                                && !StringUtils.isNullEmpty(tileid)) {
                            for (int j = 0; j < vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList().length; j++) {
                                // Matches case-insensitively, and id takes the spelling from the
                                // configuration list, which is what the eligibility lookup
                                // receives.
                                if (tileid.equalsIgnoreCase(vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList()[j].getId())) {
                                    id = vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList()[j].getId();
                                    break;
                                }
                            }
                            // Example: with candidates "a" and "b" and neither configured, "a" at
                            // i = 0 is skipped, and "b" at i = 1 is the last candidate and yields
                            // the default tile.
                            if (id.isEmpty() && i == singleTileData.size() - 1) {
                                notifySubscriberWithDefaultTile(tilePosition);
                                break;
                            }
                            if (!id.isEmpty()) {
                                TileNavigationModel tileNavigationModel = Util.getTileEligibilityModel(id);
                                Object[] params = {id, dashBoardUIModel, tilePosition, i};
                                BaseService<BaseEligibilityServiceModel> baseEligibilityService = Util.getEligibilityService(tileNavigationModel.getEligibilityServiceClass());
                                // A BaseEligibilityService goes through the dashboard module
                                // check; any other service is asked directly below, without that
                                // check.
                                if (null != baseEligibilityService && baseEligibilityService instanceof BaseEligibilityService) {
                                    handleBaseEligibilityService(baseEligibilityService, params, singleTileData, tilePosition, id, i);
                                    // handleBaseEligibilityService does nothing when the module
                                    // list is null or empty, and this check gives the position its
                                    // default tile in that case. A position that is already
                                    // settled gets no second tile here.
                                    if (i == singleTileData.size() - 1 && !getTileEligibility(tilePosition)) {
                                        notifySubscriberWithDefaultTile(tilePosition);
                                    }
                                    // Skips the direct subscription below, which would ask the
                                    // same service a second time.
                                    continue;
                                }
                                subscribeOnEligibilityService(baseEligibilityService, params, singleTileData, tilePosition);
                            }
                            
                        } else if (i == singleTileData.size() - 1) {
                            // In the missing-config branch, a default tile is produced only on the
                            // last candidate.
                            notifySubscriberWithDefaultTile(tilePosition);
                        }
                    }
                } else {
                    // A position with no candidate ids, which includes every padded position, gets
                    // the default tile at once.
                    notifySubscriberWithDefaultTile(tilePosition);
                }

            } catch (Exception e) {
                LogUtility.logException(e);
                // A position left unresolved by the failure gets the default tile.
                if (!getTileEligibility(tilePosition)) {
                    notifySubscriberWithDefaultTile(tilePosition);
                }
            }

            emitter.onNext(tilePosition);
            emitter.onComplete();
        });
    }

    /**
     * The service is asked only when the tile id equals a dashboard module id; this comparison is
     * case-sensitive. A tile that matches no module counts as eligible without any call. With a
     * null or empty module list, nothing is done and task decides. Example: modules m1, m2 and id
     * "x": j = 0 does not match, j = 1 is the last index, so "x" becomes eligible.
     */
    private void handleBaseEligibilityService(BaseService<BaseEligibilityServiceModel> baseEligibilityService, Object[] params, ArrayList<String> singleTileData, int tilePosition, String id, int i) {
        if (vfMasterConfigModel.getEligibilityDashBoardConfigModel() != null && vfMasterConfigModel.getEligibilityDashBoardConfigModel()
                .getModules() != null && vfMasterConfigModel.getEligibilityDashBoardConfigModel().getModules().size() > 0) {
            for (int j = 0; j < vfMasterConfigModel.getEligibilityDashBoardConfigModel().getModules().size(); j++) {
                if (Objects.equals(vfMasterConfigModel.getEligibilityDashBoardConfigModel().getModules().get(j).getId(), id)) {
                    subscribeOnEligibilityService(baseEligibilityService, params, singleTileData, tilePosition);
                    break;
                } else if (j == vfMasterConfigModel.getEligibilityDashBoardConfigModel().getModules().size() - 1) {
                    BaseEligibilityServiceModel baseEligibilityServiceModel = new BaseEligibilityServiceModel();
                    baseEligibilityServiceModel.setID(id);
                    baseEligibilityServiceModel.setTilePosition(tilePosition);
                    baseEligibilityServiceModel.setItemPosition(i);
                    baseEligibilityServiceModel.setEligible(Boolean.TRUE);
                    onEligibilityProvided(baseEligibilityServiceModel, singleTileData);
                }
            }
        }
    }

    /**
     * Registers the service as a child, then blocks the calling io thread until the eligibility
     * observable finishes, passing each emitted model to onEligibilityProvided. The blocking is
     * what lets task see the result before it tries its next candidate.
     */
    private void subscribeOnEligibilityService(BaseService<BaseEligibilityServiceModel> baseEligibilityService,
                                               Object[] params, ArrayList<String> singleTileData, int tilePosition) {
        addChild(baseEligibilityService);
        baseEligibilityService.getObservable(params).doOnNext(baseEligibilityServiceModel -> {
            Log.d("processing ", "tilePosition" + tilePosition + " in On do next eligibility " + Thread.currentThread().getName());
        }).blockingSubscribe(new BaseServiceSubscriber<BaseEligibilityServiceModel>(this) {
            @Override
            public void onNext(BaseEligibilityServiceModel data) {
                onEligibilityProvided(data, singleTileData);
            }
        });

    }

    /**
     * A null model is ignored and leaves the position unsettled. A model without an error goes to
     * eligibilitySucceed, and one with an error goes to onEligibilityError.
     */
    private void onEligibilityProvided(BaseEligibilityServiceModel baseEligibilityServiceModel, ArrayList<String> singleTileData) {

        if (null != baseEligibilityServiceModel) {
            if (baseEligibilityServiceModel.getError() == null) {
                eligibilitySucceed(baseEligibilityServiceModel, singleTileData);
            } else {
                onEligibilityError(baseEligibilityServiceModel, singleTileData);
            }
        }


    }

    /**
     * An authentication error settles the position without a tile and is reported through onError,
     * so no further candidates are tried for it and this position adds nothing to successCount.
     * Any other error is handled like a normal answer, using whatever eligible flag the model
     * carries.
     */
    private void onEligibilityError(BaseEligibilityServiceModel baseEligibilityServiceModel, ArrayList<String> singleTileData) {
        if (isAuthenticationErrorReturn(baseEligibilityServiceModel.getError())) {
            setTileEligibility(true,baseEligibilityServiceModel.getTilePosition());
            onError((BaseErrorModel) baseEligibilityServiceModel.getError(), null);
        } else {
            eligibilitySucceed(baseEligibilityServiceModel, singleTileData);
        }
    }

    /**
     * An eligible answer builds the configured tile, settles the position and delivers it. An
     * ineligible answer produces the default tile only when it came from the last candidate, that
     * is, when its itemPosition is the last index; otherwise task moves on to the next candidate.
     */
    private void eligibilitySucceed(BaseEligibilityServiceModel baseEligibilityServiceModel, ArrayList<String> singleTileData) {
        if (baseEligibilityServiceModel.getEligible()) {
            TileItem tileItem = getTileItem(baseEligibilityServiceModel);
            setTileEligibility(true,baseEligibilityServiceModel.getTilePosition());
            notifySubscribers(tileItem);

        } else {
            if (baseEligibilityServiceModel.getItemPosition() == singleTileData.size() - 1 && !baseEligibilityServiceModel.getEligible()) {
                notifySubscriberWithDefaultTile(baseEligibilityServiceModel.getTilePosition());
            }
        }
    }

    /**
     * Marks the position settled before delivery, so any remaining candidates for it stop.
     */
    private void notifySubscriberWithDefaultTile(int tilePosition) {
        TileItem tileItem = new TileItem();
        tileItem.setTemplate(TileConstants.TEMPLATE_DEFAULT_TEMPLATE);
        tileItem.setAdapterPosition(tilePosition);
        tileItem.setTileSize(Util.getTileSizeByPosition(tilePosition));
        setTileEligibility(true,tilePosition);
        notifySubscribers(tileItem);
    }

    /**
     * Copies the template, the navigation id (taken from the action eligibility id) and, when a
     * config is present, the texts, background, icon and custom attributes from the entry whose id
     * matches case-insensitively. When there is no match or the template is blank, the default
     * template is used, so every tile has a template.
     */
    private TileItem getTileItem(BaseEligibilityServiceModel baseEligibilityServiceModel) {
        TileItem tileItem = new TileItem();
        tileItem.setAdapterPosition(baseEligibilityServiceModel.getTilePosition());
        for (int i = 0; i < vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList().length; i++) {
            TileConfiguration tileconfig = vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList()[i];
            if (baseEligibilityServiceModel.getID().equalsIgnoreCase(tileconfig.getId())) {
                tileItem.setTileId(baseEligibilityServiceModel.getID());
                tileItem.setTemplate(tileconfig.getTemplate());
                tileItem.setNavigationID(tileconfig.getActionEligibilityID());
                if (tileconfig.getConfig() != null) {
                    tileItem.setHeadLine(tileconfig.getConfig().getHeadline());
                    tileItem.setSubLine(tileconfig.getConfig().getSubline());
                    tileItem.setBackground(tileconfig.getConfig().getBackground());
                    tileItem.setErrorText(tileconfig.getConfig().getErrorText());
                    tileItem.setIcon(tileconfig.getConfig().getIcon());
                    tileItem.setTileCustomAttributes(tileconfig.tileCustomAttributes);
                }
                break;
            }
        }
        if (StringUtils.isNullEmpty(tileItem.getTemplate())) {
            tileItem.setTemplate(TileConstants.TEMPLATE_DEFAULT_TEMPLATE);
        }
        tileItem.setTileSize(Util.getTileSizeByPosition(baseEligibilityServiceModel.getTilePosition()));
        return tileItem;
    }

    /**
     * Always returns exactly four rows with positions 0 to 3: rows past index 3 are dropped, and
     * missing rows are padded with empty id lists.
     */
    private ArrayList<TileDataModel> getFilteredData(String[][] tileidArray) {
        ArrayList<TileDataModel> rowData = new ArrayList<>();
        for (int index = 0; index < tileidArray.length; index++) {
            TileDataModel tileDataModel = new TileDataModel();
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, tileidArray[index]);
            // Index 4 is the fifth row; stopping here keeps the result to four rows.
            if (index == 4) {
                break;
            }
            tileDataModel.setIds(list);
            tileDataModel.setPosition(index);
            rowData.add(tileDataModel);
        }
        // Example: one source row leaves positions 1, 2 and 3 to be added here, each with an empty
        // list.
        if (rowData.size() < 4) {
            for (int index = rowData.size(); index < 4; index++) {
                TileDataModel tileDataModel = new TileDataModel();
                tileDataModel.setIds(new ArrayList<>());
                tileDataModel.setPosition(index);
                rowData.add(tileDataModel);
            }
        }
        return rowData;
    }

    // Sync the list
    private synchronized void setTileEligibility(boolean value, int tilePosition) {
        // Called from several io threads, one per position; each task writes only its own index.
        itemEligibility[tilePosition] = value;
    }

    private boolean getTileEligibility(int position) {
        // Read without the lock; each task reads the flag of its own position.
        return itemEligibility[position];
    }

    // Sync the order
    private synchronized void notifySubscribers(TileItem tileItem) {
        // Under the lock, the count update and the delivery happen together. The one call that
        // brings successCount to countToCheck (4 of 4) sets unSubscribeOnFirstSuccess before its
        // own onSuccess.
        successCount++;
        if (successCount == countToCheck) {
            unSubscribeOnFirstSuccess = true;
        }
        onSuccess(tileItem);
    }
}
