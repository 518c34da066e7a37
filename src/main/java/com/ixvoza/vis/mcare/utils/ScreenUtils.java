package com.ixvoza.vis.mcare.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Screen measures. dpToPx and getMetrics come from the online support kit's ScreenUtils.
 */
public class ScreenUtils extends com.ixvoza.vis.onlinesupport.utils.ScreenUtils {

    /**
     * Density buckets the image servers provide, in dpi.
     */
    private static final int[] STANDARD_DENSITIES = {120, 160, 240, 320, 480, 640};

    public static int getScreenPixelsWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenPixelsHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getScreenPixelsWidth(context);
    }

    public static int getScreenDpWidth(Context context) {
        return (int) (getScreenPixelsWidth(context) / getMetrics(context).density);
    }

    public static int getScreenDensity(Context context) {
        return getMetrics(context).densityDpi;
    }

    /**
     * The smallest standard bucket that is not below the given dpi; 640 above all of them.
     */
    public static int densityToStandardDensity(int density) {
        for (int standard : STANDARD_DENSITIES) {
            if (density <= standard) {
                return standard;
            }
        }
        return STANDARD_DENSITIES[STANDARD_DENSITIES.length - 1];
    }

    /**
     * The image name suffix for this screen, e.g. "_480dpi".
     */
    public static String getImageDensity(Context context) {
        return "_" + densityToStandardDensity(getScreenDensity(context)) + "dpi";
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean setListViewHeightBasedOnItems(ListView listView) {
        return setListViewHeightBasedOnItems(listView, true);
    }

    /**
     * Makes a list inside a scrolling parent as tall as all its rows, so it does not scroll itself.
     * Returns false when the list has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView, boolean includeDividers) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        if (includeDividers && adapter.getCount() > 1) {
            height += listView.getDividerHeight() * (adapter.getCount() - 1);
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
        return true;
    }
}
