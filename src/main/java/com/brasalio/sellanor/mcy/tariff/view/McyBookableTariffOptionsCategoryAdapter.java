/*
 * Feeds a ViewPager with one page per tariff category. Each page inflates a container layout and
 * adds one row per bookable option into that page's LinearLayout. Only the last category, when it
 * is a CMS tab, uses the entertainment layout (image, title, description, link button); every
 * other page uses a title/price row with an info button. Pages keep their containers in
 * per-position arrays. The last inflated row is kept so fixViewPagerDimens can size the pager to
 * row height × option count.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.Strings;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.utils.tracking.UrlTracker;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class McyBookableTariffOptionsCategoryAdapter extends PagerAdapter {

    /**
     * Used for inflating rows and reading string resources.
     */
    Activity context;
    private String zeroCostHint;
    ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffSubCategoryServiceModels;
    ViewPager currentViewPager;

    /**
     * Indexed by page position and sized to the category count in the constructor. They stay null
     * when the list is null, in which case getCount reports zero pages.
     */
    private LinearLayout[] containerLayouts;
    private RecyclerView[] recyclerViews;

    /**
     * Last row inflated on any page, including the CMS page. getRowHeight measures this row.
     */
    private View row = null;
    /**
     * Height of one row; 0 means not yet measured.
     */
    int viewPagerCellHeight;

    private String screenId;

    public McyBookableTariffOptionsCategoryAdapter(Activity context, ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffSubCategoryServiceModels, ViewPager viewPager, String zeroCostHint, String screenId) {
        this.context = context;
        this.zeroCostHint = zeroCostHint;
        this.mcyTariffSubCategoryServiceModels = mcyTariffSubCategoryServiceModels;
        this.currentViewPager = viewPager;
        this.screenId = screenId;
        if (mcyTariffSubCategoryServiceModels != null) {
            recyclerViews = new RecyclerView[mcyTariffSubCategoryServiceModels.size()];
            containerLayouts = new LinearLayout[mcyTariffSubCategoryServiceModels.size()];
        }
    }

    /**
     * Each option row is inflated against the page's LinearLayout without attaching. This gives
     * the row LinearLayout params, which are margin params and are needed by the cast in
     * getRowHeight. The row is then added explicitly.
     */
    private View inflateTariffViews(View view, @NonNull ViewGroup container, int layoutResource, int position) {
        for (int j = 0; j < mcyTariffSubCategoryServiceModels.get(position).getBookableTariffOptions().size(); j++) {
            View row = LayoutInflater.from(context).inflate(layoutResource, containerLayouts[position], false);
            this.row = row;
            // The CMS branch needs both conditions. For example, with 3 categories, only position
            // 2 whose isCMSTab is true uses the entertainment row; position 1 uses a price row
            // even if it is flagged.
            if (position == mcyTariffSubCategoryServiceModels.size() - 1 && mcyTariffSubCategoryServiceModels.get(position).isCMSTab()) {
                initTariffEntertainmentOptionsView(row, mcyTariffSubCategoryServiceModels.get(position).getBookableTariffOptions(), j);
            } else {
                initView(row, position, j);
            }
            if (this.row != null) {
                ViewGroup parent = (ViewGroup) this.row.getParent();
                if (parent != null) parent.removeView(view);
            }
            this.containerLayouts[position].addView(row);
        }
        this.containerLayouts[position].invalidate();
        container.addView(this.containerLayouts[position]);

        return this.containerLayouts[position];
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.mcy_row_bookable_tariff_options, container, false);

        // Stored so inflateTariffViews can fill this page's row container.
        containerLayouts[position] = view.findViewById(R.id.tariff_options_per_category_ll);

        // Chooses the row layout with the same last-position CMS test used for binding, so layout
        // and binder always match.
        if (position == mcyTariffSubCategoryServiceModels.size() - 1 && mcyTariffSubCategoryServiceModels.get(position).isCMSTab()) {
            inflateTariffViews(view, container, R.layout.mcy_row_tariff_bookable_item, position);
        } else {
            inflateTariffViews(view, container, R.layout.mcy_row_bookable_tariff, position);
        }
        // The root page view is the key object returned to the pager, which isViewFromObject and
        // destroyItem rely on.
        return view;
    }

    @Override
    public int getCount() {
        return (mcyTariffSubCategoryServiceModels != null) ? mcyTariffSubCategoryServiceModels.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (mcyTariffSubCategoryServiceModels != null) ? mcyTariffSubCategoryServiceModels.get(position).getTitle() : "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
        // all pages are destroyed and instantiated again.
        return POSITION_NONE;
    }

    /**
     * Measures the row with UNSPECIFIED in both dimensions to get its natural height, then adds
     * the vertical margins. For example, 120 measured plus margins 8 and 8 gives 136. Returns 0 if
     * no row has been inflated yet.
     */
    public int getRowHeight() {
        int result = 0;
        if (row != null) {
            row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            result = row.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin;
        }
        return result;
    }

    /**
     * Enlarges or shrinks the height of the viewpager based on the number of row items
     *
     * @param oldPos the page position
     */
    public void fixViewPagerDimens(int oldPos) {
        // Cached once it is non-zero. A 0 result leaves the cache empty, so the next call measures
        // again.
        if (viewPagerCellHeight == 0) {
            viewPagerCellHeight = getRowHeight();
        }

        // For example, a row height of 136 and 4 options give 544.
        final int totalHeight = viewPagerCellHeight * mcyTariffSubCategoryServiceModels.get(oldPos).getBookableTariffOptions().size();

        // The new height is applied on the next global layout pass. The listener removes itself,
        // so each call resizes only once.
        currentViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                // Replaces the pager's layout params outright with WRAP_CONTENT width. For
                // example, 544 plus padding 16 and 16 gives a height of 576.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = totalHeight + currentViewPager.getPaddingTop() + currentViewPager.getPaddingBottom();

                currentViewPager.setLayoutParams(params);

                currentViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initView(View rowView, int position, int pos) {
        TariffOptionsHolder holder = new TariffOptionsHolder(rowView);

        final McyTariffPackageModel mcyTariffPackageModel = mcyTariffSubCategoryServiceModels.get(position).getBookableTariffOptions().get(pos);
        holder.title.setText(mcyTariffPackageModel.getTitle());

        // A paid option shows its formatted price. A free tariff shows the zeroCostHint supplied
        // to the constructor. A free non-tariff option shows the fixed free-description string.
        if (!mcyTariffPackageModel.isFree()) {
            // Not Free
            holder.price.setText(FormatUtils.getFormattedCurrency("#0.00", mcyTariffPackageModel.getPrice()));

        } else if (mcyTariffPackageModel.isTariff()) {
            // Free & tariff
            holder.price.setText(zeroCostHint);

        } else {
            // Free  & options
            holder.price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
        }

        // Only the info button navigates, opening details for this specific option. Row taps go to
        // the holder's empty onClick.
        holder.infoBaseButton.setOnClickListener(view -> BaseNavigationManager.getInstance().navigateToMcyTariffDetailsBaseFragment(null, mcyTariffPackageModel));

    }

    /**
     * Inflate and Init Tariff Entertainment options CMS tab.
     *
     * @param rowView         inflate view
     * @param tariffOptionsCat List of Tariff Entertainment options
     * @param pos             position
     */
    private void initTariffEntertainmentOptionsView(View rowView, ArrayList<McyTariffPackageModel> tariffOptionsCat, int pos) {

        // Building the holder hides all four views. Each populated field below makes its own view
        // visible, so views for empty fields stay INVISIBLE and still take up space.
        TariffEntertainmentViewHolder holder = new TariffEntertainmentViewHolder(rowView);

        final McyTariffPackageModel mcyTariffPackageModel = tariffOptionsCat.get(pos);
        if (!StringUtils.isEmpty(mcyTariffPackageModel.getTitle())) {
            setUIViewtoVisible(holder.tariffTitle);
            // Html.fromHtml renders any markup in the text instead of showing the tags.
            holder.tariffTitle.setText(Html.fromHtml(mcyTariffPackageModel.getTitle()));
        }
        if (!StringUtils.isEmpty(mcyTariffPackageModel.getButtonTitle())) {
            setUIViewtoVisible(holder.tariffButton);
            holder.tariffButton.setText(Html.fromHtml(mcyTariffPackageModel.getButtonTitle()));
        }
        if (!StringUtils.isEmpty(mcyTariffPackageModel.getLongDescription())) {
            setUIViewtoVisible(holder.tariffDescription);
            holder.tariffDescription.setText(Html.fromHtml(mcyTariffPackageModel.getLongDescription()));
        }
        if (!StringUtils.isEmpty(mcyTariffPackageModel.getButtonTitle())) {
            setUIViewtoVisible(holder.tariffButton);
            holder.tariffButton.setText(Html.fromHtml(mcyTariffPackageModel.getButtonTitle()));
        }
        if (mcyTariffPackageModel.getIconURL() != null && !Strings.isEmptyOrWhitespace(mcyTariffPackageModel.getIconURL())) {
            setUIViewtoVisible(holder.tariffImage);
            // Glide loads the icon asynchronously into the image view, using the row's context.
            Glide.with(rowView.getContext())
                    .load(mcyTariffPackageModel.getIconURL())
                    .into(holder.tariffImage);
        }

        // Android's setOnClickListener makes the button clickable again, despite the holder
        // disabling it. With an empty action URL, a click does nothing. Otherwise the tracked URL
        // opens in the external browser, or, after a tracking call, in the in-app web view.
        holder.tariffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!StringUtils.isEmpty(mcyTariffPackageModel.getActionButtonUrl()) && mcyTariffPackageModel.isExternalBrowser()) {
                    holder.tariffButton.setClickable(true);
                    BaseNavigationManager.getInstance().navigateToExternalBrowser(UrlTracker.Companion.prepareTrackedURL(mcyTariffPackageModel.getActionButtonUrl(), "tariff"));
                } else if (!StringUtils.isEmpty(mcyTariffPackageModel.getActionButtonUrl()) && !mcyTariffPackageModel.isExternalBrowser()) {
                    holder.tariffButton.setClickable(true);
                    TrackingManager.getInstance().trackState("tariff:options:details (webview)");
                    // The last category's title is used because only that CMS tab uses this row
                    // type.
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(UrlTracker.Companion.prepareTrackedURL(mcyTariffPackageModel.getActionButtonUrl(), "tariff"), mcyTariffSubCategoryServiceModels.get(mcyTariffSubCategoryServiceModels.size() - 1).getTitle(), screenId);
                }
            }
        });

    }

    /**
     * Make the UI item viewable
     *
     * @param view View UI item
     */
    private void setUIViewtoVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * A plain holder created directly per row, not by a RecyclerView. It looks up its views by id
     * and registers itself as the row's click listener, whose empty handler means row taps do
     * nothing.
     */
    private class TariffOptionsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected BaseTextView title;
        protected BaseTextView price;
        protected View view;

        BaseButton infoBaseButton;

        public TariffOptionsHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            this.title = view.findViewById(R.id.bookable_tariff_title);
            this.price = view.findViewById(R.id.bookable_tariff_price);
            this.infoBaseButton = view.findViewById(R.id.tariff_info_button);

            this.view = view;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * The constructor body dereferences the bound fields, so they must already be populated during
     * super(itemView).
     */
    public static class TariffEntertainmentViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder<McyTariffPackageModel> {

        @BindView(R.id.tariff_bookable_img)
        protected ImageView tariffImage;
        @BindView(R.id.tariff_bookable_title_tv)
        protected TextView tariffTitle;
        @BindView(R.id.tariff_bookable_description_tv)
        protected TextView tariffDescription;
        @BindView(R.id.tariff_bookable_btn)
        protected Button tariffButton;

        public TariffEntertainmentViewHolder(final View itemView) {
            super(itemView);

            // Every view starts hidden and the button unclickable;
            // initTariffEntertainmentOptionsView reveals only the views that have content.
            tariffButton.setClickable(false);
            tariffButton.setVisibility(View.INVISIBLE);
            tariffImage.setVisibility(View.INVISIBLE);
            tariffTitle.setVisibility(View.INVISIBLE);
            tariffDescription.setVisibility(View.INVISIBLE);

        }
    }

}
