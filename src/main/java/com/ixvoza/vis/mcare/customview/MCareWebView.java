package com.ixvoza.vis.mcare.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvoza.vis.mcare.R;
import com.ixvoza.vis.mcare.validation.Validation;

public class MCareWebView extends WebView {

    private String url;
    private boolean enableBack;
    public MCareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Force links and redirects to open in the WebView instead of the browser
        this.setWebViewClient(new WebViewClient());

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MCareWebView, 0, 0);


        try {

            url = attributes.getString(R.styleable.MCareWebView_url);

            // The page loads only if the URL passes validation. getUrl still returns the value
            // either way.
            if(new Validation().isValidURL(url)){
                this.loadUrl(url);
            }
            // This is read after the load, so an exception from the lines above leaves back
            // navigation off.
            enableBack = attributes.getBoolean(R.styleable.MCareWebView_enableBack,false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally, so the TypedArray is released even when reading fails.
            attributes.recycle();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && enableBack && this.canGoBack()) {
            this.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    public boolean isEnableBack() {
        return enableBack;
    }

    public void setEnableBack(boolean enableBack) {
        this.enableBack = enableBack;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Only stores the value; it does not load the page.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
