package com.brasalio.sellanor.view.bottomsheet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.R;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brasalio.sellanor.business.dagger.common.component.ComponentMain;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.utils.BlurBuilder;

/**
 * Hosts a view passed in through showView, over a background bitmap built from the activity
 * window, and opens at full screen height.
 */
public class HomeBottomSheet extends BaseBottomSheet {

    public static String TAG = HomeBottomSheet.class.getSimpleName();

    @BindView(R.id.container)
    protected FrameLayout container;

    private BitmapDrawable bitmapDrawable;
    /**
     * Held from showView until viewCreated; while null, the container keeps its layout content and
     * no background is built.
     */
    private View viewToShow;

    public static
    HomeBottomSheet newInstance() {
        Bundle bundle = new Bundle();
        HomeBottomSheet sheet = new HomeBottomSheet();
        sheet.setArguments(bundle);
        return sheet;

    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        ComponentMain.Initializer.get().inject(this);
    }

    @Override
    public int getBackgroundColorResourceId() {
        return com.brasalio.sellanor.R.color.transparent;
    }

    @Override
    public int getViewResourceId() {
        return com.brasalio.sellanor.R.layout.bottomsheet_home;
    }

    @Override
    public void viewCreated(View createdView, @Nullable Bundle savedInstanceState) {
        // Only a view set before the view is created is shown; a later showView takes effect only
        // when the view is created again.
        if (viewToShow != null) {
            // Drops the layout's own container children so only the supplied view is shown.
            container.removeAllViews();
            showView(viewToShow);
            container.addView(viewToShow);
            blurBackground();
        }
    }

    @Override
    public void destroyView() {
        // do nothing
    }

    /**
     * Sets the view to use as the bottom sheet layout; it is detached from its current parent first.
     *
     * @param view View to show
     */
    public HomeBottomSheet showView(View view) {
        // A null view is ignored, and any earlier view is kept; returns this so calls can chain.
        if (view != null) {
            // A view can have only one parent, and addView throws IllegalStateException if it
            // still has one.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
            viewToShow = view;
        }
        return this;
    }

    @Override
    public void start() {
        // this is a little trick
        // to get some exact size, use this method to set FULL HEIGHT of screen
        if (getDialog() != null) {
            // set height to all screen
            getDialog().findViewById(com.brasalio.sellanor.R.id.design_bottom_sheet).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            // remove background dimming
            if (getDialog().getWindow() != null)
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // and get the full screen size compatible with all android apis
        WindowManager windowManager = (WindowManager) BaseApplication.getApplicationInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        // getRealSize includes the system bars; getSize leaves them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        // The larger side gives the same height in both orientations, e.g. 1080x1920 yields 1920
        // either way.
        int screenHeight = size.y > size.x ? size.y : size.x;

        // peek at the larger screen dimension so the sheet opens at full size
        bottomSheetBehavior.setPeekHeight(screenHeight);
    }

    private void blurBackground() {
        // Skips the background when the sheet is not attached to an activity.
        if (getActivity() == null)
            return;
        View v = getActivity().getWindow().getDecorView().getRootView();
        if (v == null)
            return;
        // The bitmap is taken once, so it shows the screen as it was when the sheet's view was
        // created.
        final Bitmap icon = BlurBuilder.blur(v);

        bitmapDrawable = new BitmapDrawable(getResources(), icon);
        // setBackground exists from API 16; older versions need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            container.setBackground(bitmapDrawable);
        } else {
            container.setBackgroundDrawable(bitmapDrawable);
        }
    }

}
