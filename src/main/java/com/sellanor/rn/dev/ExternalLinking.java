/*
 * Gives JavaScript one method that opens a URL in the device's browser app. It fills in a browser
 * selector intent and starts it from the current activity. Any failure is silently ignored.
 */
package com.sellanor.rn.dev;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ExternalLinking extends ReactContextBaseJavaModule {

    ReactApplicationContext reactContext;

    public ExternalLinking(@Nullable ReactApplicationContext reactContext) {
	super(reactContext);

	this.reactContext = reactContext;

    }

    @NonNull
    @Override
    public String getName() {
	return "ExternalLinking";
    }

	@ReactMethod()
	public void openExternalWebBrowser(String url) {
		try {
			// The selector intent targets the app in the CATEGORY_APP_BROWSER category, so the URL
			// opens in the browser even if another app claims the link.
			Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
			intent.setData(Uri.parse(url));
			// getCurrentActivity returns null when no activity is in front. The resulting
			// exception, like a missing browser, lands in the empty catch, so the call just does
			// nothing.
			reactContext.getCurrentActivity().startActivity(intent);
		} catch (Exception ignored) {
		}
	}
}
