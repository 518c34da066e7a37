/*
 * Phone variant of the actual-cost list that keeps one header view. Each update writes today's
 * date, the title, the sum with a euro suffix and an arrow into it. On a non-refresh update the
 * header is re-attached to the list. A click on the header goes to the listener, and
 * handleExpansion and handleCollapstion swap the arrow image.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Date;

public class MvfActualCostPhoneCustomView extends MvfActualCostBaseCustomView {
    /**
     * Inflated on first use, then reused, so a refresh updates the same header that is already in
     * the list.
     */
    ViewGroup headerView = null;

    protected MvfHomeModel quickCheckModel;

    private String title;
    private String actualCost;
    onActualCostkClickListener onActualCostkClickListener;
    protected ImageView arrowImageView;
    protected LinearLayout actualCostHeaderContainer;

    public MvfActualCostPhoneCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfActualCostPhoneCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor supplies the title and click listener; the XML constructors leave them
     * null.
     */
    public MvfActualCostPhoneCustomView(Context context, String title, String actualCost, onActualCostkClickListener onActualCostkClickListener) {
        super(context);
        this.title = title;
        this.actualCost = actualCost;
        this.onActualCostkClickListener = onActualCostkClickListener;
    }

    @Override
    protected void addHeaderAndFooter(String sum, boolean isRefresh) {
        if (headerView == null) {
            // A null root keeps the header detached, as addHeaderView needs.
            headerView = (ViewGroup) inflate(context, R.layout.mvf_actual_cost_header, null);
        }

        BaseTextView actualCostHeaderTextView = headerView.findViewById(R.id.actual_cost_header_textview);
        // Today's date is formatted as day.month.four-digit year and fills the string resource's
        // placeholder with a leading space.
        actualCostHeaderTextView.setText(getResources().getString(R.string.mvf_actual_cost_header, " " + DateUtils.getDateFormated(new Date(), "dd.MM.yyyy")));

        BaseTextView bottomSheetTitle = headerView.findViewById(R.id.bottom_sheet_title_textview);
        arrowImageView = headerView.findViewById(R.id.sliding_arrow_iv);
        BaseTextView bottomSheetActualCost = headerView.findViewById(R.id.bottom_sheet_actual_cost_textview);
        // A sum of "12,50" shows as "12,50", a space, then the euro string.
        bottomSheetActualCost.setText(sum + " " + getResources().getString(R.string.vf_euro));
        bottomSheetTitle.setText(title);

        // On a full load any existing header is removed first, so adding it again leaves one copy;
        // on refresh only the texts above change.
        if (!isRefresh && listView.getHeaderViewsCount() > 0) {
            listView.removeHeaderView(headerView);
        }
        if (!isRefresh) {
            listView.addHeaderView(headerView);
        }

        // Each call sets a new listener that replaces the previous one.
        headerView.setOnClickListener(v -> {
            onActualCostkClickListener.onActualCostClicked();
        });
    }

    public void handleExpansion() {
        // arrowImageView stays null until the header is first built, so these calls do nothing
        // before that.
        if(arrowImageView != null) {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_extend_white));
        }
    }

    public void handleCollapstion() {
        if(arrowImageView != null) {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_extend_white_up));
        }
    }

    @Override
    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel) {

    }

    public interface onActualCostkClickListener {
        void onActualCostClicked();
    }
}
