/*
 * Builds one ViewPager page per package, showing a usage gauge with progress and maximum texts, a
 * unit, a description and an expiry date. Each text whose value is empty is hidden.
 * instantiateItem binds the adapter's own fields to the new page with ButterKnife, fills them,
 * adds the page to the container and returns it as its key; isViewFromObject matches that key by
 * identity and destroyItem removes it. Tapping the usage area of the centred page opens the quick
 * check screen, while tapping a side page pages toward it. As a TransformerListener, the adapter
 * shows the description and expiry only on the centred page.
 */
package com.brasalio.sellanor.view.adapter.mvf.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.customview.VisViewPager;
import com.ixvoza.vis.mcare.transformation.TransformerListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfHomePackagesTabletAdapter extends PagerAdapter implements TransformerListener {

    /**
     * instantiateItem casts each element to MvfPackageServiceModel, so the list must hold that
     * subtype.
     */
    protected ArrayList<? extends VfPackageServiceModel> items;
    /**
     * These fields are rebound on every instantiateItem call, so each one refers to the last page
     * built and is used only within that call.
     */
    @Bind(R.id.home_package_progress_tv) TextView progressTextView;
    @Bind(R.id.home_package_maximum_tv) TextView maximumTextView;
    @Bind(R.id.home_package_desc_tv) TextView descTextView;
    @Bind(R.id.home_package_unit_tv) TextView unitTextView;
    @Bind(R.id.home_package_expiry_date_tv) TextView expiryDateTextView;
    @Bind(R.id.home_package_usage_layout) RelativeLayout usageLayout;
    @Bind(R.id.home_package_usage_view_gauge) CircleGauge usageView;
    @Bind(R.id.package_description) LinearLayout packageLayout;
    boolean businessUser;
    private Context context;
    /**
     * Page size in pixels. A sixth of it becomes the description's side padding when there is a
     * single package.
     */
    private int itemWH;
    private VisViewPager viewPager;

    public MvfHomePackagesTabletAdapter(Context context, ArrayList<? extends VfPackageServiceModel> items, int itemWH, VisViewPager viewPager, boolean businessUser) {
        this.items = items;
        this.context = context;
        this.itemWH = itemWH;
        this.viewPager = viewPager;
        this.businessUser = businessUser;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mvf_row_home_item_package, container, false);
        // This must run before any field is used below, because binding is what points the fields
        // at this page's views.
        ButterKnife.bind(this, view);
        MvfPackageServiceModel model = (MvfPackageServiceModel) items.get(position);

        if (!(TextUtils.isEmpty(model.getProgressText()))) {
            progressTextView.setText(model.getProgressText());

        } else {
            progressTextView.setVisibility(View.GONE);
        }

        if (!(TextUtils.isEmpty(model.getMaxText()))) {
            // The maximum text follows the "out of" label and a space, for example the label
            // followed by " 500".
            maximumTextView.setText(context.getString(R.string.mvf_quickcheck_out_of_label) + " " + model.getMaxText());
        } else {
            maximumTextView.setVisibility(View.GONE);
        }

        if (businessUser) {
            // Business users get 50px of top and bottom padding on the page and 50px of side
            // padding on the description block; that block keeps its own vertical padding.
            view.setPadding(0, 50, 0, 50);
            packageLayout.setPadding(50, packageLayout.getPaddingTop(), 50, packageLayout.getPaddingBottom());
        }

        // Flat packages put the type description in the maximum slot, replacing the "out of" text
        // and making the slot visible even when maxText was empty.
        if (model.isFlat()) {
            maximumTextView.setText(model.getTypeDescription());
            maximumTextView.setVisibility(View.VISIBLE);
        }

        // The unit is shown only for RedPlus, Data and Voice; any other type, or a null type,
        // hides it.
        if ((model.getType() != null) && ((model.getType().equals(MvfPackageServiceModel.PackageType.RedPlus) ||
                model.getType().equals(MvfPackageServiceModel.PackageType.Data) ||
                model.getType().equals(MvfPackageServiceModel.PackageType.Voice)))) {
            unitTextView.setText(model.getTypeDescription());
            unitTextView.setVisibility(View.VISIBLE);
        } else {
            unitTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getDescription())) {
            descTextView.setText(model.getDescription());

            if (items != null && items.size() == 1) {
                // With itemWH 360, the description gets 60px of padding on each side.
                descTextView.setPadding(itemWH / 6, 0, itemWH / 6, 0);
            }

        } else {
            descTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getFormattedExpiryDate())) {
            expiryDateTextView.setText(model.getFormattedExpiryDate());
        } else {
            expiryDateTextView.setVisibility(View.GONE);
        }

        HashMap<PointF, Integer> rangeColor = new HashMap<>();
        rangeColor.put(new PointF(0f, 100f), Color.WHITE);
        usageView.setRangeColor(rangeColor);

        // A maximum of zero or less draws an empty gauge, 0 out of 1, so the gauge never gets a
        // zero maximum.
        if (model.getMax() > 0) {
            usageView.setProgress(model.getProgress());
            usageView.setMax(model.getMax());
        } else {
            usageView.setProgress(0);
            usageView.setMax(1);
        }

        usageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the index this page was built for; comparing it with the pager's
                // current item tells whether the tapped page is the centred one.
                if (position == viewPager.getCurrentItem()) {
                    BaseNavigationManager.getInstance().navigateToMvfQuickCheckFragment();
                } else {
                    // In an infinite pager the direction normally follows index order. Tapping the
                    // first page while on the last one, or the last page while on the first one,
                    // reverses it so the pager wraps by one step.
                    if (viewPager.getAdapter() instanceof InfinitePagerAdapter) {
                        if (position < viewPager.getCurrentItem()) {
                            if (viewPager.getCurrentItem() == items.size() - 1 && position == 0) {
                                viewPager.swipeRight();
                            } else {
                                viewPager.swipeLeft();
                            }
                        } else {
                            if (viewPager.getCurrentItem() == 0 && position == items.size() - 1) {
                                viewPager.swipeLeft();
                            } else {
                                viewPager.swipeRight();
                            }
                        }
                    } else {
                        // A plain adapter jumps straight to the tapped page with a smooth scroll.
                        viewPager.setCurrentItem(position, true);
                    }
                }
            }
        });

        // The page must be in the container before it is returned as its own key.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void onTransformCenteredItem(View v) {
        // Visibility comes from the text instantiateItem set, so a field that was left empty stays
        // hidden when its page is centred.
        TextView desc = (TextView) v.findViewById(R.id.home_package_desc_tv);
        desc.setVisibility(TextUtils.isEmpty(desc.getText()) ? View.GONE : View.VISIBLE);
        TextView expiry = (TextView) v.findViewById(R.id.home_package_expiry_date_tv);
        expiry.setVisibility(TextUtils.isEmpty(expiry.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTransformOthersItem(View v) {
        // Side pages hide both fields whatever their text.
        v.findViewById(R.id.home_package_desc_tv).setVisibility(View.GONE);
        v.findViewById(R.id.home_package_expiry_date_tv).setVisibility(View.GONE);
    }
}
