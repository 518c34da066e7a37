/*
 * Drives the start-up loading screen. Once config arrives, it keeps the config and starts the
 * login service unless a login dialog is showing. handleSuccess then forwards a deep link from the
 * arguments to the presenter, or it stores the home menu item's chat data and navigates home. The
 * home screen chosen depends on a stored logged state. runWithAnimationDelay lets subclasses hold
 * back an action.
 */
package com.brasalio.sellanor.view.fragment.common.load;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.presenter.common.load.VFLoadingBasePresenter;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.List;

public class VfLoadBaseFragment extends BaseScreenFragment<VFLoadingBasePresenter> {

    protected static boolean initialOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Makes the root fully transparent (color 0) and moves the loading view 50 dp down, while
        // it still matches the parent in both directions.
        rootView.setBackgroundColor(0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ScreenUtils.dpToPx(50, getContext());
        loadingView.setLayoutParams(layoutParams);
        return rootView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.vf_fragment_load;
    }

    @Override
    protected VFLoadingBasePresenter createPresenter() {
        return new VFLoadingBasePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        if (presenter != null) {
            this.masterConfig = masterConfig;

            // Login starts only when this fragment manager holds no fragment tagged dialog_login.
            if (getFragmentManager().findFragmentByTag("dialog_login") == null)
                presenter.startLoginService();
        }
    }

    public void handleSuccess() {
        if (shouldHandleDeepLink())
            handleDeepLink();
        else {
            // Any exception in the lookup, such as a null config, menu model or item id, is
            // swallowed, so home navigation still happens.
            try {
                List<VfMenuConfigModel.MenuConfigItem> configItems = masterConfig.getMenuConfigModel().getPhone();
                if (configItems != null) {
                    if (configItems.size() > 0) {
                        // Only the first item with id home sets the chat data; later duplicates
                        // are ignored.
                        for (VfMenuConfigModel.MenuConfigItem item : configItems) {
                            if (item.getId().equals("home")) {
                                RedButtonTracker.setModuleData(item.getChat());
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }

            navigateToHome();
        }
    }

    private boolean shouldHandleDeepLink() {
        return getArguments() != null && getArguments().getParcelable("deepLinkUri") != null;
    }

    private boolean handleDeepLink() {
        Bundle args = getArguments();
        if (args != null) {
            Uri deepLinkData = (Uri) args.getParcelable("deepLinkUri");
            if (deepLinkData != null) {
                // The second argument is true when the application reports exactly one activity.
                // The optional data bundle goes with it.
                presenter.processDeepLink(deepLinkData, BaseApplication.getApplicationInstance().getNumberOfActivities() == 1, args.getBundle("data"));
                return true;
            }
        }
        return false;
    }

    public void runWithAnimationDelay(Runnable action) {
        // A zero delay still defers the action to a later message on the calling thread's looper
        // instead of running it inline.
        new Handler().postDelayed(action, 0);
    }

    protected void navigateToHome() {

        VfBeaconsService.checkBeaconsState(getContext());

        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());

        // Only a stored LoggedState equal to McyServer opens the Mcy home; any other value, or
        // none, opens the Mvf home.
        if (sharedPreferencesManager.contains("LoggedState")) {
            String loggedState = sharedPreferencesManager.getString("LoggedState");
            if (loggedState.equals("McyServer")) {
                navigationManager.navigateToMcyHomeFragment(null, true);
            } else {
                navigationManager.navigateToMvfHomeFragment(null, true);
            }
        } else {
            navigationManager.navigateToMvfHomeFragment(null, true);
        }
    }

}
