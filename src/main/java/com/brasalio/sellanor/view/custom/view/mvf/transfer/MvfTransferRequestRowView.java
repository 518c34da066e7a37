/*
 * A LinearLayout subclass with no behaviour of its own: each of its four constructors passes its
 * arguments straight to the matching LinearLayout constructor, so it can be built in code or
 * inflated from XML.
 */
package com.brasalio.sellanor.view.custom.view.mvf.transfer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MvfTransferRequestRowView extends LinearLayout {
    public MvfTransferRequestRowView(Context context) {
        super(context);
    }

    public MvfTransferRequestRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfTransferRequestRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument LinearLayout constructor only exists from API 21, so this overload is
     * marked for Lollipop and is meant for those devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MvfTransferRequestRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
