/*
 * Shows one row with an icon, a title and a bold description line, used for a service or network
 * status. The constructor reads the title and description from styled attributes, inflates the
 * layout returned by getLayout and applies them. Later calls such as isWork, setImage and
 * setImageViewMargine adjust the row. Several setters treat -1, null or non-positive values as
 * "leave unchanged".
 */
package com.brasalio.sellanor.view.custom.view.common.netz_info;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfIncidentNetworkItem extends LinearLayout {
    private Context context;
    private ImageView iconImageView;
    private BaseTextView titleTextView;
    private BaseTextView briefTextView;


    public VfIncidentNetworkItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attribute index 4 supplies the title and index 3 the description; other indices are
        // ignored, and either value stays null when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VodafoneItemDescriptionButton);
        String title = null;
        String brief = null;
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 4:
                    title = typedArray.getString(attr);
                    break;
                case 3:
                    brief = typedArray.getString(attr);
                    break;
            }
        }
        typedArray.recycle();
        // This must run before the setters, which dereference the views it looks up.
        initView();
        setTitle(title);
        setDescription(brief);
        // Passing -1 makes each setter skip, which leaves the layout's own sizes and colors in
        // place.
        setSubTitleTextSize(-1);
        setTitleTextSize(-1);
        setTitleColor(-1);
        setSubTitleolor(-1);

        briefTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }


    public void setSubTitleolor(int color) {
        // -1 is the no-change sentinel; opaque white is also the int -1, so it is skipped as well.
        if (color != -1) {
            briefTextView.setTextColor(color);
        }
    }


    public void setTitleColor(int color) {
        if (color != -1) {
            titleTextView.setTextColor(color);
        }
    }

    public void setBiggerSize() {
        // Sets the title to 14 sp.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    public void setTitle(String titleString) {
        if (titleString != null) {
            titleTextView.setText(titleString);
        }
    }

    public String getTitle() {
        return titleTextView != null ? titleTextView.getText().toString() : null;
    }

    /**
     * Null hides the description entirely instead of showing empty text.
     */
    public void setDescription(String briefString) {
        if (briefString != null) {
            briefTextView.setText(briefString);
            briefTextView.setVisibility(VISIBLE);
        } else {
            briefTextView.setVisibility(GONE);
        }
    }
    /**
     * false shows the restriction text and hides the icon; true clears the description and shows
     * the tick.
     */
    public void isWork(boolean isWork) {
        if (!isWork) {
            setDescription(context.getString(R.string.vf_netzinfo_incident_mobile_network_result_title_restrictions));
            iconImageView.setVisibility(INVISIBLE);
        } else {
            setDescription(null);
            setImage(R.drawable.incident_tick);
        }
    }

    public void setImage(int resID) {
        // -1 hides the icon but keeps its space, since an INVISIBLE view still takes part in
        // layout.
        if (resID != -1) {
            iconImageView.setImageResource(resID);
            iconImageView.setVisibility(VISIBLE);
        } else {
            iconImageView.setVisibility(INVISIBLE);
        }
    }
    public void setImageViewMargine(){
        // The container id comes from a separate module's resources, and only the left and right
        // padding change.
        View container=findViewById(com.lorrania.foundation.R.id.container);
        container.setPadding(context.getResources().getDimensionPixelSize(R.dimen.vf_netzinfo_image_viewer_padding), container.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.vf_netzinfo_image_viewer_padding), container.getPaddingBottom());

    }
    public ImageView getImage() {
        return iconImageView;
    }

    public void setTitleTextSize(float px) {
        // Zero and negative sizes are ignored, so -1 keeps the current size.
        if (px > 0) {
            titleTextView.setTextSize(px);
        }
    }

    public void setSubTitleTextSize(float px) {
        if (px > 0) {
            briefTextView.setTextSize(px);
        }
    }

    public String getDescription() {
        return briefTextView != null ? briefTextView.getText().toString() : null;
    }
    public void hideDescription() {
        if (briefTextView != null)
            briefTextView.setVisibility(GONE);
    }
    private void initView() {
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        titleTextView = findViewById(R.id.title_TextView);
        briefTextView = findViewById(R.id.brif_TextView);
        iconImageView = findViewById(R.id.icon_ImageView);
    }
    /**
     * A subclass can override this to inflate another layout that has the same three ids, but it
     * runs during the constructor, before the subclass's own fields are set.
     */
    protected int getLayout() {
        return R.layout.vf_row_netz_info_incident_network_item;
    }
}
