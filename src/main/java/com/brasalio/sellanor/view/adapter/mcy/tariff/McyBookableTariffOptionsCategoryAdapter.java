/*
 * Shows one ViewPager page per tariff-option category, each page a linear container holding one
 * inflated row per bookable option. instantiateItem fills a page and remembers the last row it
 * inflated, and getRowHeight measures that row. fixViewPagerDimens multiplies that height by the
 * option count of the chosen page and sets the pager's height on the next global layout. A page
 * must be instantiated before fixViewPagerDimens is called. Until then there is no row to measure,
 * so the height is 0 and is measured again on the next call.
 */
package com.brasalio.sellanor.view.adapter.mcy.tariff;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.ArrayList;

public class McyBookableTariffOptionsCategoryAdapter extends PagerAdapter {

    Activity context;
    ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffSubCategoryServiceModels;
    /**
     * Cached height of one row including its vertical margins. 0 means not yet measured, and
     * fixViewPagerDimens fills it lazily.
     */
    int viewPagerCellHeight;
    /**
     * Most recently inflated row of any page, overwritten on every row, and used only as the
     * sample that getRowHeight measures.
     */
    private View row = null;
    private RecyclerView[] recyclerViews;
    private LinearLayout[] containerLayouts;
    private RecyclerView recyclerView;
    ViewPager currentViewPager;
    private String zeroCostHint;

    public McyBookableTariffOptionsCategoryAdapter(Activity context, ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffSubCategoryServiceModels, ViewPager currentViewPager, String zeroCostHint)
    {
        this.context = context;
        this.zeroCostHint = zeroCostHint;
        this.mcyTariffSubCategoryServiceModels = mcyTariffSubCategoryServiceModels;
        this.currentViewPager = currentViewPager;
        // Both arrays are sized once from the category count, so the category list must not grow
        // after construction or instantiateItem would index past their end.
        this.recyclerViews = new RecyclerView[mcyTariffSubCategoryServiceModels.size()];
        this.containerLayouts = new LinearLayout[mcyTariffSubCategoryServiceModels.size()];
    }


    public Object instantiateItem(ViewGroup collection, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.mcy_row_bookable_tariff_options, collection, false);
        // The container found here is the object returned as the page key, so it is what
        // isViewFromObject and destroyItem receive.
        containerLayouts[position] = (LinearLayout) view.findViewById(R.id.tariff_options_per_category_ll);

        // One row per bookable option of this category. A category with no options yields an empty
        // container.
        for (int i = 0; i < mcyTariffSubCategoryServiceModels.get(position).getBookableTariffOptions().size(); i++) {
            row = LayoutInflater.from(context).inflate(R.layout.mcy_row_bookable_tariff, containerLayouts[position], false);
            initView(row, position, i);
            containerLayouts[position].addView(row);
        }
        containerLayouts[position].invalidate();
        collection.addView(containerLayouts[position]);
        return containerLayouts[position];
    }

    @Override
    public int getItemPosition(Object object){
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every page
        // instead of keeping existing ones.
        return POSITION_NONE;
    }

    public int getCount() {
        return mcyTariffSubCategoryServiceModels.size();
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return paramView == (View)paramObject;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mcyTariffSubCategoryServiceModels.get(position).getTitle();
    }

    /**
     * Measures the sample row with UNSPECIFIED specs to get its natural height, then adds top and
     * bottom margins. For example, 48 measured plus 8 and 8 gives 64. The row's layout params must
     * be MarginLayoutParams for the casts to succeed.
     */
    public int getRowHeight() {

        int mHeight = 0;

        if (row != null)
        {
            row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mHeight = row.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin;
        }

        return mHeight;
    }


    /**
     * Sizes the pager to fit every row of the page at index. For example, a cell height of 64 with
     * 3 options gives 192, and padding of 16 top and 16 bottom makes the pager 224 pixels tall.
     */
    public void fixViewPagerDimens(int index) {
        if (viewPagerCellHeight == 0) {
            viewPagerCellHeight = getRowHeight();
        }

        final int totalHeight = viewPagerCellHeight * mcyTariffSubCategoryServiceModels.get(index).getBookableTariffOptions().size();

        final ViewTreeObserver vto = currentViewPager.getViewTreeObserver();
        // The height is applied on the next global layout rather than immediately. The listener
        // removes itself, so each call resizes the pager once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // These new params replace the pager's existing ones, so its width becomes
                // wrap_content and any earlier margins are dropped.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = totalHeight + currentViewPager.getPaddingTop() + currentViewPager.getPaddingBottom();

                currentViewPager.setLayoutParams(layoutParams);

                currentViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Binds one option row: its title, its price text, and an info button that opens the detail
     * screen for that option.
     */
    private void initView(View v, int viewPagerPosition, int itemPosition)
    {

        final TariffOptionsHolder tariffOptionsHolder = new TariffOptionsHolder(v);
        final McyPackageServiceModel mcyPackageServiceModel = (McyPackageServiceModel) mcyTariffSubCategoryServiceModels.get(viewPagerPosition).getBookableTariffOptions().get(itemPosition);
        tariffOptionsHolder.title.setText(mcyPackageServiceModel.getTitle());
        // The zero check is an exact string comparison with the formatted zero-euro text. Any
        // other spelling of zero is shown as an ordinary price.
        if(!mcyPackageServiceModel.getFormattedPrice().equals("0,00 \u20ac")) {
            tariffOptionsHolder.price.setText(mcyPackageServiceModel.getFormattedPrice());
        } else {
            // A free tariff shows the caller-supplied zeroCostHint, while a free option shows the
            // generic free-description string resource.
            if(mcyPackageServiceModel.isTariff()){
                tariffOptionsHolder.price.setText(zeroCostHint);
            } else{
                tariffOptionsHolder.price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
            }
        }

        // The listener captures this row's model, so each button opens its own option. The holder
        // object itself is only used to look up the views.
        tariffOptionsHolder.infoBaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseNavigationManager.getInstance().navigateToMcyTariffDetailsBaseFragment(mcyPackageServiceModel);
            }
        });
    }

    class TariffOptionsHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected BaseTextView title;
        protected BaseTextView price;
        protected View view;
        BaseButton infoBaseButton;

        public TariffOptionsHolder(View v) {
            super(v);
            // Setting a listener makes the whole row clickable, but onClick is empty, so only the
            // info button reacts.
            v.setOnClickListener(this);
            title  = (BaseTextView) v.findViewById(R.id.bookable_tariff_title);
            price  = (BaseTextView) v.findViewById(R.id.bookable_tariff_price);
            infoBaseButton  = (BaseButton) v.findViewById(R.id.tariff_info_button);
            view = v;

        };

        @Override
        public void onClick(View v) {


        }
    }
}
