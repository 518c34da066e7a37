// Stand-in for the older android-pdfview library (no registry serves it): the same page view
// as com.github.barteksc.pdfviewer.PDFView, under the older package.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;

public class PDFView extends com.github.barteksc.pdfviewer.PDFView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
