/*
 * Phone activity that sets up the toolbar with a white back arrow, builds its fragment from the
 * launching intent and shows the default background. The toolbar title is stored in the static
 * field inherited from the base activity and is reapplied on each resume. After each fragment add
 * or replace, a transparent overlay is hidden for the two home fragment types and shown for all
 * others. Any touch also dismisses the online support hint bubble.
 */
package com.brasalio.sellanor.view.activity.common;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfCommonPhoneActivity extends VfCommonBaseActivity {
    private ImageView bgImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        toolBarTitleTextView = toolbar.findViewById(R.id.tv_page_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP tints the arrow white while keeping its shape.
        upArrow.setColorFilter(getResources().getColor(R.color.whiteFFFFFF), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        createFragmentInstanceFromIntent(getIntent(), true);
        loadBg(getBaseContext(), (ImageView) findViewById(R.id.bg_iv));
    }

    /**
     * the method centers the title horizontally.
     */
    public void centerTitle() {
        if (toolbar != null) {
            try {
                // The cast throws if the title's parent is not a RelativeLayout; that exception is
                // caught, printed and the title is left as it was.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolBarTitleTextView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                toolBarTitleTextView.setLayoutParams(layoutParams);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }


    /**
     * the method updates the toolbar title.
     *
     * @param toolbarTitle the new title.
     */
    public void setToolbarTitle(String toolbarTitle) {
        toolBarTitleTextView = toolbar.findViewById(R.id.tv_page_title);
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        // A null title is ignored, so both the shown text and the stored value stay unchanged.
        if (toolBarTitleTextView != null && toolbarTitle != null) {
            toolBarTitleTextView.setText(toolbarTitle);
            // Writing the static field lets onResume, here or in another instance, restore this
            // title.
            VfCommonPhoneActivity.toolbarTitle = toolbarTitle;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a non-empty stored title is reapplied; otherwise the current text stays.
        if (!StringUtils.isEmpty(toolbarTitle)) {
            setToolbarTitle(toolbarTitle);
        }
        // Passing 0 for both animations turns off the activity transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is delivered normally first; the bubble is then dismissed and the original
        // result returned.
        boolean handled = super.dispatchTouchEvent(ev);
        VfOnlineSupportManager.dismissOnlineSupportBubbleHint();
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void addFragment(boolean addToBackStack) {
        super.addFragment(addToBackStack);
        checkTransparentLayerVisibility();

    }

    @Override
    public void replaceFragment() {
        super.replaceFragment();
        checkTransparentLayerVisibility();
    }

    private void checkTransparentLayerVisibility() {
        // A null fragment fails both type tests, so the overlay is shown.
        if (fragment != null && (fragment instanceof MvfHomePhoneFragment || fragment instanceof McyHomeBaseFragment)) {
            findViewById(R.id.transparent_view).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
        }
    }
}
