/*
 * Builds a clickable list row from an inflated layout with a title, an optional subtitle, top and
 * bottom dividers, a right arrow and a left icon. Construction inflates the layout and caches the
 * child views. The attribute constructor then pushes the current field values through the public
 * setters so the views match the fields. Click listeners and background colors go to the inner
 * container view.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;

public class BaseClickableCell extends LinearLayout {

    /**
     * File names of font assets that setTitleTypeface loads with Typeface.createFromAsset; each
     * file must exist in the app's assets for that call to succeed.
     */
    public final static String VODAFONE_LT_TTF = "VodafoneLt.ttf";
    public final static String VODAFONE_RG_TTF = "VodafoneRg.ttf";
    private View container;
    private LinearLayout contentContainer;
    private TextView titleText;
    private TextView subtitleText;

    private ImageView arrowImg;

    private ImageView leftIcon;
    private int titleTextSize;
    private String title;
    private String subtitle;

    private boolean showDividerTop = true;
    private boolean showDividerBottom = true;
    private String titleTypeface = "regular";
    /* Sets text color to white style*/
    private int colorStyle = 0;



    public BaseClickableCell(final Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs initView first because every setter below reaches into the inflated children. A
     * colorStyle of 1 turns the title and subtitle white and shows the left icon, and 2 shows only
     * the icon. Any other value keeps the layout's own colors and icon visibility.
     */
    public BaseClickableCell(final Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
        setTitleTextSize(titleTextSize);
        setTitle(title);
        setSubtitle(subtitle);
        setDividerBottomVisibility(showDividerBottom);
        setDividerTopVisibility(showDividerTop);
        setTitleTypeface(titleTypeface, context);
        if (1 == colorStyle) {
            titleText.setTextColor(Color.WHITE);
            subtitleText.setTextColor(Color.WHITE);
            leftIcon.setVisibility(View.VISIBLE);
        }
        if (2 == colorStyle) {
            leftIcon.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Inflating with this view as root attaches the layout's children directly to the cell, so
     * later findViewById calls search its own hierarchy. The cached fields must be set before
     * setArrowVisibility, getArrowImage or setBackgroundColor run, because those methods use them
     * without a lookup.
     */
    private void initView(final Context context) {
        inflate(context, R.layout.vf_layout_clickablecell, this);

        container = findViewById(R.id.row_clickcell_container);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        titleText = (TextView) findViewById(R.id.row_clickcell_title_textview);
        subtitleText = (TextView) findViewById(R.id.row_clickcell_subtitle_textview);
        arrowImg = (ImageView) findViewById(R.id.row_clickcell_arrow_img);
        leftIcon = (ImageView) findViewById(R.id.left_icon);
    }


    public void setTitle(String title) {
        this.title = title;

        ((TextView) findViewById(R.id.row_clickcell_title_textview)).setText(title);

        // Redraw and re-measure because new text can change the row's size.
        invalidate();
        requestLayout();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // A null subtitle is hidden with GONE so it takes no space; any non-null value shows the
        // view.
        if (subtitle != null) {
            ((TextView) findViewById(R.id.row_clickcell_subtitle_textview)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.row_clickcell_subtitle_textview)).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.row_clickcell_subtitle_textview)).setText(subtitle);

        invalidate();
        requestLayout();
    }

    public void setDividerTopVisibility(final boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.row_clickcell_divider_top).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.row_clickcell_divider_top).setVisibility(GONE);
        }
    }

    public void setDividerBottomVisibility(final boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.row_clickcell_divider_bottom).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.row_clickcell_divider_bottom).setVisibility(GONE);
        }
    }

    /**
     * Attaches the listener to the inner container instead of calling the superclass, so taps on
     * the row reach it while the outer layout itself has no listener.
     */
    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        this.findViewById(R.id.row_clickcell_container).setOnClickListener(onClickListener);
    }

    /**
     * Maps the string to a case number first, then loads the matching font. "0" loads the first
     * font constant and "1" loads the second. "2" loads the second font with a bold style. Any
     * other value leaves the case at -1, and the title keeps its current typeface. The subpixel
     * flag is added on every call, even when no font is set.
     */
    public void setTitleTypeface(final String typefaceValue, final Context context) {
        TextView textView = (TextView) findViewById(R.id.row_clickcell_title_textview);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        int typefaceCase = -1;
        switch (typefaceValue) {
            case "0":
                typefaceCase = 0;
                break;
            case "1":
                typefaceCase = 1;
                break;
            case "2":
                typefaceCase = 2;
                break;
        }

        switch (typefaceCase) {
            case 0:
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), VODAFONE_LT_TTF));
                break;
            case 1:
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), VODAFONE_RG_TTF));
                break;
            case 2:
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), VODAFONE_RG_TTF), Typeface.BOLD);
                break;
        }
    }

    /**
     * Only positive sizes are applied, in scaled pixels as TextView.setTextSize uses. Zero, the
     * unset field default, keeps the layout's size.
     */
    public void setTitleTextSize(int titleTextSize) {
        if (titleTextSize > 0) {
            ((TextView) findViewById(R.id.row_clickcell_title_textview)).setTextSize(titleTextSize);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setArrowVisibility(int visibility) {
        arrowImg.setVisibility(visibility);
    }

    /**
     * Returns the live arrow view, so changes made by callers show in the row.
     */
    public ImageView getArrowImage(){
        return this.arrowImg;
    }

    @Override
    public void setBackgroundColor(final int color) {
        this.container.setBackgroundColor(color);
        super.setBackgroundColor(color);
    }
}
