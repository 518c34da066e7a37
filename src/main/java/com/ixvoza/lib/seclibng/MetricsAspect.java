/*
 * Before-advice on UI callbacks (options menu, navigation, tab selection, and the item touch
 * callbacks onMove, clearView, onSwiped and onChildDraw) turns each call into an event sent
 * through SecLibInternal.logEventButton as UI_CLICKS or UI_SWIPE. The advice runs ahead of the
 * host method, and caught exceptions are only logged so that the host handler still runs. Drags
 * are tracked across calls: onMove records the first start position and the latest end position,
 * and clearView logs a single move and then resets both to -1. Swipe labels depend on the view
 * captured earlier by onChildDraw. One instance is built when the class initializes and is served
 * by aspectOf.
 */
package com.ixvoza.lib.seclibng;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvoza.lib.seclibng.comms.Config;
import com.ixvoza.lib.seclibng.comms.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class MetricsAspect extends MetricsAspectBase {
    /**
     * The instance returned by aspectOf; it stays null only if the constructor threw during class
     * initialization.
     */
    public static MetricsAspect perSingletonInstance;
    /**
     * Keeps the constructor's failure so that aspectOf can attach it as the cause of
     * NoAspectBoundException.
     */
    private static Throwable initFailureCause;

    static {
        // Catching here keeps a failing constructor from failing class loading itself; hasAspect
        // then reports false.
        try {
            postClinit();
        } catch (Throwable th) {
            initFailureCause = th;
        }
    }

    /**
     * The second argument of the last onChildDraw call. onSwiped names the swipe from its class
     * and id and logs nothing while this is null; it is kept across calls, so a swipe is labelled
     * with the most recently drawn view.
     */
    private View recyclerView;

    private static void postClinit() {
        perSingletonInstance = new MetricsAspect();
    }

    public static MetricsAspect aspectOf() {
        if (perSingletonInstance != null) {
            return perSingletonInstance;
        }
        throw new NoAspectBoundException("com.ixvoza.lib.seclibng.MetricsAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    /**
     * Matches every woven method named onOptionsItemSelected, but only a MenuItemImpl first
     * argument is logged.
     */
    @Before("execution(* onOptionsItemSelected(..)) ")
    public void logMetricsOnOptionsItemSelected(JoinPoint joinPoint) {
        MenuItemImpl menuItem;
        Object[] args = joinPoint.getArgs();
        String element;
        if (args != null && null != args[0] &&
                (args[0]) instanceof MenuItemImpl) {
            try {
                menuItem = ((MenuItemImpl) args[0]);
                String param = "Clicked on Menu " + menuItem.getTitle().toString();

                // For a menu item titled "Settings", element becomes "MenuItemImpl:Settings" and
                // param becomes "Clicked on Menu Settings".
                element = menuItem.getClass().getSimpleName() + ":" + menuItem.getTitleCondensed();
                // The declaring type of the intercepted method identifies the screen; this uses
                // the fully qualified name, whereas the drag and swipe advice uses the simple
                // name.
                String name = joinPoint.getSignature().getDeclaringType().getName();
                SecLibInternal.getInstance().logEventButton(element, param, (Config.formattedClassName(name)), Event.EventType.UI_CLICKS);
            } catch (Exception exce) {
                Logger.e("MenuClickException", "Exception in menu click logging " + exce.getMessage());
            }

        }

    }

    @Before("execution(* onNavigationItemSelected(..)) ")
    public void logMetricsOnNavigationItemSelected(JoinPoint joinPoint) {
        MenuItemImpl menuItem;
        Object[] args = joinPoint.getArgs();
        String element;
        if (args != null && (args[0] instanceof MenuItemImpl)) {
            try {
                menuItem = ((MenuItemImpl) args[0]);
                String param = "Clicked on Menu " + menuItem.getTitle().toString();

                // Uses a fixed "NavigationItem" prefix instead of the item's class name.
                element = "NavigationItem" + ":" + menuItem.getTitleCondensed();
                String name = joinPoint.getSignature().getDeclaringType().getName();
                SecLibInternal.getInstance().logEventButton(element, param, (Config.formattedClassName(name)), Event.EventType.UI_CLICKS);
            } catch (Exception exce) {
                Logger.e("MetricsAspect", "Exception in menu click logging " + exce.getMessage());
            }
        }
    }


    @Before("execution(* onTabSelected(..)) ")
    public void logMetricsAddOnTabSelectedListener(final JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint.getArgs();

            if ((args[0]) instanceof TabLayout.Tab) {
                TabLayout.Tab tab = ((TabLayout.Tab) args[0]);
                // getPosition is zero-based, so the first tab logs "Selected Tab 1".
                String param = "Selected Tab " + (tab.getPosition() + 1);

                String element = tab.getClass().getSimpleName();
                String name = joinPoint.getSignature().getDeclaringType().getName();
                SecLibInternal.getInstance().logEventButton(element, param, (Config.formattedClassName(name)), Event.EventType.UI_CLICKS);
            }
        } catch (Exception exce) {
            Logger.e("MetricsAspect", "Exception in menu click logging " + exce.getMessage());
        }
    }

    /**
     * The description depends on the view type: a FloatingActionButton gives "Clicked on <id>", an
     * image view gives "NA" when the id name is empty, and any other view gives an empty string.
     */
    private void addToSecLibWithEventType(View view, String className, String inputMo2Description) {
        String idName = getIDName(view);
        String inputElementLabel = getEventElement(view, idName);
        String description = (view instanceof FloatingActionButton) ? "Clicked on " + idName : (view instanceof AppCompatImageButton || view instanceof ImageView) ? TextUtils.isEmpty(idName) ? "NA" : "Clicked on " + idName : "";
        saveSecLibUiEvent(view, className, inputMo2Description, inputElementLabel, description);
    }

    @Before("execution(* onMove(..))")
    public void onMove(JoinPoint joinPoint) {

        try {
            if (joinPoint != null && joinPoint.getArgs() != null) {
                Object[] args = joinPoint.getArgs();
                // onMove fires repeatedly during one drag with three arguments (the RecyclerView,
                // the dragged holder and the target holder). Only positions are recorded here;
                // logging waits for clearView.
                if (args.length == 3 && args[1] instanceof RecyclerView.ViewHolder && args[2] instanceof RecyclerView.ViewHolder) {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                    RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                    final int fromPosition = viewHolder.getAdapterPosition();
                    final int toPosition = target.getAdapterPosition();
                    // Keep the start position of the whole drag, only update the end
                    if (dragFrom == -1) dragFrom = fromPosition;
                    dragTo = toPosition;

                }

            }
        } catch (Exception exceptionMsg) {
            Logger.e("MetricAspect", "Exception while dropping the item" + exceptionMsg.toString());
        }
    }

    @Before("execution(* clearView(..))")
    public void clearView(final JoinPoint joinPoint) {
        // For a drag from 2 past 3 to 4, dragFrom is 2 and dragTo moves from 3 to 4, so one move
        // from 2 to 4 is logged. A drag that returns to 2 logs nothing.
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            if (null != joinPoint.getArgs() && joinPoint.getArgs().length == 2) {
                // In clearView the RecyclerView is the first of its two arguments.
                View itemView = (View) joinPoint.getArgs()[0];
                movedPosition(dragFrom, dragTo, itemView, joinPoint.getSignature().getDeclaringType().getSimpleName());

            }

        }
        // The reset runs whether or not a move was logged, so the next onMove captures a fresh
        // start position.
        dragTo = -1;
        dragFrom = -1;
    }

    private void movedPosition(int fromPosition, int toPosition, View view, String className) {
        addToSecLibForMoveEvent(view, fromPosition, toPosition, Config.formattedClassName(className));
    }

    @Before("execution(* onSwiped(..))")
    public void onSwiped(final JoinPoint joinPoint) {
        if (null != joinPoint.getArgs() && joinPoint.getArgs().length == 2) {
            try {
                Object[] args = joinPoint.getArgs();
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                if (recyclerView != null) {
                    // getResourceEntryName throws when the view has no resource id; the catch
                    // below then drops the swipe event.
                    String idName = recyclerView.getResources().getResourceEntryName(recyclerView.getId());
                    if (TextUtils.isEmpty(idName)) idName = "NA";
                    String element = recyclerView.getClass().getSimpleName() + ":" + idName;
                    if (TextUtils.isEmpty(element)) {
                        element = "NA";
                    }
                    // For ItemTouchHelper's direction flags, RIGHT at position 3 gives "Swiped
                    // right on position 3". Any other value, such as START or END, leaves desc as
                    // "NA".
                    int direction = (Integer) args[1];
                    String desc ="NA";
                    switch (direction) {
                        case ItemTouchHelper.UP:
                            desc = "Swiped " + "up ";
                            break;
                        case ItemTouchHelper.DOWN:
                            desc = "Swiped " + "down ";
                            break;
                        case ItemTouchHelper.RIGHT:
                            desc = "Swiped " + "right ";
                            break;
                        case ItemTouchHelper.LEFT:
                            desc = "Swiped " + "left ";
                    }
                    String param = desc + "on position " + viewHolder.getAdapterPosition();
                    String name = joinPoint.getSignature().getDeclaringType().getSimpleName();
                    SecLibInternal.getInstance().logEventButton(element, param, (Config.formattedClassName(name)), Event.EventType.UI_SWIPE);
                }
            } catch (Exception exce) {
                Logger.e("MetricAspect", "Exception While creating the onSwiped Event:" + exce.getMessage());
            }
        }
    }

    @Before("execution(* onChildDraw(..))")
    public void onChildDraw(JoinPoint joinPoint) {
        try {
            if (joinPoint != null && joinPoint.getArgs().length > 0) {
                // In ItemTouchHelper.Callback.onChildDraw the arguments are the Canvas followed by
                // the RecyclerView, so index 1 holds the list view.
                if (joinPoint.getArgs()[1] instanceof View) {
                    recyclerView = (View) joinPoint.getArgs()[1];
                }
            }
        } catch (Exception exception) {
            Logger.e("MetricAspect", "Exception While creating the onSwiped Event:" + exception.getMessage());
        }
    }


}
