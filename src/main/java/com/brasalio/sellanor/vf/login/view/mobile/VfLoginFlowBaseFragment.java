/*
 * Gives login-flow screens shared behaviour: loading and content states are routed to a
 * VfLoginContainerFragment, and errors are handed up to it together with the
 * comingFromUserIdentifyFailure flag. showLoading asks the activity's current fragment for the
 * custom loader. showContent and handleError go through the parent fragment instead. Both the
 * parent and the activity's fragment are therefore expected to be the login container.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginFlowBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Base Class for Login Flow Screens
 *
 */
public abstract class VfLoginFlowBaseFragment<P extends VfLoginFlowBaseScreenPresenter> extends BaseScreenFragment<P> {

    /**
     * Static, so one value is shared by every instance, and each onCreateView resets it to true.
     */
    public static boolean LOGIN_TRACK = true;
    /**
     * Set through the setter and passed to the parent container in handleError, just before the
     * error itself.
     */
    public boolean comingFromUserIdentifyFailure;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LOGIN_TRACK = true;
        return rootView;
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Intentionally empty: the base implementation is not called.
    }

    /**
     * Does nothing when errorFound is false; otherwise it restores content here and on the
     * activity's current fragment.
     */
    public void handleLoginError(boolean errorFound) {
        if (errorFound) {
            showContent();
            if (getContainerFragment() != null)
                getContainerFragment().showContent();
        }
    }

    @Override
    public void showLoading() {
        // A loader appears only when the activity's current fragment is a login container; in any
        // other case this call shows nothing.
        if (getContainerFragment() instanceof VfLoginContainerFragment) {
            ((VfLoginContainerFragment) getContainerFragment()).showCustomLoading();
        }
    }

    @Override
    public void showContent() {
        // Unless the parent is a login container, no content is shown, not even this fragment's
        // own through super.
        if (getParentFragment() instanceof VfLoginContainerFragment) {
            ((VfLoginContainerFragment) getParentFragment()).hideCustomLoading();
            super.showContent();
            ((VfLoginContainerFragment) getParentFragment()).showContent();
        }
    }

    /**
     * Returns the fragment the base activity currently holds, or null when there is no base
     * activity.
     */
    public BaseScreenFragment getContainerFragment() {
        if (getBaseActivity() != null) {
            return getBaseActivity().getFragment();
        }
        return null;
    }

    public void handleError(BaseErrorModel errorModel) {

        // The flag is set on the container before the error call, so it is already in place when
        // the container handles the error.
        if (getParentFragment() != null) {
            ((VfLoginContainerFragment) getParentFragment()).setComingFromUserIdentifyFailure(comingFromUserIdentifyFailure);
            ((VfLoginContainerFragment) getParentFragment()).handleManualAnd3gError(errorModel);
        }
    }

    public void setComingFromUserIdentifyFailure(boolean comingFromUserIdentifyFailure) {
        this.comingFromUserIdentifyFailure = comingFromUserIdentifyFailure;
    }

    @Override
    public void handleScreenError(BaseErrorModel errorModel, int buttonIndex) {
        // Button index 103 reopens the login popup, and every other index falls through to the
        // base screen's error handling.
        switch (buttonIndex) {
            case 103:
                showLoginPopup(true);
                break;
            default:
                super.handleScreenError(errorModel, buttonIndex);
                break;
        }
    }
}
