/*
 * Pager adapter that builds one consumption page per package model and fills its icon, amount,
 * unit, suffix, progress, validity and hint views. instantiateItem inflates a page, binds it
 * through mapViewData and adds it to the container. destroyItem removes that same view, and
 * isViewFromObject works because the page view itself is the key object. Context is taken from the
 * fragment once at construction, and every page's clicks are forwarded to that fragment's onClick.
 */
package com.brasalio.sellanor.vf.tiles.consumption_tile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class ConsumptionTilePagerAdapter extends PagerAdapter {

    private ArrayList<PackageUIModel> packageUIModels;
    private Context context;
    private BaseTileFragment tileFragment;

    /**
     * The list is kept by reference, not copied, so getCount and instantiateItem read whatever it
     * holds at call time.
     */
    public ConsumptionTilePagerAdapter(BaseTileFragment tileFragment, ArrayList<PackageUIModel> packageUIModels) {
        this.packageUIModels = packageUIModels;
        this.context = tileFragment.getContext();
        this.tileFragment = tileFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view can be added explicitly below and returned
        // as the page key.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_consumption, container, false);
        // The pager asks only for positions from 0 to getCount minus one, so the index stays
        // within the list.
        PackageUIModel packageUIModel = packageUIModels.get(position);
        mapViewData(itemView, packageUIModel);
        container.addView(itemView);
        return itemView;
    }

    private void mapViewData(View view, PackageUIModel packageUIModel) {
        ImageView iconView = view.findViewById(R.id.iconView);
        TextView bigTileTitleText = view.findViewById(R.id.bigTileTitleText);
        TextView bigTileAmountText = view.findViewById(R.id.bigTileAmountText);
        TextView bigTileAmountUnitOfMeasureText = view.findViewById(R.id.bigTileAmountUnitOfMeasureText);
        TextView bigTileAmountSuffixText = view.findViewById(R.id.bigTileAmountSuffixText);
        ProgressBar usageProgressBar = view.findViewById(R.id.consumption_progress_bar);
        TextView bigTileTariffName = view.findViewById(R.id.bigTileTariffName);
        TextView bigTileHintName = view.findViewById(R.id.bigTileHintName);

        // Icons are looked up by lower-cased name. An unknown name hides the icon as INVISIBLE,
        // which keeps its space in the layout, while an empty name leaves the layout's default
        // image in place.
        if (!StringUtils.isNullEmpty(packageUIModel.getPackageIcon())) {
            Drawable drawable = Util.getTileIcon(context, packageUIModel.getPackageIcon().toLowerCase());
            if (drawable != null)
                iconView.setImageDrawable(drawable);
            else
                iconView.setVisibility(View.INVISIBLE);
        }
        bigTileTitleText.setText(StringUtils.isNullEmpty(packageUIModel.getPackageTitleText()) ? "" : packageUIModel.getPackageTitleText());
        // A trailing space is added after the trimmed amount so that, for example, "2.5" and the
        // unit "GB" read as "2.5 GB" across the two views.
        String packageConsumptionText = packageUIModel.getPackageConsumptionText() == null ? ""
                : packageUIModel.getPackageConsumptionText().trim().concat(" ");
        bigTileAmountText.setText(packageConsumptionText);

        // In the dimmed state, only the icon, title and greyed amount remain visible; the other
        // detail views become INVISIBLE so the page keeps its size.
        if (!packageUIModel.isInDimmedState()) {
            // Flat packages hide the unit with GONE, which collapses its space instead of leaving
            // a gap.
            if (!packageUIModel.isFlatPackage()) {
                String unitOfMeasureText = packageUIModel.getPackageUnitText() == null ? ""
                        : packageUIModel.getPackageUnitText().trim();
                bigTileAmountUnitOfMeasureText.setText(unitOfMeasureText);
            } else
                bigTileAmountUnitOfMeasureText.setVisibility(View.GONE);

            String bigTileAmountSuffixTextValue = packageUIModel.getPackageConsumptionSuffixText() == null ? ""
                    : packageUIModel.getPackageConsumptionSuffixText();
            bigTileAmountSuffixText.setText(bigTileAmountSuffixTextValue);

            // The cast truncates the percentage, so 73.9 shows as 73.
            if (packageUIModel.isProgressShown())
                usageProgressBar.setProgress((int) packageUIModel.getPackageConsumptionProgressPercentage());
            else
                usageProgressBar.setVisibility(View.GONE);

            String bigTileTariffNameValue = packageUIModel.getPackageValidityDateText() == null ? ""
                    : packageUIModel.getPackageValidityDateText();
            bigTileTariffName.setText(bigTileTariffNameValue);

            String bigTileHintNameValue = packageUIModel.getPackageHintText() == null ? ""
                    : packageUIModel.getPackageHintText();
            bigTileHintName.setText(bigTileHintNameValue);
            // The model supplies a color resource id, which is resolved against the adapter's
            // context.
            bigTileHintName.setTextColor(ContextCompat.getColor(context, packageUIModel.getPackageHintTextColor()));
        } else {
            bigTileAmountText.setTextColor(context.getResources().getColor(R.color.lightgrey));
            bigTileAmountUnitOfMeasureText.setVisibility(View.INVISIBLE);
            bigTileAmountSuffixText.setVisibility(View.INVISIBLE);
            usageProgressBar.setVisibility(View.INVISIBLE);
            bigTileTariffName.setVisibility(View.INVISIBLE);
            bigTileHintName.setVisibility(View.INVISIBLE);
        }
        // Each page forwards its own view to the fragment, so the fragment can tell which page was
        // tapped.
        view.setOnClickListener(v -> tileFragment.onClick(v));
    }

    @Override
    public int getCount() {
        return packageUIModels.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
