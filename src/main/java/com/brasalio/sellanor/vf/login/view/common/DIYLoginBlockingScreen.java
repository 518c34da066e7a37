/*
 * Full-screen, non-cancelable dialog that shows an HTML blocking message. onCreateView inflates
 * the layout, binds views with ButterKnife and decides how the message reacts to taps. If a given
 * app package is installed, a tap anywhere on the text launches that app; otherwise the HTML links
 * inside the text stay clickable. The OK button removes the auth cookie when a cookie store exists
 * and then dismisses, and onDestroy releases the bindings.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.urbanairship.UAirship;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.view.core.BaseDialog;

public class DIYLoginBlockingScreen extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.ok_button)
    Button btnOk;
    @BindView(R.id.tv_blocking_mesage)
    TextView blockingMessage;
    private View rootView;
    private PackageManager pm;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog view is created. STYLE_NO_FRAME together
        // with the full-screen theme removes the dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(R.layout.mcy_blocking_screen_fragment, container);
        // Back presses and outside taps cannot close the dialog; within this class only the OK
        // branch calls dismiss().
        setCancelable(false);
        mUnbinder = ButterKnife.bind(this, rootView);
        btnOk.setOnClickListener(this);
        // Html.fromHtml(String, int) exists only from API 24, where flag 0 is legacy mode; older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            blockingMessage.setText(Html.fromHtml(getString(R.string.android_ucm_diy_blocking_message), 0));
        } else {
            blockingMessage.setText(Html.fromHtml(getString(R.string.android_ucm_diy_blocking_message)));
        }
        blockingMessage.setClickable(true);
        // Links in the HTML respond to taps only with a LinkMovementMethod; the branch below may
        // remove it again.
        blockingMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // With the package present, the movement method is cleared so taps reach the view's own
        // click listener, which opens the app, instead of following a link.
        if (isPackageExisted("de.vodafone.callyaflex")) {
            blockingMessage.setMovementMethod(null);
            blockingMessage.setOnClickListener(this);
        } else {
            blockingMessage.setOnClickListener(null);
        }
        TextViewCompat.setTextAppearance(blockingMessage, R.style.CustomizedFontView_Large_333333);
        // The size is applied after the text appearance, so this 16sp value replaces any size the
        // style sets.
        blockingMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        blockingMessage.setGravity(Gravity.LEFT);
        return rootView;

    }

    @Override
    public void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                // Without a cookie store there is nothing to clear, and the dialog simply closes.
                if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                    CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                }
                dismiss();
                break;
            case R.id.tv_blocking_mesage:
                navigateToTheApp("de.vodafone.callyaflex");
                break;
        }
    }

    /**
     * Uses the package manager from UAirship. Returns true when package info is found, and false
     * after printing the NameNotFoundException.
     */
    public boolean isPackageExisted(String packageName) {
        pm = UAirship.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void navigateToTheApp(String packageName) {
        // This lookup uses the dialog's own context rather than the UAirship package manager used
        // by isPackageExisted.
        pm = getContext().getPackageManager();
        try {
            pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Intent launchIntent = pm
                .getLaunchIntentForPackage(packageName);
        startActivity(launchIntent);

    }
}
