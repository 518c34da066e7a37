/*
 * Second permission step, shown when usage access is still missing. After the config loads, the
 * settings button either opens the system usage-access settings or, if access is already granted,
 * finishes onboarding. The settings screen is started with APP_USAGE_REQUEST_CODE so its result
 * comes back to onActivityResult. The open-later link finishes at once, and every exit goes
 * through finalizeAndNavigateToHome, which decides whether IxneBex starts.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.content.Intent;
import android.provider.Settings;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.login.presenter.VfOSPermissionsIxneBexScreenPresenter;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfOSPermissionsIxneBexFragment extends VfOSPermissionsBaseFragment<VfOSPermissionsIxneBexScreenPresenter> {

    @BindView(R.id.open_settings_button)
    BaseButton openSettingsButton;
    @BindView(R.id.mvf_ixnebex_permissions_open_later)
    BaseTextView mvfIxnebexPermissionsOpenLater;

    @Override
    protected VfOSPermissionsIxneBexScreenPresenter createPresenter() {
        return new VfOSPermissionsIxneBexScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        fragmentTheme = 5;

        if (presenter != null) {
            showContent();
        }
        openSettingsButton.setOnClickListener(view -> {
            // Access is checked again on each tap, because it may have been granted since this
            // screen opened.
            if (IxneBexManager.isUsageAccessPermissionRequired(getContext()))
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), VfOSPermissionsBaseFragment.APP_USAGE_REQUEST_CODE);
            else
                finalizeAndNavigateToHome();
        });
        // on open later
        mvfIxnebexPermissionsOpenLater.setOnClickListener(view -> {
            // Skipping still marks the user as onboarded; IxneBex stays off unless consent and
            // usage access are both present by then.
            finalizeAndNavigateToHome();
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the settings screen finishes onboarding, granted or not.
        // finalizeAndNavigateToHome checks access again before starting IxneBex.
        if (requestCode == VfOSPermissionsBaseFragment.APP_USAGE_REQUEST_CODE)
            finalizeAndNavigateToHome();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_onboarding_net_perform;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }
}
