/*
 * Shows a service row whose status comes from an incident item, with an expandable area that lists
 * the 2G, 3G and 4G networks that are down. initView inflates the layout and caches the header
 * item, the three network items, the arrow and the expandable container. setIncidentExpendItems
 * marks the header as working or restricted. It then either hides the arrow and the area, or fills
 * in each failing network and opens the area through setExpanded. After every size change, the
 * registered listener receives the expanded state and the area's height.
 */
package com.brasalio.sellanor.view.custom.view.common.netz_info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;

import java.util.ArrayList;

public class VfIncidentNetworkExpandableClickCell extends LinearLayout {
    private ImageView arrowImageView;
    private VfIncidentNetworkItem mIncidentNetworkItem;
    private VfIncidentNetworkItem m2GIncidentNetworkItem;
    private VfIncidentNetworkItem m3GIncidentNetworkItem;
    private VfIncidentNetworkItem m4GIncidentNetworkItem;

    private FrameLayout clickCell;
    private LinearLayout expandedLinearLayout;
    Context context;
    /**
     * This is false after initView and is flipped only by setExpanded; disableExpanding hides the
     * area without resetting it.
     */
    private boolean isExpanded;
    private OnExpandedListener onExpandedListener;

    public VfIncidentNetworkExpandableClickCell(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VfIncidentNetworkExpandableClickCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void initView() {
        // Clears existing children so that calling initView again does not stack a second copy of
        // the layout.
        detachAllViewsFromParent();
        LayoutInflater.from(context).inflate(R.layout.vf_row_netz_info_incident_network_expand_clickable_cell, this, true);
        expandedLinearLayout = findViewById(R.id.row_expandable_expanded_linearlayout);
        arrowImageView = findViewById(R.id.row_expandable_clickcell_imageview);
        clickCell = findViewById(R.id.row_expandable_clickcell_linearlayout);
        mIncidentNetworkItem = findViewById(R.id.incident_mobile_networItem);
        m2GIncidentNetworkItem = findViewById(R.id.incident_2G_networItem);
        m3GIncidentNetworkItem = findViewById(R.id.incident_3G_networItem);
        m4GIncidentNetworkItem = findViewById(R.id.incident_4G_networItem);

        isExpanded = false;
    }



    /**
     * Zeroes only the left and right padding of the expandable area; top and bottom padding are
     * kept.
     */
    public void removeAnyHorizontalMargine() {
        expandedLinearLayout.setPadding(0, expandedLinearLayout.getPaddingTop(),
                0, expandedLinearLayout.getPaddingBottom());
    }

    /**
     * Child views added from outside go into the expandable area.
     */
    @Override
    public void addView(View view) {
        // Only this one-argument overload is redirected; inflation in initView attaches through
        // addView(View, LayoutParams), so the layout itself is added to this view directly.
        expandedLinearLayout.addView(view);
    }

    public void setTitle(String title) {
        mIncidentNetworkItem.setTitle(title);
        invalidate();
        requestLayout();
    }

    /**
     * A null item skips the header status and disables expanding; a working service, or a missing
     * or empty network list, also disables expanding.
     */
    public void setIncidentExpendItems(VfNetzInfoIncidentServiceItem vfNetzInfoIncidentServiceItem) {
        if (vfNetzInfoIncidentServiceItem != null) {

            mIncidentNetworkItem.isWork(vfNetzInfoIncidentServiceItem.IsWorked());
        }
        if (vfNetzInfoIncidentServiceItem == null || vfNetzInfoIncidentServiceItem.IsWorked() ||
                vfNetzInfoIncidentServiceItem.getNetworkList() == null
                || vfNetzInfoIncidentServiceItem.getNetworkList().isEmpty()) {
            disableExpanding();
        } else {
            boolean _IsAnyNetworkNotWorking = false;
            ArrayList<VfNetzInfoIncidentServiceItem.Network> _VfNetzInfoIncidentServiceItem = vfNetzInfoIncidentServiceItem.getNetworkList();
            for (int i = 0; i < _VfNetzInfoIncidentServiceItem.size(); i++) {
                // Types 1, 2 and 3 map to the 2G, 3G and 4G rows, and any other type is ignored; a
                // list holding only such other types leaves the flag false and disables expanding.
                int _type = _VfNetzInfoIncidentServiceItem.get(i).type;
                switch (_type) {
                    case 1:
                        setServiceViewContent(m2GIncidentNetworkItem, getContext().getString(R.string
                                .vf_netzinfo_incident_mobile_network_result_title_service_2g));
                        m2GIncidentNetworkItem.setBiggerSize();
                        _IsAnyNetworkNotWorking = true;
                        break;

                    case 2:
                        setServiceViewContent(m3GIncidentNetworkItem, getContext().getString(R.string.vf_netzinfo_incident_mobile_network_result_title_service_3g));
                        m3GIncidentNetworkItem.setBiggerSize();
                        _IsAnyNetworkNotWorking = true;
                        break;
                    case 3:
                        setServiceViewContent(m4GIncidentNetworkItem, getContext().getString(R.string.vf_netzinfo_incident_mobile_network_result_title_service_4g));
                        m4GIncidentNetworkItem.setBiggerSize();
                        _IsAnyNetworkNotWorking = true;
                        break;

                }
            }
            // Example: for a list with types 1 and 3, the 2G and 4G rows get the cancel icon, 14
            // sp titles and become visible, the flag is true, and the area opens.
            if (!_IsAnyNetworkNotWorking) {
                disableExpanding();
            } else {
                // setExpanded toggles, so it is called only when the cell is not already open.
                if (!isExpanded) {
                    setExpanded();
                }
            }
        }
        // Both a redraw and a relayout are requested, since rows may have changed visibility and
        // text size.
        invalidate();
        requestLayout();
    }

    /**
     * Each failing network row gets the cancel image and side padding, and becomes visible.
     */
    private void setServiceViewContent(VfIncidentNetworkItem incidentNetworkItem
            , String title) {
        incidentNetworkItem.setTitle(title);
        incidentNetworkItem.setImage(R.drawable.incident_cancel);
        incidentNetworkItem.setImageViewMargine();
        incidentNetworkItem.setVisibility(VISIBLE);
    }
    private void disableExpanding() {
        // Removes any touch listener on the header so it no longer reacts; isExpanded is left
        // unchanged.
        clickCell.setOnTouchListener(null);
        arrowImageView.setVisibility(GONE);
        expandedLinearLayout.setVisibility(GONE);
    }

    public void setExpanded() {
        // Collapsing also hides the arrow, and expanding makes it visible again.
        if (isExpanded) {
            isExpanded = false;
            expandedLinearLayout.setVisibility(GONE);
            arrowImageView.setVisibility(GONE);
        } else {
            isExpanded = true;
            expandedLinearLayout.setVisibility(VISIBLE);
            arrowImageView.setVisibility(VISIBLE);
        }
        invalidate();
    }

    public View getExpandableChildAt(int index) {
        return expandedLinearLayout.getChildAt(index);
    }

    public int getExpandableChildCount() {
        return expandedLinearLayout.getChildCount();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onExpandedListener != null) {
            // This reports on every size change, not only after setExpanded, so a listener may
            // receive the same state more than once.
            onExpandedListener.onExpanded(isExpanded, findViewById(R.id.row_expandable_expanded_linearlayout).getHeight());
        }
    }

    /**
     * Callback for hosts that track the open state and the height of the expanded area.
     */
    public interface OnExpandedListener {
        void onExpanded(boolean isExpanded, int expandedLayoutHeight);
    }

    public OnExpandedListener getOnExpandedListener() {
        return onExpandedListener;
    }

    public void setOnExpandedListener(OnExpandedListener onExpandedListener) {
        this.onExpandedListener = onExpandedListener;
    }

}
