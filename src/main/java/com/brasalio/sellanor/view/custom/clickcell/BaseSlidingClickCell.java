/*
 * A clickable cell that stacks a title, an optional subtitle, optional right-hand text, an
 * optional icon and an arrow that can be flipped between up and down. The two-argument constructor
 * reads the XML attributes, inflates one of two layouts, and binds the child views. It then
 * applies the standard style before any explicit attribute overrides, so later settings win, and
 * finally sets the texts and wires the click. The contentOrientation value picks the vertical
 * layout and its white arrow. The upArrow flag carries the arrow's direction between switchArrow
 * calls.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class BaseSlidingClickCell extends LinearLayout {
    /*------- ButterKnife bindings -------*/
    @BindView(R.id.sliding_clickcell_main_ll)
    ViewGroup mainLayout;

    @BindView(R.id.sliding__title_tv)
    TextView titleTextView;

    @BindView(R.id.sliding__subtitle_tv)
    TextView subtitleTextView;

    @BindView(R.id.sliding_clickcell_icon_iv)
    ImageView icon;

    @BindView(R.id.sliding_arrow_iv)
    ImageView arrowImageView;

    @BindView(R.id.sliding_clickcell_right_tv)
    TextView rightTextView;

    /**
     * Starts true, so the first switchArrow call shows the down arrow.
     */
    private boolean upArrow = true;

    /**
     * Read from attribute index 0. The value 2 selects the vertical layout, the white arrow tint
     * and the padded content layout.
     */
    int contentOrientation;
    /**
     * Only looked up when contentOrientation is 2, so it stays null otherwise and every padding
     * step skips it.
     */
    RelativeLayout contentLayout;
    /**
     * Loaded from the app assets in the constructor and shared by every text view that is made
     * bold.
     */
    Typeface boldTypeFace;

    /**
     * Read when a click happens, so a listener set after construction still receives clicks.
     */
    private ClickCellClickListener onClickCellListener;


    /**
     * This constructor inflates nothing and binds nothing, so the child view fields stay null.
     */
    public BaseSlidingClickCell(Context context) {
        super(context);
    }

    public BaseSlidingClickCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseSlidingClickCell, 0, 0);
        // Attributes are read by index into the BaseSlidingClickCell styleable. The default 0
        // takes the non-vertical layout.
        contentOrientation = a.getInt(0, 0);

        // Inflate layout
        View view = inflate(context, contentOrientation == 2 ? R.layout.vf_layout_sliding_clickcell_vertical : R.layout.vf_layout_sliding_clickcell, this);
        // Because inflate is given this cell as root, it attaches the layout and returns the cell.
        // Binding and the later lookup therefore search the cell's own children. Binding has to
        // come before any field use below.
        ButterKnife.bind(view, this);
        if (contentOrientation == 2)
            contentLayout = (RelativeLayout) view.findViewById(R.id.sliding_content_layout);
        // Setup
        boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf");

        String title = a.getString(20);
        String subtitle = a.getString(16);
        String rightTitle = a.getString(11);
        int icon = a.getResourceId(8, 0);
        int arrow = a.getResourceId(10, 0);
        int titleColor = a.getResourceId(17, 0);
        int titleSize = a.getInteger(18, 0);
        int rightTitleColor = a.getResourceId(12, 0);
        int rightTitleSize = a.getInteger(13, 0);
        int subtitleColor = a.getResourceId(15, 0);
        boolean boldAll = a.getBoolean(3, false);
        boolean boldTitle = a.getBoolean(6, false);
        boolean boldSubtitle = a.getBoolean(5, false);
        boolean boldRightTitle = a.getBoolean(4, false);
        int background = a.getResourceId(2, 0);
        int textSize = a.getDimensionPixelSize(19, 0);
        int textSizeSp = a.getDimensionPixelSize(14, 0);
        // The default -1 marks the padding as unset, which the check further down relies on.
        float topBottomPadding = a.getDimension(7, -1.0f);
        boolean standardStyle = a.getBoolean(1, false);

        // The standard style comes first, so explicit attributes such as titleColor or textSize
        // read below replace its sizes and colours.
        if (standardStyle) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_title_size));
            subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_subtitle_size));
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_righttitle_size));
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black333333));
            rightTextView.setTextColor(ContextCompat.getColor(context, R.color.black333333));
            rightTextView.setTypeface(boldTypeFace);
            float tbSpace = getResources().getDimension(R.dimen.click_cell_topbottom_padding);
            if (contentLayout != null)
                contentLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), (int) tbSpace, getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), (int) tbSpace);
        }

        // An explicit padding replaces the standard one. Non-vertical cells have no contentLayout,
        // so neither padding is applied to them.
        if (topBottomPadding != -1) {
            if (contentLayout != null) {
                contentLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), (int) topBottomPadding, getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), (int) topBottomPadding);
            }
        }

        // This size is in pixels. If titleSize is also set, it is applied later in sp and wins:
        // textSize 30px with titleSize 14 ends at 14sp.
        if (textSize != 0) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (textSizeSp != 0) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSp);
        }

        // Skipped when the inflated layout has no icon view. A missing icon attribute (0) hides
        // the icon.
        if (this.icon != null) {
            if (icon != 0) {
                this.icon.setImageDrawable(ContextCompat.getDrawable(context, icon));
            } else {
                this.icon.setVisibility(GONE);
            }
        }

        if (arrow != 0) {
            arrowImageView.setVisibility(VISIBLE);
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, arrow));
        } else {
            // With no arrow attribute the current drawable is kept, and vertical cells tint it
            // white.
            if (contentOrientation == 2) //vertical orientation
            {
                arrowImageView.setColorFilter(Color.WHITE);
            }
        }

        if (titleColor != 0) {
            titleTextView.setTextColor(ContextCompat.getColor(context, titleColor));
        }

        if (rightTitleColor != 0) {

            rightTextView.setTextColor(ContextCompat.getColor(context, rightTitleColor));

        }


        if (subtitleColor != 0) {
            subtitleTextView.setTextColor(ContextCompat.getColor(context, subtitleColor));
        }

        // setTextSize(int) takes sp units, unlike the pixel sizes set earlier.
        if (titleSize != 0) {
            titleTextView.setTextSize(titleSize);
        }

        if (rightTitleSize != 0) {
            rightTextView.setTextSize(rightTitleSize);
        }

        // The bold flags only add bold and never restore a regular typeface. With boldAll set and
        // boldTitle false, the title is still bold.
        if (boldAll) {
            titleTextView.setTypeface(boldTypeFace);
            rightTextView.setTypeface(boldTypeFace);
            subtitleTextView.setTypeface(boldTypeFace);
        }
        if (boldTitle) {
            titleTextView.setTypeface(boldTypeFace);
        }
        if (boldSubtitle) {
            subtitleTextView.setTypeface(boldTypeFace);
        }
        if (boldRightTitle) {
            rightTextView.setTypeface(boldTypeFace);
        }

        // The attribute is a colour resource id, resolved and set as a solid background colour.
        if (background != 0) {
            this.setBackgroundColor(ContextCompat.getColor(context, background));
        }
        // setSubtitle and setRightText hide their views when given null or empty text.
        setTitle(title);
        setSubtitle(subtitle);
        setRightText(rightTitle);
        // applyType shows the arrow even when no arrow attribute was given.
        applyType();

        // Recycled only after the last attribute read, since the TypedArray must not be used after
        // recycling.
        a.recycle();
    }

    /**
     * Shows the arrow, shows the right text if it has content and forwards
     * clicks on the main layout to the click cell listener.
     */
    private void applyType() {
        arrowImageView.setVisibility(VISIBLE);
        if (rightTextView.getText() != null)
            if (rightTextView.getText().length() > 0)
                rightTextView.setVisibility(VISIBLE);

        // The listener receives this cell, so one listener can tell several cells apart.
        mainLayout.setOnClickListener(view -> {
            if (onClickCellListener != null) {
                onClickCellListener.onClickCellClicked(this);
            }
        });

    }

    /**
     * Each call swaps the drawable and flips upArrow. The first call shows down and leaves upArrow
     * false, and the second shows up again.
     */
    public void switchArrow() {
        if (upArrow) {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_drawer_arrow_down));
        } else {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_drawer_arrow_up));
        }

        // The tint is reapplied after each drawable change so vertical cells keep a white arrow.
        if (contentOrientation == 2) //vertical
        {
            arrowImageView.setColorFilter(Color.WHITE);
        }
        upArrow = !upArrow;
    }

    /**
     * Null or empty text hides the subtitle without clearing the text it had before.
     */
    public void setSubtitle(String subtitleText) {
        if (subtitleText != null && !subtitleText.isEmpty()) {
            subtitleTextView.setText(subtitleText);
            subtitleTextView.setVisibility(VISIBLE);
        } else {
            subtitleTextView.setVisibility(GONE);
        }
    }

    /**
     * Updates the click listener for this click cell.
     *
     * @param onClickCellListener The new {@link ClickCellClickListener} callback.
     */
    public void setOnClickCellListener(ClickCellClickListener onClickCellListener) {
        this.onClickCellListener = onClickCellListener;
    }

    public String getTitle() {
        // Reads straight from the view, so it reflects any text set by setTitle or from XML.
        return titleTextView.getText().toString();
    }

    public void setTitle(String titleText) {
        titleTextView.setText(titleText);
    }

    public String getRightText() {
        return rightTextView.getText().toString();
    }

    /**
     * Null or empty text hides the right text view without clearing its old text.
     */
    public void setRightText(String rightText) {
        if (rightText != null && !rightText.isEmpty()) {
            rightTextView.setText(rightText);
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * Also makes the icon visible, undoing the hide done when no icon attribute was given. It does
     * nothing for layouts without an icon view.
     */
    public void setIconImage(int imageResource) {
        if (icon != null) {
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResource));
            icon.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setIconImageVisibility(int visibility) {
        icon.setVisibility(visibility);
    }
}
