/*
 * Loads the call-blocking settings for the 0900 groups named in its tracking labels, shows them,
 * and posts changes back. loadViewData shows a loading state and fetches the settings. The fetched
 * model is kept in storedBlockSettingsModel and drawn by the view. sendBlockSettingsItems edits
 * the first call-settings entry of that same stored object in place and posts it. On success it
 * redraws from the model and sends a tracking event; on failure it puts the saved values back and
 * resets the toggle. A fetch must deliver a model before any send, because the send dereferences
 * the stored model at once.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsPostServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNineHundredNumbersFragment;

import java.util.HashMap;

public class VfBlockSettingsNineHundredNumbersScreenPresenter extends BaseScreenPresenter<BlockSettingsNineHundredNumbersFragment> {
    /**
     * Model from the last fetch. Each send edits and posts this very object, so edits stay in it
     * across sends. It is null until the first fetch succeeds.
     */
    private BlockSettingsModel storedBlockSettingsModel;
    /**
     * Mask of the first call-settings entry as fetched. It is set only when the whole chain down
     * to that entry exists; otherwise it keeps its earlier value, which is null at first.
     */
    private String oldMusk;


    /**
     * Fetches only while a view is attached, so a detached presenter starts no request and no
     * loading state.
     */
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            getBlockSettingsItems();
        }
    }

    /**
     * Builds a fresh service component on each call and subscribes through
     * BasePresenterSubscriber, so results arrive in onNext below.
     */
    public void getBlockSettingsItems() {
        DaggerBlockSettingsGetServiceComponent
                .create()
                .getVFBlockSettingsGetService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(VfBlockSettingsNineHundredNumbersScreenPresenter.this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if (isViewAttached()) {
                            storedBlockSettingsModel = blockSettingsModel;

                            // Every level (the VBO array, the first subscription and the
                            // call-settings array) can be null or empty, so each is checked before
                            // index 0 is read.
                            if (storedBlockSettingsModel.getSubscriptionVBO() != null
                                    && storedBlockSettingsModel.getSubscriptionVBO().length > 0
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0] != null
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions() != null
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions().length > 0
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0] != null
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails() != null
                                    && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails().length > 0) {

                                oldMusk = storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].getMaskParameter();
                            }


                            // The view is drawn even when the chain is incomplete; only oldMusk
                            // depends on the check above.
                            getView().updateUI(storedBlockSettingsModel);
                            getView().showContent();
                        }
                    }

                });
    }


    /**
     * maskParameter replaces the mask of the first call-settings entry whatever the position.
     * position picks the tracking label and, for 0 only, also flips the enabled flag.
     */
    public void sendBlockSettingsItems(String maskParameter, final Boolean isChecked, final int position) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        // This is the same object, not a copy. The error handler restores into it, and
        // storedBlockSettingsModel still points to it unless a later fetch has replaced it.
        final BlockSettingsModel postedModel = storedBlockSettingsModel;
        final boolean hasCallSettings = storedBlockSettingsModel.getSubscriptionVBO() != null
                && storedBlockSettingsModel.getSubscriptionVBO().length > 0
                && storedBlockSettingsModel.getSubscriptionVBO()[0] != null
                && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions() != null
                && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions().length > 0
                && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0] != null
                && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails() != null
                && storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails().length > 0;
        // The old mask and enabled values are captured before the edits below so the error handler
        // can put them back. Without call settings both stay null and nothing is edited.
        final String previousMask = hasCallSettings
                ? storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].getMaskParameter()
                : null;
        final String previousEnabled = hasCallSettings
                ? storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].isEnabled()
                : null;
        if (hasCallSettings) {
            storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setMaskParameter(maskParameter);
            // Only the all-numbers switch writes the enabled flag, and it stores the opposite of
            // the switch as a string: isChecked true gives "false", and false gives "true".
            if(position == 0) {
                storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setEnabled("" + !isChecked);
            }
        }


        // Posts storedBlockSettingsModel, passed as the last argument, with the edits already
        // applied.
        DaggerBlockSettingsPostServiceComponent
                .create()
                .getVFBlockSettingsPostService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(VfBlockSettingsNineHundredNumbersScreenPresenter.this) {
           @Override
           public void onNext(BlockSettingsModel blockSettingsModel) {
                if (isViewAttached()) {
                    // Redraws from the locally edited model; the response passed to onNext is not
                    // used.
                    getView().updateUI(storedBlockSettingsModel);
                    getView().showContent();

                    // Positions 0, 1, 3, 5 and 9 get a label. Any other position, for example 2,
                    // leaves the label empty, and the event is still sent.
                    String toggleName = "";
                    switch (position) {
                        case 0:
                            toggleName = "0900 all numbers";
                            break;
                        case 1:
                            toggleName = "0900-1 info";
                            break;
                        case 3:
                            toggleName = "0900-3 entertainment non-adult";
                            break;
                        case 5:
                            toggleName = "0900-5 adult entertainment";
                            break;
                        case 9:
                            toggleName = "0900-9 dial-up";
                            break;
                    }

                    trackSwitchActions(isChecked, toggleName);
                }
            }

            // The view's toggle is reset here, and the mask and enabled values written into
            // the posted model above are put back.
            @Override
            public void _onError(Throwable e) {
                super._onError(e);
                // Restores under the same hasCallSettings and position checks used for the edits,
                // so only fields that were changed are written back.
                if (hasCallSettings) {
                    postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setMaskParameter(previousMask);
                    if (position == 0) {
                        postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setEnabled(previousEnabled);
                    }
                }
                if (isViewAttached()) {
                    getView().resetToggleState();
                }
            }

        }, storedBlockSettingsModel);
    }




    /**
     * The parameter named position carries the toggle label. isOn becomes "on" or "off" under
     * vf.ToggleAction, and both values go out as the blockNumbersSwitch page event through the
     * TrackingManager singleton.
     */
    private void trackSwitchActions(boolean isOn, String position) {

        TrackingManager instance = TrackingManager.getInstance();

        HashMap<String, String> webtrendsMap = new HashMap<>();
        webtrendsMap.put("vf.ToggleName", position);
        if (isOn) {
            webtrendsMap.put("vf.ToggleAction", "on");
        } else {
            webtrendsMap.put("vf.ToggleAction", "off");
        }

        instance.trackPageEvent("blockNumbersSwitch", webtrendsMap);
    }


}
