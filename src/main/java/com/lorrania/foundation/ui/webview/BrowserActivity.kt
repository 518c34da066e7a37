/*
 * Hosts a WebView that loads the address passed in the launching intent and mirrors its loading
 * state into BrowserViewModel. The two inner client classes write page status, back-navigation
 * availability, progress and title into the view model's LiveData, which the data-bound layout
 * reads. Click intents go the other way as a pageClickType value: the activity observes it only to
 * finish on CLOSE, while BrowserBindingAdapter acts on BACK and REFRESH for a WebView bound to
 * that value. The binding needs its view model and lifecycle owner set before those LiveData
 * updates can reach the layout.
 */
package com.lorrania.foundation.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.ActivityBrowserBinding
import com.lorrania.foundation.extensions.setStatusBarColorTransparent

/**
 * Basic [WebView] activity which loads the url passed with [URL_KEY].
 *
 */
class BrowserActivity : AppCompatActivity() {

    /**
     * Resolved lazily, so the provider is first queried from onCreate or a client callback, after
     * the activity is attached; ViewModelProvider hands back the same instance across
     * configuration changes.
     */
    val browserViewModel by lazy {
        ViewModelProvider(this).get(BrowserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Force transparent status bar
        setStatusBarColorTransparent(this, shouldForceLightNavigationItems = false)
        val binding: ActivityBrowserBinding =
            DataBindingUtil.setContentView(this@BrowserActivity, R.layout.activity_browser)
        binding.viewModel = browserViewModel
        // Without a lifecycle owner the binding does not observe the LiveData fields, so status,
        // title and progress changes would never refresh the layout.
        binding.lifecycleOwner = this@BrowserActivity

        //Prepare binding WebView
        val webView = binding.webView
        with(webView) {
            settings.javaScriptEnabled = true
            // Installing these clients is what routes page start, finish, progress and title
            // callbacks into the view model.
            webViewClient = MyWebViewClient()
            webChromeClient = MyWebChromeClient()
        }

        //load url if exist
        intent?.let {
            // The address is read from the extra stored under URL_KEY.
            webView.loadUrl(it.getStringExtra(URL_KEY))
        }

        //Observe view model page interaction
        browserViewModel.pageClickType.observe(this, Observer { it ->
            it?.let{
                // Only CLOSE is acted on here; BACK and REFRESH are left to the binding adapter
                // that receives the same value.
                if(it == PageClickType.CLOSE){
                    finish()
                }
            }
        })
    }

    //If WebView can go back, handle it via webView, else close Activity
    override fun onBackPressed() {
        // The WebView is looked up by id on each press rather than kept from the binding; back
        // first walks the WebView history and only leaves the activity once that history is empty.
        if (findViewById<WebView>(R.id.webView).canGoBack() == true) {
            findViewById<WebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    //Loading states of the browser page
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(PageStatus.INITIAL, PageStatus.STARTED, PageStatus.FINISHED)
    annotation class PageStatus {
        /**
         * INITIAL is the value before any load, STARTED is set on each page start and FINISHED on
         * each page finish.
         */
        companion object {
            const val INITIAL = 0
            const val STARTED = 1
            const val FINISHED = 2
        }
    }

    //Represents the user interaction with the page
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        PageClickType.INITIAL,
        PageClickType.BACK,
        PageClickType.REFRESH,
        PageClickType.CLOSE
    )
    /**
     * INITIAL is a neutral value that triggers no action in either the observer or the binding
     * adapter.
     */
    annotation class PageClickType {
        companion object {
            const val INITIAL = 0
            const val BACK = 1
            const val REFRESH = 2
            const val CLOSE = 3
        }
    }

    //WebViewClient to track the page loading state during the page change
    inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every navigation, including reloads and back steps, passes through here and resets
            // the status to STARTED.
            browserViewModel.pageStatus.value = PageStatus.STARTED
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Back availability is refreshed only when a page finishes, so it reflects the history
            // after each completed load.
            browserViewModel.canGoBack.value = findViewById<WebView>(R.id.webView)?.canGoBack()
            browserViewModel.pageStatus.value = PageStatus.FINISHED
        }
    }

    //WebChromeClient to get the progress effect and the page's title
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // WebChromeClient reports progress from 0 to 100, and it is forwarded unchanged.
            browserViewModel.progress.value = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The title may be null, which is stored as is.
            browserViewModel.pageTitle.value = title
        }
    }

    companion object{
        const val URL_KEY = "url_key"
    }
}
