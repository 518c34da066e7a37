/*
 * Loads call-blocking settings through a GET service, keeps the returned model and lets the view
 * change one toggle at a time. Each change is written into that same stored model before a POST
 * service sends it. On success the server's model replaces the stored one, the view is refreshed
 * and a tracking event is sent. On error the old mask and enabled values are put back and the view
 * resets its toggle. Only the first entry of each nested array is read or written.
 * sendBlockSettingsItems therefore needs a successful load first.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.block_settings.DaggerBlockSettingsPostServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNineHundredNumbersFragment;

import java.util.HashMap;

public class VfBlockSettingsNineHundredNumbersPresenter extends BasePresenter<BlockSettingsNineHundredNumbersFragment> {

    private String oldMusk;
    /**
     * Holds the last model from either service. It is changed in place before each POST and stays
     * null until the first load succeeds.
     */
    private BlockSettingsModel storedBlockSettingsModel;

    @Override
    public void loadViewData() {
        // Without an attached view, nothing loads and no spinner is shown.
        if(isViewAttached()) {
            getView().showLoadingWhite();
            getBlockSettingsItems();
        }
    }

    public void getBlockSettingsItems() {
        DaggerBlockSettingsGetServiceComponent.create()
                .getVFBlockSettingsGetService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if(isViewAttached()) {

                            storedBlockSettingsModel = blockSettingsModel;
                            // Any empty nested array here throws instead of updating the view.
                            oldMusk = blockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].getMaskParameter();
                            getView().updateUI(blockSettingsModel);
                            getView().showContent();

                        }
                    }
                });
    }

    public void sendBlockSettingsItems(String muskPar, Boolean isChecked, int position){
        if(isViewAttached()) {
            getView().showLoadingWhite();
        }
        // This is the same object as the stored model, so the error handler rolls back exactly the
        // object that was posted, even if a later success has replaced the field.
        final BlockSettingsModel postedModel = storedBlockSettingsModel;
        // Both old values are captured before the edits below so that _onError can restore them.
        final String previousMask = postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].getMaskParameter();
        final String previousEnabled = postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].isEnabled();
        // The mask is overwritten whatever the position. Only position 0 also changes the enabled
        // flag.
        storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setMaskParameter(muskPar);
        if (position == 0) {
            // Enabled is kept as a string holding the inverse of isChecked: a checked master
            // toggle (true) stores "false".
            storedBlockSettingsModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setEnabled(!isChecked + "");
        }

        // The body sent is the stored model as it is when the call is made, with the edits above
        // already in it.
        DaggerBlockSettingsPostServiceComponent.create()
                .getVFBlockSettingsPostService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BlockSettingsModel>(this) {
                    @Override
                    public void onNext(BlockSettingsModel blockSettingsModel) {
                        if(isViewAttached()) {
                            storedBlockSettingsModel = blockSettingsModel;
                            getView().updateUI(blockSettingsModel);
                            getView().showContent();

                            // Positions not listed below, such as 2 or 4, leave the name empty,
                            // and tracking still fires.
                            String vfToggleName = "";
                            switch (position) {
                                case 0:
                                    vfToggleName = "0900 all numbers";
                                    break;

                                case 1:
                                    vfToggleName = "0900-1 info";
                                    break;

                                case 3:
                                    vfToggleName = "0900-3 entertainment non-adult";
                                    break;

                                case 5:
                                    vfToggleName = "0900-5 adult entertainment";
                                    break;

                                case 9:
                                    vfToggleName = "0900-9 dial-up";
                                    break;
                            }
                            // isChecked is reported as it is, not inverted as the enabled flag was
                            // for position 0.
                            trackSwitchActions(isChecked, vfToggleName);
                        }
                    }

                    @Override
                    public void _onError(Throwable error) {
                        // The model is rolled back even when no view is attached. Only the toggle
                        // reset needs the view.
                        super._onError(error);
                        postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setMaskParameter(previousMask);
                        postedModel.getSubscriptionVBO()[0].getSubscriptions()[0].getCallSettingsDetails()[0].setEnabled(previousEnabled);
                        if (isViewAttached()) {
                            getView().resetToggleState();

                        }
                    }
                }, storedBlockSettingsModel);
    }

    /**
     * Sends one "blockNumbersSwitch" event with the toggle name and "on" when isToggleOn is true,
     * otherwise "off".
     */
    private void trackSwitchActions(boolean isToggleOn, String vfToggleName) {
        TrackingManager tracker = TrackingManager.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("vf.ToggleName", vfToggleName);
        if (isToggleOn) {
            map.put("vf.ToggleAction", "on");
        } else {
            map.put("vf.ToggleAction", "off");
        }

        tracker.trackPageEvent("blockNumbersSwitch", map);
    }
}
