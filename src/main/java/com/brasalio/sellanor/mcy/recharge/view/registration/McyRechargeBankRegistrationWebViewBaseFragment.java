/*
 * Shows a bank registration page in a WebView and acts on the page the bank redirects to at the
 * end. Once configuration arrives, onConfigLoaded prepares the bound WebView and loads the URL
 * passed in the fragment arguments. Every page start goes through validateUrl, which sends the
 * flow to handleSuccess, which shows a dialog whose listener tracks and navigates, or to
 * handleError, which tracks and navigates at once. A finished page load reveals the screen
 * content.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class McyRechargeBankRegistrationWebViewBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {
	@BindView(R.id.recharge_bank_webview)
	WebView webView;

	@Nullable
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		screenStateTag = "topup:auto register:sofort (webview)";
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
		// Relies on webView already being bound from the layout; if config arrived before the view
		// binding ran, this line would throw a NullPointerException.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearSslPreferences();

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The URL is checked when a page starts rather than when it finishes, so the
				// outcome is handled as soon as the redirect begins, without waiting for the
				// result page to render.
				validateUrl(url);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs for every finished page, including the success and cancel pages, so content
				// is revealed after the first load completes.
				showContent();
				super.onPageFinished(view, url);

			}
		});
		Bundle args = getArguments();
		// Without a "WEB_VIEW_URL" argument nothing is loaded and the WebView stays empty.
		if (args != null && args.containsKey("WEB_VIEW_URL")) {
			webView.loadUrl(args.getString("WEB_VIEW_URL"));
		}
	}

	@Override
	protected BaseScreenPresenter createPresenter() {
		// The presenter has nothing to load, because all of this screen's data comes from the page
		// in the WebView.
		return new BaseScreenPresenter() {
			@Override
			public void loadViewData() {
			}
		};
	}

	// The bank redirects to these pages to report the outcome of the registration.
	public void validateUrl(String url) {
		// Both checks match a substring anywhere in the URL, so a path such as
		// /reg/success.do?id=1 counts as success. A URL containing both markers takes the success
		// branch, and any other URL is ignored.
		if (url.contains("success.do")) {
			handleSuccess();
		} else if (url.contains("cancel.do")) {
			handleError();
		}
	}

	private void handleSuccess() {
		// This work is wrapped as the dialog's listener, so the finish event and the navigation
		// happen when showDialog invokes it, not when the dialog opens.
		Runnable listener = () -> {
			HashMap<String, String> cd = new HashMap<>();
			cd.put("vf.JourneyName", "topup auto registration");
			cd.put("vf.JourneyType", "transaction");
			trackingManager.trackTransaction("journey:finish", cd);
			navigationManager.navigateToMcyRechargeOverviewFragment();
		};
		showDialog(getContext().getResources().getString(R.string.mcy_komfort_registration_success_title),
				getContext().getResources().getString(R.string.mcy_komfort_registration_success), false,
				listener);
	}

	private void handleError() {

		// Unlike success, the error path shows no dialog and tracks and navigates immediately.
		// Code and message are fixed values, because nothing is read from the cancel URL.
		HashMap<String, String> cd = new HashMap<>();
		cd.put("vf.JourneyName", "topup auto registration");
		cd.put("vf.JourneyType", "transaction");
		cd.put("vf.ErrorCode", "unavailable");
		cd.put("vf.ErrorMessage", "unavailable");
		trackingManager.trackTransaction("journey:error", cd);
		navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(null);
	}

	@Override
	protected int getLayoutRes() {
		// The layout must contain a view with id recharge_bank_webview, or the view binding fails.
		return R.layout.mcy_fragment_recharge_bank_webview;
	}
}
