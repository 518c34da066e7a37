/*
 * A ZXing scanner view that keeps the library's scanning behaviour and only replaces the
 * viewfinder overlay. The library calls createViewFinderView to get it, and this returns
 * McyZXingSannnerViewFinderView.
 */
package com.brasalio.sellanor.view.custom.view.mcy.voucher;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class McyZXingScannerView extends ZXingScannerView {
    public McyZXingScannerView(Context context) {
        super(context);
    }

    public McyZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        return new McyZXingSannnerViewFinderView(context);
    }
}
