/*
 * Loads call-blocking settings, shows them, and posts changes to a single toggle. A fetch gives
 * the view the raw response but keeps a rebuilt model in storedBlockSettingsModel. That model has
 * one VBO and one subscription, which holds the response's items as its call-settings array.
 * sendBlockSettingsItems flips one enabled flag in the stored model and posts it. On success it
 * redraws and sends a tracking event; on failure it restores the flag and resets the toggle. A
 * fetch must finish before any send, because the send reads the stored model directly.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsPostServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel;
import com.brasalio.sellanor.vf.info.api_model.CallSettingsDetails;
import com.brasalio.sellanor.vf.info.api_model.Details;
import com.brasalio.sellanor.vf.info.api_model.SubscriptionVBO;
import com.brasalio.sellanor.vf.info.api_model.Subscriptions;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNoneNineHundredNumbersFragment;

import java.util.Arrays;
import java.util.HashMap;

public class VfBlockSettingsNoneNineHundredNumbersScreenPresenter extends BaseScreenPresenter<BlockSettingsNoneNineHundredNumbersFragment> {
    /**
     * Rebuilt model from the last fetch, not the raw response. It is null until a fetch succeeds
     * and is edited in place by each send.
     */
    private BlockSettingsModel storedBlockSettingsModel;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            getBlockSettingsItems();
        }
    }

    public void getBlockSettingsItems() {
        DaggerBlockSettingsGetServiceComponent
                .create()
                .getVFBlockSettingsGetService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(VfBlockSettingsNoneNineHundredNumbersScreenPresenter.this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if (isViewAttached()) {
                            // Keeps the rebuilt shape for posting while the view below gets the
                            // raw response, so the two are different objects.
                            storedBlockSettingsModel = buildBlockSettingsModel(blockSettingsModel);

                            getView().updateUI(blockSettingsModel);
                            getView().showContent();
                        }
                    }

                });
    }

    /**
     * Precondition: getItems() is non-null and the response has at least one VBO with at least one
     * subscription; otherwise the lookups below throw. The details and the VBO type are shared by
     * reference with the response; only the wrapping objects and arrays are new.
     */
    public BlockSettingsModel buildBlockSettingsModel(BlockSettingsModel blockSettingsModel) {
        BlockSettingsModel callModel= new BlockSettingsModel();

        SubscriptionVBO[] subscriptionVBOList = new SubscriptionVBO[1];
        Subscriptions[] subscription = new Subscriptions[1];
        CallSettingsDetails[] callSettingsDetailsArray = new CallSettingsDetails[blockSettingsModel.getItems().size()];
        Details details = new Details();

        details = blockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getDetails();

        // Turns the item list into a typed array of the same length; for example, seven items give
        // a seven-entry CallSettingsDetails[]. Arrays.copyOf throws ArrayStoreException if any
        // item is not a CallSettingsDetails.
        CallSettingsDetails[] callSettingsDetails = Arrays.copyOf(blockSettingsModel.getItems().toArray(), blockSettingsModel.getItems().toArray().length, CallSettingsDetails[].class);

        Subscriptions subscriptionsModel = new Subscriptions();
        subscriptionsModel.setDetails(details);
        subscriptionsModel.setCallSettingsDetails(callSettingsDetails);
        subscription[0] = subscriptionsModel;

        SubscriptionVBO subscriptionVBOModel = new SubscriptionVBO();
        subscriptionVBOModel.setSubscriptions(subscription);
        subscriptionVBOModel.setType(blockSettingsModel.getSubscriptionVBO()[0].getType());

        subscriptionVBOList[0] = subscriptionVBOModel;
        callModel.setSubscriptionVBO(subscriptionVBOList);


        return callModel;
    }


    /**
     * position is the view's index, and the model entry changed is position + 1, so entry 0 is
     * never touched here. For example, position 2 edits entry 3. position + 1 must lie within the
     * call-settings array.
     */
    public void sendBlockSettingsItems(final int position, final boolean isChecked, final String toggleCode) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        final String previousEnabled = storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position+1].isEnabled();
        // The flag is stored as the string form of isChecked itself, not its opposite.
        // previousEnabled is captured first so the error handler can undo the change.
        storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position+1].setEnabled("" + isChecked);

        DaggerBlockSettingsPostServiceComponent
                .create()
                .getVFBlockSettingsPostService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(VfBlockSettingsNoneNineHundredNumbersScreenPresenter.this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if (isViewAttached()) {
                            // Redraws from the edited stored model; the response itself is not
                            // used.
                            getView().updateUI(storedBlockSettingsModel);
                            getView().showContent();

                            String toggleName = "";
                            // Maps the toggle code to its tracking label. An unknown code leaves
                            // the label empty, and the event is still sent.
                            switch (toggleCode) {
                                case "SO_SO":
                                    toggleName = "short-term mass traffic";
                                    break;
                                case "SO_SS":
                                    toggleName = "short internal numbers";
                                    break;
                                case "SO_180X":
                                    toggleName = "services";
                                    break;
                                case "SO_118X":
                                    toggleName = "information";
                                    break;
                                case "SO_PSMS":
                                    toggleName = "Premium-SMS";
                                    break;
                                case "SO_PTELKW":
                                    toggleName = "Premium-Voice";
                                    break;
                            }

                            // Tracking reports the opposite of isChecked, so isChecked true is
                            // tracked as "off".
                            trackSwitchActions(!isChecked, toggleName);
                        }
                    }

                    // Puts the label under vf.ToggleName and "on" or "off" under vf.ToggleAction,
                    // then sends them as the blockNumbersSwitch page event.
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

                    // The view's toggle is reset and the enabled value written into
                    // storedBlockSettingsModel before the post is set back.
                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        // Uses the same position + 1 index as the edit, and runs even when the
                        // view is gone, so the stored model is put back either way.
                        storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[position+1].setEnabled(previousEnabled);
                        if (isViewAttached()) {
                            getView().resetToggleState();
                        }
                    }

                }, storedBlockSettingsModel);
    }



}
