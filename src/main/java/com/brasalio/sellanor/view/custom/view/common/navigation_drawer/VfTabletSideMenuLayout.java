/*
 * A RelativeLayout that fixes its own width at one third of the screen width reported by
 * ScreenUtils once it is attached to a window. The constructors only forward to the matching
 * RelativeLayout constructors, and all sizing happens in onAttachedToWindow, when the layout
 * params from the parent are available.
 */
package com.brasalio.sellanor.view.custom.view.common.navigation_drawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfTabletSideMenuLayout extends RelativeLayout {
    public VfTabletSideMenuLayout(Context context) {
        super(context);
    }

    public VfTabletSideMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfTabletSideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, which this annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VfTabletSideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The side menu takes a third of the screen width
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Integer division truncates, so a 1080-pixel-wide screen gives 360 and a 1000-pixel
        // screen gives 333.
        params.width = ScreenUtils.getScreenPixelsWidth(getContext()) / 3;
        // Setting the params again requests a new layout, so the changed width takes effect.
        this.setLayoutParams(params);
    }
}
