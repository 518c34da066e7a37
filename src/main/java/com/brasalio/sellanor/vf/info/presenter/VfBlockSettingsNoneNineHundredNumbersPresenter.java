/*
 * Loads block settings, keeps a reshaped copy of the response, and posts toggled flags back to the
 * service. loadViewData starts the fetch. Each successful fetch or post response goes to the view
 * unchanged, while buildBlockSettingsModel repacks it into the model kept in
 * storedBlockSettingsModel. sendBlockSettingsItems edits that stored model in place before posting
 * it, and restores the edited flag if the post fails. A load must therefore succeed before any
 * toggle is sent.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsPostServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel;
import com.brasalio.sellanor.vf.info.api_model.CallSettingsDetails;
import com.brasalio.sellanor.vf.info.api_model.Details;
import com.brasalio.sellanor.vf.info.api_model.SubscriptionVBO;
import com.brasalio.sellanor.vf.info.api_model.Subscriptions;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNoneNineHundredNumbersFragment;

import java.util.Arrays;
import java.util.HashMap;

public class VfBlockSettingsNoneNineHundredNumbersPresenter extends BasePresenter<BlockSettingsNoneNineHundredNumbersFragment> {

    /**
     * Null until the first fetch or post succeeds. It holds the single-subscription shape built by
     * buildBlockSettingsModel, and is both the edit target and the request body in
     * sendBlockSettingsItems.
     */
    private BlockSettingsModel storedBlockSettingsModel;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoadingWhite();
            getBlockSettingsItems();
        }
    }

    public void getBlockSettingsItems() {

        DaggerBlockSettingsGetServiceComponent
                .create()
                .getVFBlockSettingsGetService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if (isViewAttached()) {
                            // The reshaped copy is stored while the view gets the raw response, so
                            // later toggle edits touch only the stored copy.
                            storedBlockSettingsModel = buildBlockSettingsModel(blockSettingsModel);
                            getView().updateUI(blockSettingsModel);
                            getView().showContent();
                        }
                    }
                });
    }

    /**
     * Repacks the response into a new model with one SubscriptionVBO holding one Subscriptions.
     * Details and type come from the first entry of each response array, and the call settings
     * come from the response's items list. Empty subscription arrays or a null items list throw
     * here.
     */
    public BlockSettingsModel buildBlockSettingsModel(BlockSettingsModel blockSettingsModel) {
        BlockSettingsModel blockSettingsModelNoneNineHundred = new BlockSettingsModel();
        Subscriptions[] subscriptions = new Subscriptions[1];

        CallSettingsDetails[] items = new CallSettingsDetails[blockSettingsModel.getItems().size()];

        Details details = new Details();
        details = blockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getDetails();
        // The typed copy turns the list's Object[] into a CallSettingsDetails[]. A list of three
        // items gives a length-three array, and an element of another type would raise
        // ArrayStoreException.
        items = Arrays.copyOf(blockSettingsModel.getItems().toArray(), blockSettingsModel.getItems().toArray().length, CallSettingsDetails[].class);

        Subscriptions subscription = new Subscriptions();
        subscription.setDetails(details);
        subscription.setCallSettingsDetails(items);
        subscriptions[0] = subscription;

        SubscriptionVBO subscriptionVBO = new SubscriptionVBO();
        subscriptionVBO.setSubscriptions(subscriptions);
        subscriptionVBO.setType(blockSettingsModel.getSubscriptionVBO()[0].getType());


        SubscriptionVBO[] subscriptionVBOs = new SubscriptionVBO[1];
        subscriptionVBOs[0] = subscriptionVBO;

        blockSettingsModelNoneNineHundred.setSubscriptionVBO(subscriptionVBOs);

        return blockSettingsModelNoneNineHundred;
    }

    public void sendBlockSettingsItems(int position, boolean isChecked, final String toggleCode) {
        if (isViewAttached()) {
            getView().showLoadingWhite();
        }

        // The list position is shifted by one into the stored array, so position 0 edits element
        // 1. The old string flag is kept for rollback. This throws if no model has been stored
        // yet.
        final String previousEnabled = storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position + 1].isEnabled();
        // The flag is held as a string, so a checked toggle stores "true".
        storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position + 1].setEnabled("" + isChecked);

        // The edited stored model is sent as the request body, and the reply replaces it through
        // buildBlockSettingsModel.
        DaggerBlockSettingsPostServiceComponent.create().getVFBlockSettingsPostService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if (isViewAttached()) {
                            storedBlockSettingsModel = buildBlockSettingsModel(blockSettingsModel);
                            getView().updateUI(blockSettingsModel);
                            getView().showContent();
                            String vfToggleName = "";

                            // A null toggleCode throws here. Codes not listed leave the name empty
                            // and are still tracked.
                            switch (toggleCode) {
                                case "SO_SO":
                                    vfToggleName = "short-term mass traffic";
                                    break;
                                case "SO_SS":
                                    vfToggleName = "short internal numbers";
                                    break;
                                case "SO_180X":
                                    vfToggleName = "services";
                                    break;
                                case "SO_118X":
                                    vfToggleName = "information";
                                    break;
                                case "SO_PSMS":
                                    vfToggleName = "Premium-SMS";
                                    break;
                                case "SO_PTELKW":
                                    vfToggleName = "Premium-Voice";
                                    break;
                            }

                            // track toggle actions
                            trackSwitchActions(!isChecked, vfToggleName);
                        }
                    }

                    // Sends one blockNumbersSwitch page event with the toggle name and "on" or
                    // "off". The caller passes !isChecked, so a checked toggle is reported as
                    // "off".
                    private void trackSwitchActions(boolean isToggleOn, String vfToggleName) {
                        TrackingManager trackingManager = TrackingManager.getInstance();
                        HashMap<String, String> contextData = new HashMap<>();
                        contextData.put("vf.ToggleName", vfToggleName);
                        if (isToggleOn) {
                            contextData.put("vf.ToggleAction", "on");

                        } else {
                            contextData.put("vf.ToggleAction", "off");
                        }
                        trackingManager.trackPageEvent("blockNumbersSwitch", contextData);

                    }

                    @Override
                    public void _onError(Throwable error) {
                        super._onError(error);
                        // Rollback runs before the attachment check, so the stored model is
                        // restored even when no view is attached.
                        storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position + 1].setEnabled(previousEnabled);
                        if (isViewAttached()) {
                            // The view's toggle is reset. The stored model gets back the flag
                            // it had before the post.
                            getView().resetToggleState();
                        }
                    }


                }, storedBlockSettingsModel);

    }


}
