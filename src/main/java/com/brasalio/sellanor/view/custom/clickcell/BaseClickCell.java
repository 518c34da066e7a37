/*
 * A list-row view that inflates a fixed layout and binds its child views, then sets the title,
 * subtitle, right text, icon, dividers and one trailing control from XML attributes. The attribute
 * constructor applies values in a fixed order and calls setType last. setType decides which
 * trailing control is shown (radio, switch, arrow, checkbox, right text or none) and installs the
 * row's click handling. Every interaction goes to the single ClickCellClickListener stored by
 * setOnClickCellListener. It is read at click time, so it may be set after construction; public
 * setters change texts, colors, dividers and check states later.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.lorrania.commonui.utils.CustomTypefaceSpan;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class BaseClickCell extends RelativeLayout {

    /**
     * Cell type codes, matched by string equality in setType. A cellType value equal to none of
     * them shows no extra control, but the row still notifies the listener on tap.
     */
    public static final String TYPE_ARROW = "0";
    public static final String TYPE_RADIO = "1";
    public static final String TYPE_TOGGLE = "2";
    public static final String TYPE_CHECKBOX = "3";
    public static final String TYPE_TEXT = "4";
    public static final String TYPE_NONE = "-1";

    @BindView(R.id.clickcell_icon_iv)
    ImageView icon;

    /**
     * Arrow tint color resource, with -1 meaning none. The constructor reads it before calling
     * setType, which applies it only in the arrow branch.
     */
    int rightIconColor = -1;

    @BindView(R.id.clickcell_title_tv)
    TextView titleTextView;

    @BindView(R.id.clickcell_subtitle_tv)
    TextView subtitleTextView;

    @BindView(R.id.clickcell_arrow_iv)
    ImageView arrowImageView;

    @BindView(R.id.clickcell_cb)
    CheckBox checkBox;

    @BindView(R.id.clickcell_rb)
    RadioButton radioButton;

    @BindView(R.id.clickcell_switch)
    Switch clickCellSwitch;

    @BindView(R.id.clickcell_main_rl)
    ViewGroup mainRelativeLayout;

    @BindView(R.id.clickcell_right_tv)
    TextView rightTextView;

    @BindView(R.id.clickcell_views_layout)
    LinearLayout viewsLayout;

    @BindView(R.id.clickcell_divider_top)
    View dividerTop;

    @BindView(R.id.clickcell_divider_bottom)
    View dividerBottom;

    @BindView(R.id.clickcell_divider_top_grey)
    View dividerTopGrey;

    @BindView(R.id.clickcell_divider_bottom_grey)
    View dividerBottomGrey;

    /**
     * Color resource ids from titleFontColor and subtitleFontColor, with -1 meaning the attribute
     * was absent.
     */
    int titleTextColor;
    int subtitleTextColor;
    /**
     * Only the attribute constructor loads this; with the single-argument constructor it stays
     * null.
     */
    Typeface boldTypeFace;
    /**
     * Value of the cellTypeface attribute, with -1 meaning none. setTitle(Spanned) swaps the font
     * only when it equals 1.
     */
    private int typeFace = -1;

    private ClickCellClickListener onClickCellListener;

    private String type;

    /**
     * Only inflates and binds; no attributes, font or type are applied, so no row click handling
     * exists until setType is called.
     */
    public BaseClickCell(Context context) {
        super(context);
        // inflate with this as root attaches the layout and returns this cell, so both binding
        // arguments refer to the same view.
        View inflatedLayout = inflate(context, R.layout.vf_layout_clickcell, this);
        ButterKnife.bind(inflatedLayout, this);
    }

    public BaseClickCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        View inflatedLayout = inflate(context, R.layout.vf_layout_clickcell, this);
        ButterKnife.bind(inflatedLayout, this);

        // Loaded before any attribute is applied, because applyDefaultStyle and the allBold,
        // titleBold, subtitleBold and rightTextBold flags all use it.
        boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf");

        // attributes are read by their index in R.styleable.BaseClickCell
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseClickCell, 0, 0);
        String title = ta.getString(R.styleable.BaseClickCell_titleText);
        String subtitle = ta.getString(R.styleable.BaseClickCell_subtitleText);
        String rightText = ta.getString(R.styleable.BaseClickCell_rightText);
        // 0 means the attribute is absent. A missing icon hides the icon view below, while a
        // missing arrow image leaves the arrow view as laid out.
        int icImg = ta.getResourceId(R.styleable.BaseClickCell_iconImage, 0);
        int ivImg = ta.getResourceId(R.styleable.BaseClickCell_arrowImage, 0);

        int titleColor = ta.getResourceId(R.styleable.BaseClickCell_titleColor, 0);
        int titleSize = ta.getInteger(R.styleable.BaseClickCell_titleTextSize, 0);

        int rightColor = ta.getResourceId(R.styleable.BaseClickCell_rightColor, 0);
        int rightSize = ta.getInteger(R.styleable.BaseClickCell_rightTextSize, 0);

        int subTitleTextSize = ta.getInteger(R.styleable.BaseClickCell_subtitleTextSize, 0);

        int iconColor = ta.getResourceId(R.styleable.BaseClickCell_iconColor, -1);

        rightIconColor = ta.getResourceId(R.styleable.BaseClickCell_rightIconColor, -1);
        titleTextColor = ta.getResourceId(R.styleable.BaseClickCell_titleFontColor, -1);
        subtitleTextColor = ta.getResourceId(R.styleable.BaseClickCell_subtitleFontColor, -1);
        this.typeFace = ta.getInt(R.styleable.BaseClickCell_cellTypeface, -1);
        boolean allBold = ta.getBoolean(R.styleable.BaseClickCell_allBold, false);
        boolean titleBold = ta.getBoolean(R.styleable.BaseClickCell_titleBold, false);
        boolean subtitleBold = ta.getBoolean(R.styleable.BaseClickCell_subtitleBold, false);
        boolean righttextBold = ta.getBoolean(R.styleable.BaseClickCell_rightTextBold, false);

        boolean visibleTop = ta.getBoolean(R.styleable.BaseClickCell_dividerTopVisible, false);
        boolean visibleBottom = ta.getBoolean(R.styleable.BaseClickCell_dividerBottomVisible, false);
        boolean visibleTopGrey = ta.getBoolean(R.styleable.BaseClickCell_dividerTopGreyVisible, false);
        boolean visibleBottomGrey = ta.getBoolean(R.styleable.BaseClickCell_dividerBottomGreyVisible, false);

        boolean radioButtonChecked = ta.getBoolean(R.styleable.BaseClickCell_radioChecked, false);
        boolean isSelectedCheckBox = ta.getBoolean(R.styleable.BaseClickCell_checkBoxSelected, false);

        int backgroundColor = ta.getResourceId(R.styleable.BaseClickCell_cellBackgroundColor, 0);

        int titlePadding = ta.getDimensionPixelSize(R.styleable.BaseClickCell_titlePadding, 0);
        int subtitlePadding = ta.getDimensionPixelSize(R.styleable.BaseClickCell_subtitlePadding, 0);
        int rightTextPadding = ta.getDimensionPixelSize(R.styleable.BaseClickCell_rightTextPadding, 0);
        // -1 marks an absent cellPadding. Any other value, including 0, replaces the vertical
        // padding and resets the horizontal padding to the activity margin.
        float padding = ta.getDimension(R.styleable.BaseClickCell_cellPadding, -1);

        // apply default style
        boolean setDefaultStyle = ta.getBoolean(R.styleable.BaseClickCell_defaultStyle, false);
        // Runs before the individual attributes, so explicit sizes, colors, padding or bold flags
        // applied later override these defaults.
        if (setDefaultStyle) {
            applyDefaultStyle(context);
        }

        type = ta.getString(R.styleable.BaseClickCell_cellType);

        // Only a true value is pushed, whereas the checkbox below is always set, to false when its
        // attribute is absent.
        if (radioButtonChecked) {
            setRadioButtonChecked(radioButtonChecked);
        }


        setCheckBoxChecked(isSelectedCheckBox);

        if (padding != -1) {
            mainRelativeLayout.setPadding(
                    getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                    (int) padding,
                    getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                    (int) padding);
        }


        if (subTitleTextSize != 0) {
            subtitleTextView.setTextSize(subTitleTextSize);
        }

        // titleColor is applied later and wins over this one when both are set.
        if (titleTextColor != -1) {
            titleTextView.setTextColor(ContextCompat.getColor(context, titleTextColor));
        }

        if (subtitleTextColor != -1) {
            subtitleTextView.setTextColor(ContextCompat.getColor(context, subtitleTextColor));
        }

        if (titlePadding != 0) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePadding);
        }

        if (subtitlePadding != 0) {
            subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitlePadding);
        }

        if (rightTextPadding != 0) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextPadding);
        }

        if (icImg != 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, icImg));
            if (iconColor != -1) {
                icon.setColorFilter(ContextCompat.getColor(context, iconColor));
            }

        } else {
            icon.setVisibility(GONE);
        }

        if (ivImg != 0) {
            arrowImageView.setVisibility(VISIBLE);
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, ivImg));
        }

        if (titleColor != 0) {
            titleTextView.setTextColor(ContextCompat.getColor(context, titleColor));
        }

        if (rightColor != 0) {
            rightTextView.setTextColor(ContextCompat.getColor(context, rightColor));
        }

        // This runs after the pixel size taken from titlePadding, and the one-argument setTextSize
        // uses sp. When both attributes are set, titleSize wins.
        if (titleSize != 0) {
            titleTextView.setTextSize(titleSize);
        }

        if (rightSize != 0) {
            rightTextView.setTextSize(rightSize);
        }

        // allBold and the single bold flags use the same typeface, so combining them changes
        // nothing.
        if (allBold) {
            titleTextView.setTypeface(boldTypeFace);
            rightTextView.setTypeface(boldTypeFace);
            subtitleTextView.setTypeface(boldTypeFace);
        }

        if (titleBold) {
            titleTextView.setTypeface(boldTypeFace);
        }

        if (subtitleBold) {
            subtitleTextView.setTypeface(boldTypeFace);
        }

        if (righttextBold) {
            rightTextView.setTypeface(boldTypeFace);
        }


        if (backgroundColor != 0) {
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }


        if (visibleTop) {
            dividerTop.setVisibility(VISIBLE);
        }

        if (visibleTopGrey) {
            dividerTopGrey.setVisibility(VISIBLE);
        }

        if (visibleBottom) {
            dividerBottom.setVisibility(VISIBLE);
        }

        if (visibleBottomGrey) {
            dividerBottomGrey.setVisibility(VISIBLE);
        }

        // Texts and type come last, after all styling. setSubtitle and setRightText hide their
        // views when the attribute is missing, and the typed array is recycled only after every
        // read.
        setTitle(title);
        setSubtitle(subtitle);
        setRightText(rightText);
        setType(type);
        ta.recycle();
    }

    /**
     * Shows the control for the given code, wires that control's own listener, then replaces the
     * main layout's click listener. It only makes views visible and never hides those shown by an
     * earlier call, so calling it twice with different codes leaves both controls visible.
     */
    public void setType(String type) {
        if (type.equals(TYPE_RADIO)) {
            radioButton.setVisibility(VISIBLE);
            // Tapping the radio itself notifies the listener directly, while tapping elsewhere on
            // the row flips it in the main listener below.
            radioButton.setOnClickListener(view -> {
                if (onClickCellListener != null) {
                    onClickCellListener.onClickCellClicked(BaseClickCell.this);
                }
            });
        } else if (type.equals(TYPE_TOGGLE)) {
            clickCellSwitch.setVisibility(VISIBLE);
            // This fires on every checked change, including setToggleButtonChecked and the row tap
            // below. Programmatic changes therefore notify the listener as well.
            clickCellSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                if (onClickCellListener != null) {
                    onClickCellListener.onClickCellClicked(BaseClickCell.this);
                }
            });
        } else if (type.equals(TYPE_ARROW)) {
            arrowImageView.setVisibility(VISIBLE);
            // Vertical centering of the trailing views is added only for the arrow type.
            RelativeLayout.LayoutParams layoutMain = (RelativeLayout.LayoutParams) viewsLayout.getLayoutParams();
            layoutMain.addRule(RelativeLayout.CENTER_VERTICAL);
            viewsLayout.setLayoutParams(layoutMain);
            if (rightIconColor != -1) {
                arrowImageView.setColorFilter(ContextCompat.getColor(getContext(), rightIconColor));
            }

            // Sets a raw 5-pixel left padding on the arrow and keeps its other paddings.
            arrowImageView.setPadding(5,arrowImageView.getPaddingTop(),arrowImageView.getPaddingRight(),arrowImageView.getPaddingBottom());
        } else if (type.equals(TYPE_CHECKBOX)) {
            checkBox.setVisibility(VISIBLE);
            checkBox.setOnClickListener(view -> {
                if (onClickCellListener != null) {
                    onClickCellListener.onClickCellClicked(BaseClickCell.this);
                }
            });
        } else if (type.equals(TYPE_TEXT)) {
            rightTextView.setVisibility(VISIBLE);
        } else if (type.equals(TYPE_NONE)) {
            // The whole trailing container is gone, so the right text, arrow and controls
            // disappear together.
            viewsLayout.setVisibility(GONE);
        }

        // For radio and checkbox rows, a tap flips the control and then notifies the listener
        // once. For arrow, text, none or unknown codes it only notifies. Tapping a checked radio
        // row unchecks it, because the flip is a plain toggle with no group logic.
        mainRelativeLayout.setOnClickListener(view -> {
            if (!type.equals(TYPE_ARROW)) {
                if (type.equals(TYPE_RADIO)) {
                    radioButton.setChecked(!radioButton.isChecked());
                } else if (type.equals(TYPE_TOGGLE)) {
                    // the switch's own change listener notifies the click listener
                    clickCellSwitch.setChecked(!clickCellSwitch.isChecked());
                    return;
                } else if (type.equals(TYPE_CHECKBOX)) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            }

            if (onClickCellListener != null) {
                // Inside the lambda, this is the enclosing cell, the same object as the
                // BaseClickCell.this passed by the control listeners.
                onClickCellListener.onClickCellClicked(this);
            }
        });
    }

    public void setRadioButtonChecked(boolean state) {
        radioButton.setChecked(state);
    }

    public boolean isCheckBoxChecked() {
        return checkBox.isChecked();
    }

    public void setCheckBoxChecked(boolean state) {
        checkBox.setChecked(state);
    }

    public boolean isToggleButtonChecked() {
        return clickCellSwitch.isChecked();
    }

    public void setToggleButtonChecked(boolean state) {
        clickCellSwitch.setChecked(state);
    }

    /**
     * Null or empty hides the view without clearing its text, so an earlier subtitle stays stored
     * while hidden.
     */
    public void setSubtitle(String subTitle) {
        if (subTitle != null && !subTitle.isEmpty()) {
            subtitleTextView.setText(subTitle);
            subtitleTextView.setVisibility(VISIBLE);
        } else {
            subtitleTextView.setVisibility(GONE);
        }
    }


    /**
     * Clickable spans in a subtitle set through setSubtitle(Spanned) respond to taps only after
     * this is called.
     */
    public void setSubtitleMovementMethod() {
        subtitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Unlike the String overload, an empty Spanned still makes the view visible; only null hides
     * it.
     */
    public void setSubtitle(Spanned spanned) {
        if (spanned != null) {
            subtitleTextView.setText(spanned);
            subtitleTextView.setVisibility(VISIBLE);
        } else {
            subtitleTextView.setVisibility(GONE);
        }
    }


    public void setOnClickCellListener(ClickCellClickListener listener) {
        this.onClickCellListener = listener;
    }

    public String getTitle() {
        return titleTextView.getText().toString();
    }

    /**
     * Sets plain text with no visibility change and no cellTypeface handling.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * With cellTypeface 1, the regular font is loaded from assets on every call and spanned over
     * the whole title. Any other value sets the text unchanged.
     */
    public void setTitle(Spanned title) {
        if (this.typeFace != -1) {
            Typeface font = null;
            if (this.typeFace == 1) {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
            }
            SpannableString spannableString = new SpannableString(title);
            if (titleTextView != null && font != null) {
                spannableString.setSpan(new CustomTypefaceSpan("", font), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(spannableString);
            } else {
                titleTextView.setText(title);
            }
        } else {
            titleTextView.setText(title);
        }
    }

    /**
     * Returns the stored text even while an empty setRightText has hidden the view.
     */
    public String getRightText() {
        return rightTextView.getText().toString();

    }

    public void setRightText(String rightText) {
        if (rightText != null && !rightText.isEmpty()) {
            rightTextView.setText(rightText);
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }
    }

    public void setIconImage(int resource) {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), resource));
        icon.setVisibility(VISIBLE);
    }

    /**
     * dimen goes through ScreenUtils.dpToPx, and the result is used as both width and height in
     * Glide's override, so the image is requested square. The icon becomes visible before the load
     * finishes.
     */
    public void setIconImageURL(String imageURL, int dimen) {
        icon.setVisibility(VISIBLE);
        int widthHeightInPixels = ScreenUtils.dpToPx(dimen, getContext());

        Glide.with(getContext()).load(imageURL).override(widthHeightInPixels, widthHeightInPixels).into(icon);
    }

    /**
     * Mirrored onto the main layout because it, not the cell, carries the row click listener
     * installed by setType.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mainRelativeLayout.setClickable(clickable);
    }

    /**
     * Sets the visibility of the arrow icon
     **/
    public void setArrowVisibility(int visibleOrGone) {
        if (arrowImageView != null) {
            arrowImageView.setVisibility(visibleOrGone);
        }
    }

    public void setGreyTopDividerVisibility(boolean visible) {
        dividerTopGrey.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setGreyBottomDividerVisibility(boolean visible) {
        dividerBottomGrey.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Ids of 0 or below are ignored, so passing -1 keeps the current color.
     */
    public void setTitleColor(@ColorRes int colorRes) {
        if (titleTextView != null && colorRes > 0) {
            titleTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setSubtitleColor(@ColorRes int colorRes) {
        if (subtitleTextView != null && colorRes > 0) {
            subtitleTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * Sets a limit for the title text
     **/
    public void setTitleMaxLines(int maxLines) {
        if (titleTextView != null) {
            titleTextView.setMaxLines(maxLines);
        }
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public Switch getClickCellSwitch() {
        return clickCellSwitch;
    }

    /**
     * Overwrites the text sizes, the title and right text colors, the right text typeface and the
     * row padding. The typeface comes from boldTypeFace, which only the attribute constructor
     * loads.
     */
    public void applyDefaultStyle(Context context) {
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_title_size));
        subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_subtitle_size));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.click_cell_font_righttitle_size));

        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.core_grey));
        rightTextView.setTextColor(ContextCompat.getColor(context, R.color.black333333));

        rightTextView.setTypeface(boldTypeFace);

        float padding = getResources().getDimension(R.dimen.click_cell_topbottom_padding);

        mainRelativeLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                (int) padding,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                (int) padding);
    }
    /**
     * Removes the CENTER_IN_PARENT rule from the trailing container, then applies the gravity to
     * its children.
     */
    public void setViewsLayoutGravity(int gravity){
        RelativeLayout.LayoutParams layoutMain = (RelativeLayout.LayoutParams) viewsLayout.getLayoutParams();
        layoutMain.removeRule(RelativeLayout.CENTER_IN_PARENT);
        if (viewsLayout != null) {
            viewsLayout.setLayoutParams(layoutMain);
            viewsLayout.setGravity(gravity);
        }
    }

    /**
     * Consumes every touch on the switch, so the user cannot flip it directly;
     * setToggleButtonChecked and row taps still change it.
     */
    public void disableSwitchView() {
        clickCellSwitch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
            }
            return true; // Consumed
        });
    }

    /**
     * Replaces the consuming listener with one that lets touches reach the switch again.
     */
    public void enableSwitchView() {
        clickCellSwitch.setOnTouchListener((v, event) -> {
            return false; // Not consumed
        });
    }

    /**
     * With false, this drops the row click listener set by setType and consumes every touch on the
     * main layout. Row taps then no longer toggle controls or notify the listener.
     */
    public void setMainRelativeLayoutClick (boolean state) {
        if(!state) {
            mainRelativeLayout.setClickable(state);
            mainRelativeLayout.setOnClickListener(null);
            mainRelativeLayout.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                }
                return true; // Consumed
            });
        }

    }

}
