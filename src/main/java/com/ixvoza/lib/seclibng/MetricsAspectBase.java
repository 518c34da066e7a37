package com.ixvoza.lib.seclibng;

import android.view.View;

import com.ixvoza.lib.seclibng.analytics.aspects.ui.UIAspect;
import com.ixvoza.lib.seclibng.comms.Config;

import org.aspectj.lang.JoinPoint;

/**
 * Base of the older MetricsAspect: the UI advice the app's woven code calls goes to the library's
 * UIAspect; the drag positions belong to MetricsAspect's list advice.
 */
public abstract class MetricsAspectBase {

    private final UIAspect uiAspect = new UIAspect();

    protected int dragFrom = -1;
    protected int dragTo = -1;

    public void onClick(JoinPoint joinPoint) {
        uiAspect.onClick(joinPoint);
    }

    public void onButtonClick(JoinPoint joinPoint) {
        uiAspect.onButtonClick(joinPoint);
    }

    public void logMetricsOnPageSelected(JoinPoint joinPoint) {
        uiAspect.logMetricsOnPageSelected(joinPoint);
    }

    public void logMetricsOnRefresh(JoinPoint joinPoint) {
        uiAspect.logMetricsOnRefresh(joinPoint);
    }

    public void logMetricsOnStopTrackingTouch(JoinPoint joinPoint) {
        uiAspect.logMetricsOnStopTrackingTouch(joinPoint);
    }

    public void logMetricsOnradioButton(JoinPoint joinPoint) {
        uiAspect.logMetricsOnRadioButton(joinPoint);
    }

    public void onRequestPermissionsResult(JoinPoint joinPoint) {
        uiAspect.onRequestPermissionsResult(joinPoint);
    }

    protected void addToSecLibForMoveEvent(View view, int fromPosition, int toPosition, String className) {
        uiAspect.addToSecLibForMoveEvent(view, fromPosition, toPosition, className);
    }

    /** The view's resource entry name, else its tag, else "". */
    protected String getIDName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return view.getTag() != null ? view.getTag().toString() : "";
        }
    }

    /** The view class, with ":" and the id name when there is one ("Button:submit"). */
    protected String getEventElement(View view, String idName) {
        String element = view.getClass().getSimpleName();
        return idName == null || idName.isEmpty() ? element : element + ":" + idName;
    }

    /** Sends a UI click event; an empty description gives way to the input's own description. */
    protected void saveSecLibUiEvent(View view, String className, String inputDescription, String eventElement, String description) {
        String text = description == null || description.isEmpty() ? inputDescription : description;
        SecLibInternal.getInstance().logEventButton(eventElement, text == null ? "NA" : text,
                Config.formattedClassName(className), Event.EventType.UI_CLICKS);
    }
}
