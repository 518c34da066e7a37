/*
 * Runs the first permission step of onboarding. onConfigLoaded wires the continue button to a
 * PermissionRequestBuilder for the IxneBex permission group, passing PRunnable wrappers for the
 * grant and deny outcomes. On grant, API 23+ devices that still lack usage access go to the
 * usage-access screen; every other case finishes through finalizeAndNavigateToHome. Denial
 * finishes straight away.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.login.presenter.VfOSPermissionsScreenPresenter;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;

/**
 * First permission screen. It asks for the IxneBex permission group, then either opens the
 * usage-access screen or finishes onboarding.
 */
public class VfOSPermissionsFragment extends VfOSPermissionsBaseFragment<VfOSPermissionsScreenPresenter> {

    @BindView(R.id.weiter_button)
    BaseButton proceedToPermissionsButton;

    @Override
    protected VfOSPermissionsScreenPresenter createPresenter() {
        return new VfOSPermissionsScreenPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "login:data privacy:system permissions";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * These Runnables hold the real outcomes. The PRunnable wrappers given to the builder call
     * them behind a null check, so a result that arrives while they are unset does nothing.
     */
    private Runnable onPermissionGurantedRunnable;
    private Runnable onPermissionDeniedRunnable;
    private PRunnable onGranted;
    private PRunnable onDenied;

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

        // The wrappers and the button listener are rebuilt on every onConfigLoaded call. Until the
        // first call the button has no listener, so no permission request can start.
        onGranted = new PRunnable() {
            @Override
            public void run() {
                if (onPermissionGurantedRunnable != null)
                    onPermissionGurantedRunnable.run();
            }
        };
        onDenied = new PRunnable() {
            @Override
            public void run() {
                if (onPermissionDeniedRunnable != null)
                    onPermissionDeniedRunnable.run();
            }
        };
        onPermissionGurantedRunnable = () -> {
            checkForIxneBexOrNavigate();
        };
        onPermissionDeniedRunnable = () -> {
            onPermissionDenied();
        };
        proceedToPermissionsButton.setOnClickListener(view -> {
            new PermissionRequestBuilder()
                    .setActivity(getBaseActivity())
                    .setPermissionGroupId("PermissionGroupIxneBex")
                    .setPath("login/os-permissions")
                    .setOnGrantedPRunnable(onGranted)
                    .setOnDeniedPRunnable(onDenied)
                    .setAskIfNotGranted(true)
                    .build()
                    .ask();
        });
        // Content is shown only once a presenter exists.
        if (presenter != null) {
            showContent();
        }


    }

    /**
     * Denial still completes onboarding. finalizeAndNavigateToHome then stops IxneBex, because it
     * starts IxneBex only when consent and usage access are both present.
     */
    private void onPermissionDenied() {
        finalizeAndNavigateToHome();
    }

    private void checkForIxneBexOrNavigate() {
        // Below API 23 there is no usage-access check, so a grant finishes onboarding directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (IxneBexManager.isUsageAccessPermissionRequired(getContext())) {
                // The bundle, which may carry a deep link, is passed on so the next screen can
                // finish with it.
                Bundle bundle=getBundle();
                navigationManager.navigateToLoginOSPermissionsIxneBexFragment(bundle);
            } else
                finalizeAndNavigateToHome();
        } else
            finalizeAndNavigateToHome();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_login_os_permissions;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }
}
