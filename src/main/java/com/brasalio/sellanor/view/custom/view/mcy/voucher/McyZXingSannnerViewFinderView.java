package com.brasalio.sellanor.view.custom.view.mcy.voucher;

import android.content.Context;

import me.dm7.barcodescanner.core.ViewFinderView;

/**
 * The viewfinder the voucher scanner draws over the camera picture: the scanner library's frame.
 */
public class McyZXingSannnerViewFinderView extends ViewFinderView {
    public McyZXingSannnerViewFinderView(Context context) {
        super(context);
    }
}
