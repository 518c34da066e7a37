/*
 * A TabLayout that builds one tab per page of a ViewPager's adapter, sets each tab label to a
 * regular or bold font loaded from assets, can wrap a label with a small count badge, and
 * stretches the tabs to fill its width. setupWithViewPager lets the base class attach the pager,
 * then clears the tabs and rebuilds them through updateTabsUI. updateTabsUI can be called again
 * with firstPopulation false to restyle the existing tabs. The restyle code and the badge code
 * both treat child 0 as the strip holding one view per tab, with the label at index 1 of each tab.
 */
package com.brasalio.sellanor.view.custom.tab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfCustomTabLayout extends TabLayout {
    /**
     * Loaded once by every constructor; the bold face marks the selected tab.
     */
    Typeface normalTypeFace;
    Typeface boldTypeFace;
    /**
     * Adapter from the most recent setupWithViewPager call whose pager had one.
     */
    PagerAdapter adapter;

    public VfCustomTabLayout(Context context) {
        super(context);
        initFonts();
    }

    public VfCustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFonts();
    }

    public VfCustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFonts();
    }

    private void initFonts() {
        normalTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
        boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf");
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        // A null pager, or a pager with no adapter, leaves the tabs as the base class made them.
        if (viewPager != null && viewPager.getAdapter() != null) {
            adapter = viewPager.getAdapter();
            // Clears the tabs the base class just built, so the first population below does not
            // add a second set.
            removeAllTabs();
            updateTabsUI(adapter, true);
        }
    }

    /**
     * Walks page indexes 0 to count-1 and can add an unselected tab titled by getPageTitle for
     * each one. It makes the selected tab bold, or tab 0 when the selected position is -1, and
     * gives every label 14sp, the tab text colours, the subpixel flag and a content description. A
     * page index with no tab view is skipped by the null check.
     */
    public void updateTabsUI(PagerAdapter adapter, boolean firstPopulation) {
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        for (int i = 0; i < adapter.getCount(); i++) {
            if (firstPopulation) {
                // Adding with false leaves the selection at -1, so the fallback below makes tab 0
                // bold.
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }

            ViewGroup tab;
            Typeface tf;
            if ((getSelectedTabPosition() == -1 && i == 0) ||
                    (i == getSelectedTabPosition())) {
                tf = boldTypeFace;
            } else {
                tf = normalTypeFace;
            }

            tab = (ViewGroup) slidingTabStrip.getChildAt(i);
            if (tab != null) {
                View tabChild = tab.getChildAt(1);
                // After a badge is added, the label sits at index 0 of a wrapper row, so it is
                // unwrapped here and restyling still works.
                if (tabChild instanceof LinearLayout) {
                    tabChild = ((LinearLayout) tabChild).getChildAt(0);
                }
                // The cast throws ClassCastException if the label is not an AppCompatTextView.
                AppCompatTextView view = (AppCompatTextView) tabChild;
                view.setTypeface(tf, Typeface.NORMAL);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setTextColor(getTabTextColors());
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                // A page titled "Offers" gets "tabOffers"; a null title gives "tabnull".
                view.setContentDescription("tab" + adapter.getPageTitle(i));
            }
        }
    }

    /**
     * With add true, the label at index 1 is detached, measured, and put at index 0 of a badge
     * row, and the row goes back at index 1. With add false this is undone. A second add does
     * nothing, because child 1 is then a LinearLayout.
     */
    public void addOrRemoveNotificationBadge(int tabAt, boolean add) {
        LinearLayout slidingTabStrip = (LinearLayout) getChildAt(0);
        LinearLayout tab = (LinearLayout) slidingTabStrip.getChildAt(tabAt);

        // An index at or beyond the tab count returns with no change; the null tab fetched above
        // is never used then.
        if (slidingTabStrip.getChildCount() <= tabAt) {
            return;
        }

        if (add) {
            View childAt = tab.getChildAt(1);
            if (childAt instanceof TextView) {
                tab.removeView(childAt);
                childAt.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The label's measured height sets the badge's bottom margin.
                LinearLayout linearLayout = prepareNotificationBadgeLayout(childAt.getMeasuredHeight());
                linearLayout.addView(childAt, 0);
                tab.addView(linearLayout, 1);
            }
        } else {
            View childAt = tab.getChildAt(1);
            if (childAt instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) childAt;
                // The label is put back at index 1, and the badge is discarded along with its
                // wrapper.
                View viewChild = linearLayout.getChildAt(0);
                linearLayout.removeView(viewChild);
                tab.removeView(childAt);
                tab.addView(viewChild, 1);
            }
        }
    }

    /**
     * Builds a centred horizontal row holding a white "1" on the circle drawable, with 4dp
     * padding. Its bottom margin is half the given height, so a 40px label gives a 20px margin.
     * The caller puts the label at index 0, so the badge follows it.
     */
    @NonNull
    private LinearLayout prepareNotificationBadgeLayout(int marginBottom) {
        BaseTextView textView = new BaseTextView(getContext());
        textView.setText("1");
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator));
        int padding = ScreenUtils.dpToPx(4.0F, getContext());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = marginBottom / 2;
        linearLayout.addView(textView, layoutParams);
        return linearLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        // This runs after the base measure, so each tab already has a measured width.
        final int childCount = slidingTabStrip.getChildCount();
        // last slot holds the sum of all tab widths
        int[] tabsWidths = new int[childCount + 1];

        for (int x = 0; x < childCount; x++) {
            tabsWidths[x] = slidingTabStrip.getChildAt(x).getMeasuredWidth();
            tabsWidths[childCount] += tabsWidths[x];
        }

        // spread the available width over the tabs in proportion to their own widths
        final int totalWidth = getMeasuredWidth();
        // If the bar is 1000px wide and the tabs are 100px and 300px, the sum is 400, so the
        // minimum widths become 250px and 750px. With no tabs, neither loop runs.
        for (int x = 0; x < childCount; x++) {
            slidingTabStrip.getChildAt(x).setMinimumWidth(
                    (tabsWidths[x] * totalWidth) / tabsWidths[childCount]);
        }
    }
}
