/*
 * A single tab: it inflates a layout holding a title, a badge counter and an icon, and reads two
 * colours from resources. setSelected restyles the tab for its state. It sets the title's colour,
 * typeface and bold style, and tints the icon with the selected or normal colour. The icon tint is
 * applied only to the drawable present at that moment. So setIcon must be called before
 * setSelected, which is the order VfOnlineSupportTabLayout uses.
 */
package com.ixvoza.vis.onlinesupport.customview.tab_layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoza.vis.onlinesupport.R;

/**
 * Custom Widget wihch represents an element to be used within "VfOnlineSupportTabLayout.java".
 */
public class VfOnlineSupportTabView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvNotificationCounter;
    private ImageView ivIcon;

    /**
     * The title and icon colours for the selected and unselected states, resolved once in initUI.
     */
    private int selectedColor;
    private int normalColor;

    public VfOnlineSupportTabView(Context context) {
        super(context);
        initUI();
    }

    public VfOnlineSupportTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public VfOnlineSupportTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    /**
     * Inflate Xml layout and find the views of interested.
     */
    private void initUI() {
        // Attaches the layout as children of this view. The findViewById calls below depend on it
        // being inflated first.
        inflate(getContext(), R.layout.vf_online_support_mainview_custom_tab_view, this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvNotificationCounter = (TextView) findViewById(R.id.tvNotificationCounter);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        normalColor = ContextCompat.getColor(getContext(), R.color.grey333333);
        selectedColor = ContextCompat.getColor(getContext(), R.color.blue007c92);
    }

    /**
     * Display tab notification badge.
     *
     * @param text to be displayed in the tab badge
     */
    public void showTabBadge(String text) {
        this.tvNotificationCounter.setVisibility(VISIBLE);
        this.tvNotificationCounter.setText(text);
    }

    /**
     * Hide tab notification badge.
     */
    public void hideTabBadge() {
        // INVISIBLE keeps the badge's space in the layout, so the title and icon do not move when
        // it hides.
        this.tvNotificationCounter.setVisibility(INVISIBLE);
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setTitle(@StringRes int titleResId) {
        this.tvTitle.setText(titleResId);
    }

    /**
     * This only swaps the image. The tint for the current state is set by the next setSelected
     * call.
     */
    public void setIcon(@DrawableRes int iconResId) {
        this.ivIcon.setImageResource(iconResId);
    }

    /**
     * Method to be called when the tab item is selected.
     */
    @Override
    public void setSelected(boolean selected) {
        // Keeps the view's own selected state, which drives any state-based drawables, alongside
        // the manual styling below.
        super.setSelected(selected);
        // Set text color
        this.tvTitle.setTextColor(selected ? selectedColor : normalColor);
        // Set text font
        this.tvTitle.setTypeface(Typeface.createFromAsset(selected ? getContext().getAssets() : getContext().getAssets(), selected ? "fonts/Vodafone/VodafoneRegularBold.ttf" : "fonts/Vodafone/VodafoneRegular.ttf"));
        // Set text font style
        this.tvTitle.setTypeface(this.tvTitle.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        // Set icon color
        if (this.ivIcon.getDrawable() != null) {
            if (selected) {
                // mutate gives this view its own drawable state, so the tint does not change other
                // uses of the same icon resource. SRC_ATOP colours the icon's pixels and keeps its
                // transparency.
                this.ivIcon.getDrawable().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                this.ivIcon.getDrawable().mutate().setColorFilter(null);
                this.ivIcon.getDrawable().mutate().setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
