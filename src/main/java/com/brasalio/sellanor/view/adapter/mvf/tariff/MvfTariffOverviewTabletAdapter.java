/*
 * Pager adapter for a carousel of tariff overview items, each page drawn as a square container of
 * side itemWH with a white oval ring. instantiateItem inflates a page, binds the annotated fields
 * to it, fills them from the model item at that position, attaches click handling, adds the page
 * to the container and sets it expanded or dimmed. The transformer callbacks from
 * TransformerListener switch any page between full content and a dimmed title by looking views up
 * inside that page. A click on the current page navigates according to the item id; a click on
 * another page moves the pager toward it.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.customview.VisViewPager;
import com.ixvoza.vis.mcare.transformation.TransformerListener;

public class MvfTariffOverviewTabletAdapter extends PagerAdapter implements TransformerListener {

    private Context context;
    private VisViewPager viewPager;
    private MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel;
    /**
     * Width and height, in pixels, of each page's container and of its ring drawable.
     */
    private int itemWH;

    /**
     * These fields are rebound on every instantiateItem, so they refer to the most recently
     * created page and are only read within that call.
     */
    @Bind(R.id.tariff_overview_ll)
    LinearLayout itemContainerLinearLayout;

    @Bind(R.id.tariff_overview_dimmed_title_tv)
    TextView itemDimmedTitleTextView;

    @Bind(R.id.tariff_overview_img)
    ImageView itemImage;

    @Bind(R.id.tariff_overview_title_tv)
    TextView itemTitleTextView;

    @Bind(R.id.tariff_overview_subtitle_tv)
    TextView itemSubtitleTextView;

    public MvfTariffOverviewTabletAdapter(Context context, VisViewPager viewPager, MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel, int itemWH) {
        super();
        this.tariffOverviewTabletServiceModel = tariffOverviewTabletServiceModel;
        this.context = context;
        this.itemWH = itemWH;
        this.viewPager = viewPager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.mvf_row_tariff_overview, container, false);
        // Binding must come before the field reads below, which would otherwise refer to the
        // previous page's views or be null.
        ButterKnife.bind(this, itemView);
        final MvfTariffOverviewTabletServiceModel.Item item = tariffOverviewTabletServiceModel.getItems().get(position);
        itemDimmedTitleTextView.setText(item.getTitle());

        itemImage.setBackgroundResource(item.getImageID());
        itemTitleTextView.setText(item.getTitle());
        itemSubtitleTextView.setText(item.getSubtitle());

        // Ring background: an oval with a 6 pixel white stroke and transparent fill, sized itemWH
        // by itemWH to match the layout params set next.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setStroke(6, Color.WHITE);
        gd.setColor(Color.TRANSPARENT);
        gd.setSize(itemWH, itemWH);

        itemContainerLinearLayout.setBackgroundDrawable(gd);
        itemContainerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWH, itemWH));

        final BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
        itemContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation only runs for the page the pager already shows; ids 2, 4, 5 and 3
                // each have their own destination and every other id goes to the young people
                // overview.
                if (position == viewPager.getCurrentItem()) {
                    if (item.getId() == 2) {
                        navigationManager.navigateToMvfRoamingHomeFragment();
                    } else if (item.getId() == 4) {
                        navigationManager.navigateToMvfTariffEntertainmentFragment();
                    } else if (item.getId() == 5) {
                        navigationManager.navigateToMvfTariffOtherFragment(tariffOverviewTabletServiceModel);
                    } else if (item.getId() == 3) {
                        // For id 3 the booked high-speed packages are used first, and the bookable
                        // ones only if the booked list is null or empty; if both are empty the
                        // click does nothing.
                        if (tariffOverviewTabletServiceModel != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel() != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getHighSpeedPackages() != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getHighSpeedPackages().size()>0)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("tariffPackage", tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getHighSpeedPackages());
                            navigationManager.navigateToMvfTariffHighSpeedDetailsFragment(bundle);
                        }
                        else if (tariffOverviewTabletServiceModel != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel() != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getHighSpeedPackages() != null &&
                        		tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getHighSpeedPackages().size()>0)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("tariffPackage", tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getHighSpeedPackages());
                            navigationManager.navigateToMvfTariffHighSpeedDetailsFragment(bundle);
                        }
                        
                    } else {
                        navigationManager.navigateToMvfYoungPeopleOverviewFragment();
                    }
                } else {
                    // With the infinite wrapper the pager is moved one step at a time; the wrap
                    // cases reverse the direction, e.g. with 5 items, current 4 and tapped 0 gives
                    // swipeRight, although 0 < 4 would otherwise give swipeLeft.
                    if (viewPager.getAdapter() instanceof InfinitePagerAdapter) {
                        if (position < viewPager.getCurrentItem()) {
                            if ((viewPager.getCurrentItem() == tariffOverviewTabletServiceModel.getItems().size() - 1) && position == 0) {
                                viewPager.swipeRight();
                            } else {
                                viewPager.swipeLeft();
                            }
                        } else {
                            if ((viewPager.getCurrentItem() == 0) && (position == tariffOverviewTabletServiceModel.getItems().size() - 1)) {
                                viewPager.swipeLeft();
                            } else {
                                viewPager.swipeRight();
                            }
                        }
                    } else {
                        // A plain adapter lets the pager scroll straight to the tapped position,
                        // animating the move.
                        viewPager.setCurrentItem(position, true);
                    }

                }
            }
        });
        container.addView(itemView);

        // Only position 0 starts expanded; every other page starts dimmed until a transformer
        // callback changes it.
        showCenterItem(itemView, position == 0);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is itself the key object returned by instantiateItem, so identity
        // comparison matches them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Count comes from the model's items, so the model must be non-null whenever the pager
        // asks.
        return tariffOverviewTabletServiceModel.getItems().size();
    }

    @Override
    public void onTransformCenteredItem(View view) {
        showCenterItem(view, true);
    }

    @Override
    public void onTransformOthersItem(View view) {
        showCenterItem(view, false);
    }

    /**
     * Looks the views up inside the given page rather than using the bound fields, so it is
     * correct for any page; true shows image, title and subtitle and hides the dimmed title, false
     * does the reverse.
     */
    private void showCenterItem(View view, boolean isVisible) {
        TextView itemDimmedTitleTextView = (TextView) view.findViewById(R.id.tariff_overview_dimmed_title_tv);
        ImageView itemImage = (ImageView) view.findViewById(R.id.tariff_overview_img);
        TextView itemTitleTextView = (TextView) view.findViewById(R.id.tariff_overview_title_tv);
        TextView itemSubtitleTextView = (TextView) view.findViewById(R.id.tariff_overview_subtitle_tv);

        if (isVisible) {
            itemDimmedTitleTextView.setVisibility(View.GONE);
            itemImage.setVisibility(View.VISIBLE);
            itemTitleTextView.setVisibility(View.VISIBLE);
            itemSubtitleTextView.setVisibility(View.VISIBLE);
        } else {
            itemImage.setVisibility(View.GONE);
            itemTitleTextView.setVisibility(View.GONE);
            itemSubtitleTextView.setVisibility(View.GONE);
            itemDimmedTitleTextView.setVisibility(View.VISIBLE);
        }
    }
}
