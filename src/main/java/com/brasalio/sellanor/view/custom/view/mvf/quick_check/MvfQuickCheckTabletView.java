/*
 * Tablet quick-check view that draws booked packages as a plain vertical stack inside one
 * LinearLayout, not as a scrolling list. setViewData adds a header row, builds the tablet adapter,
 * asks it for every row view in order and appends each to the container. It then switches the view
 * to its content state. The header's title and the text of its help dialog depend on the inherited
 * businessUser flag.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.mvf.quick_check.MvfQuickCheckBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.quick_check.MvfQuickCheckTabletAdapter;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.ArrayList;

public class MvfQuickCheckTabletView extends MvfQuickCheckBaseView {


    public MvfQuickCheckTabletView(Context context) {
        super(context);
    }

    public MvfQuickCheckTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfQuickCheckTabletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Bind(R.id.quickCheckLinearLayout)
    LinearLayout volumeDataLinearLayout;

    @Override
    public void init() {
        super.init();
    }

    /**
     * The header is inflated with no parent, so its root layout attributes are ignored. The
     * container gives it default layout params when it is added.
     */
    private void addHeader(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.mvf_row_quick_check_header, null, false);
        ImageButton contextualhelpBtn = (ImageButton) headerView.findViewById(R.id.quick_check_contextual_help);

        // Only business users get the alternate title; for others the title from the layout stays.
        if (businessUser) {
            BaseTextView quickCheckTitleHeader = (BaseTextView) headerView.findViewById(R.id.title_screen_TextView);
            quickCheckTitleHeader.setText(R.string.mvf_quick_check_title_business);
        }

        contextualhelpBtn.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                if(businessUser) {
                    showDialog(getResources().getString(R.string.mvf_quickcheck_info_dialog_title_business), getResources().getString(R.string.mvf_quickcheck_info_dialog_desc_business), false, null);
                }
                else {
                    showDialog(getResources().getString(R.string.mvf_quickcheck_info_dialog_title), getResources().getString(R.string.mvf_quickcheck_info_dialog_desc), false, null);
                }
            }
        });

        volumeDataLinearLayout.addView(headerView);
    }

    @Override
    public void setViewData(ArrayList<MvfPackageServiceModel> bookedPackageServiceModels) {
        // The container is not cleared here, so the header and rows are appended after whatever it
        // already holds.
        addHeader();
        // The fragment behind the weak reference must still be a live BaseFragment at this point,
        // because its master config is passed to the adapter.
        adapter = new MvfQuickCheckTabletAdapter(getContext(), bookedPackageServiceModels,this, ((BaseFragment)getBaseFragmentWeakReference().get()).getMasterConfig());
        for (int i =0 ; i < adapter.getCount(); i++) {
            // Each row is built with no view to recycle and no parent, one per adapter item, so
            // every package gets its own view.
            View item = adapter.getView(i, null, null);
            volumeDataLinearLayout.addView(item);
        }

        showContent();

    }

    @Override
    public MvfQuickCheckBasePresenter getPresenter() {
        return presenter;
    }
}
