/*
 * Shows a header row that opens and closes an area below it, and moves the cell's own XML children
 * into that area. The attribute constructor only reads styled attributes into fields. initView
 * then inflates the layout, binds the views with ButterKnife, applies those fields, installs the
 * click toggle and re-adds the saved children. After each size change, a registered
 * OnExpandedListener receives the expanded state and the area's height.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

import java.util.ArrayList;
import java.util.List;

public class BaseExpandableClickCell extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in initView and null until then; several setters below check for
     * null so they can be called before binding.
     */
    @BindView(R.id.expandable_clickcell_above_divider)
    View aboveDivider;
    @BindView(R.id.expandable_clickcell_below_divider)
    View belowDivider;
    @BindView(R.id.expandable_clickcell_iv)
    ImageView arrowImageView;
    @BindView(R.id.expandable_clickcell_title_tv)
    TextView titleTextView;
    @BindView(R.id.expandable_clickcell_title_iv)
    ImageView titleImageView;
    @BindView(R.id.expandable_expanded_ll)
    LinearLayout expandedLinearLayout;
    @BindView(R.id.expandable_clickcell_ll)
    LinearLayout clickCell;
    @BindView(R.id.expandable_clickcell_header_ll)
    LinearLayout headerLayout;
    @BindView(R.id.expandable_clickcell_title_ll)
    LinearLayout iconContainer;
    private boolean isExpanded;
    /**
     * Set only by showDividers; when true, each toggle also shows or hides the below divider.
     */
    private boolean showDividers;
    private OnExpandedListener onExpandedListener;
    private String title;
    private boolean showLeftIcon;
    private boolean isLightTheme;

    private int textTitleColor;

    private int theme;

    public BaseExpandableClickCell(Context context) {
        super(context);
        initView();
    }

    /**
     * Reads attributes into fields without touching any view; onFinishInflate applies them later
     * through initView. Index 1 is the title color, 2 the title, 0 the left-icon flag and 4 the
     * theme, where a value of 0 sets isLightTheme. Other indices are ignored. If the icon
     * attribute is absent, showLeftIcon stays false and the icon is hidden.
     */
    public BaseExpandableClickCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseExpandableClickCell);
        for (int i = 0, size = typedArray.getIndexCount(); i < size; i++) {
            final int attr = typedArray.getIndex(i);
            // attribute indices within the BaseExpandableClickCell styleable
            switch (attr) {
                case 1:
                    textTitleColor = typedArray.getInteger(attr, -1);
                    break;
                case 2:
                    title = typedArray.getString(attr);
                    break;
                case 0:
                    showLeftIcon = typedArray.getBoolean(attr, true);
                    break;
                case 4:
                    theme = typedArray.getInteger(attr, -1);
                    if (theme == 0) {
                        isLightTheme = true;
                    }
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * Runs after XML inflation has added this cell's own children, so initView can move them into
     * the expanded area.
     */
    @Override
    protected void onFinishInflate() {
        initView();
        super.onFinishInflate();
    }

    /**
     * Children must be copied out before detachAllViewsFromParent removes them. Inflating with
     * attachToRoot true returns this view itself, so binding fills this cell's fields from its own
     * hierarchy. That hierarchy must contain every bound id.
     */
    private void initView() {
        final int childCount = getChildCount();
        final List<View> childViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            childViews.add(getChildAt(i));
        }

        detachAllViewsFromParent();
        final View rootView =
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(rootView, this);

        if (showLeftIcon) {
            titleImageView.setVisibility(View.VISIBLE);
        } else {
            titleImageView.setVisibility(View.GONE);
        }
        // The light theme switches the title to white and the icons to their white drawables.
        if (isLightTheme) {
            titleTextView.setTextColor(getResources().getColor(R.color.whiteFFFFFF));
            titleImageView.setImageResource(R.drawable.ic_question_mark_white);
            arrowImageView.setImageResource(R.drawable.ic_arrow_extend_white);
        }

        // Only nonzero values are applied. Zero, the unset field default, keeps the layout color.
        if (textTitleColor != 0) {
            titleTextView.setTextColor(textTitleColor);
        }
        setTitle(title);
        isExpanded = false;
        // Each click flips isExpanded, shows or hides the expanded area, and swaps the arrow
        // between the extend and close drawables in the white or black set chosen by theme.
        clickCell.setOnClickListener(v -> {
            if (isExpanded) {
                if (showDividers && belowDivider != null) {
                    belowDivider.setVisibility(View.GONE);
                }
                isExpanded = false;
                expandedLinearLayout.setVisibility(View.GONE);
                if (isLightTheme) {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_extend_white);
                } else {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_extend_black);
                }
            } else {
                if (showDividers && belowDivider != null) {
                    belowDivider.setVisibility(View.VISIBLE);
                }
                isExpanded = true;
                expandedLinearLayout.setVisibility(View.VISIBLE);

                if (isLightTheme) {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_close_white);
                } else {
                    arrowImageView.setImageResource(R.drawable.ic_arrow_close_black);
                }
            }
            invalidate();
        });

        // Reattaches the saved children inside the expanded area in their original order.
        for (int i = 0, size = childViews.size(); i < size; i++) {
            expandedLinearLayout.addView(childViews.get(i));
        }
    }

    /**
     * Only this one-argument overload is redirected. Calls that pass an index or layout params, as
     * the layout inflater does, go to the cell itself. It needs initView to have run, or
     * expandedLinearLayout is null.
     */
    @Override
    public void addView(View child) {
        expandedLinearLayout.addView(child);
    }

    public void setTitle(String title) {
        this.title = title;
        titleTextView.setText(title);
        invalidate();
        requestLayout();
    }

    /**
     * Unlike the String overload, this leaves the title field unchanged.
     */
    public void setTitle(Spanned title) {
        titleTextView.setText(title);
        invalidate();
        requestLayout();
    }

    /**
     * Reports after every size change, so a listener sees the expanded area's new height once a
     * toggle's layout pass resizes the cell.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onExpandedListener != null) {
            onExpandedListener.onExpanded(isExpanded, findViewById(R.id.expandable_expanded_ll).getHeight());
        }
    }

    public void setOnExpandedListener(OnExpandedListener onExpandedListener) {

        this.onExpandedListener = onExpandedListener;
    }

    /**
     * Sets the text color resource id {@link androidx.annotation.ColorRes} of the title's text
     */
    public void setTitleColor(@ColorRes final int titleColorRes) {
        // Values of 0 or below are ignored.
        if (null != titleTextView && titleColorRes > 0) {
            titleTextView.setTextColor(ContextCompat.getColor(getContext(),
                titleColorRes));
        }
    }

    /**
     * Sets the color resource id {@link androidx.annotation.ColorRes} of the right icon
     */
    public void setRightIconColor(@ColorRes final int colorRes) {
        // Only -1 is ignored; any other value is resolved as a color resource and applied as a
        // color filter on the arrow.
        if (null != arrowImageView && -1 != colorRes) {
            arrowImageView.setColorFilter(ContextCompat.getColor(getContext(),
                colorRes));
        }
    }

    /**
     * Sets the title text style to bold or normal
     */
    public void setTitleStyleBold(final Boolean isBold) {
        // A null typeface with a style makes TextView use the default font family in that style,
        // which replaces any custom font. isBold must be non-null because it is unboxed.
        if (null != titleTextView) {
            if (isBold) {
                titleTextView.setTypeface(null, Typeface.BOLD);
            } else {
                titleTextView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /*
     * sets if layout supports dividers
     */
    public void showDividers() {
        // Moves the horizontal margin from the click row onto the header and adds 20 pixels of top
        // padding to the expanded area. It shows the above divider and hides the below one until
        // the next expand.
        this.showDividers = true;
        if (null != clickCell) {
            clickCell.setPadding(0, 0, 0, 0);
        }
        if (null != headerLayout) {
            headerLayout.setPadding((int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0,
                (int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0);
        }
        if (null != expandedLinearLayout) {
            expandedLinearLayout.setPadding(0, 20, 0, 0);
        }
        if (null != aboveDivider) {
            aboveDivider.setVisibility(View.VISIBLE);
        }
        if (null != belowDivider) {
            belowDivider.setVisibility(View.GONE);
        }
    }

    /**
     * A subclass can override this to inflate another layout, which must hold every id bound in
     * initView.
     */
    public int getLayoutId() {
        return R.layout.vf_layout_expandable_clickcell;
    }

    public interface OnExpandedListener {
        void onExpanded(boolean isExpanded, int height);
    }
}
