/*
 * Builds one pager page per package, each 85% of the pager's width so the next page shows at the
 * edge. instantiateItem inflates a page and picks its icon from the adapter-wide package type. It
 * fills the title and subtitle from HTML and shows either a data-benefit line (minutes and SMS) or
 * a cost line (data), then records the visible extra view for that position. dataValueToString and
 * round build the megabyte labels used by the benefit line.
 */
package com.brasalio.sellanor.mvf.tariff.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

/**
 * Base adapter for YOLO screens
 */
public class MvfYoloPackagesBaseAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<MvfYoloPackageModel> yoloPackages;
    /**
     * One type applies to all pages, so every page gets the same icon and the same kind of extra
     * line; null hides the icon.
     */
    private MvfYoloPackageModel.PackageType packageType;
    /**
     * Sized once from the list at construction; each slot holds the visible extra text view of the
     * page at that position, or null.
     */
    private View[] extraViews;

    public MvfYoloPackagesBaseAdapter(Context context, ArrayList<MvfYoloPackageModel> yoloPackages, MvfYoloPackageModel.PackageType packageType) {
        this.context = context;
        this.yoloPackages = yoloPackages;
        this.packageType = packageType;
        extraViews = new View[yoloPackages.size()];
    }


    @Override
    public int getCount() {
        return yoloPackages.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Any value below 1 makes a page narrower than the pager, which leaves part of the
        // neighbouring page visible.
        return 0.85f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MvfYoloPackageModel yoloPackageModel = yoloPackages.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.mvf_layout_yolo_item, null);
        ImageView ivIcon = view.findViewById(R.id.yolo_package_icon_iv);
        BaseTextView title = view.findViewById(R.id.yolo_package_title_tv);
        BaseTextView subtitle = view.findViewById(R.id.yolo_package_subtitle_tv);
        BaseTextView extraData = view.findViewById(R.id.yolo_extra_data_tv);
        BaseTextView extraCost = view.findViewById(R.id.yolo_extra_cost_tv);
        // A non-null type other than the three checked below keeps whatever icon the layout
        // defines.
        if (packageType != null) {
            if (packageType == MvfYoloPackageModel.PackageType.minutes) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_voice));
            } else if (packageType == MvfYoloPackageModel.PackageType.sms) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_sms));
            } else if (packageType == MvfYoloPackageModel.PackageType.data) {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_data));
            }
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        if (yoloPackageModel != null) {
            if (StringUtils.isEmpty(yoloPackageModel.getTitle())) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(Html.fromHtml(yoloPackageModel.getTitle()));
            }
            if (StringUtils.isEmpty(yoloPackageModel.getDescription())) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setText(Html.fromHtml(yoloPackageModel.getDescription()));
            }
            // The benefit is a megabyte amount, e.g. 1536 becomes "1.5 GB", and it is passed with
            // a trailing line break as the argument of the benefit string.
            if ((packageType == MvfYoloPackageModel.PackageType.minutes || packageType == MvfYoloPackageModel.PackageType.sms) && yoloPackageModel.getBenefit() > 0) {
                extraData.setVisibility(View.VISIBLE);
                double dataValue = yoloPackageModel.getBenefit();
                String dataString = dataValueToString(dataValue);
                extraData.setText(context.getResources().getString(R.string.mvf_yolo_packge_benefit_text, dataString + "\n"));
            }

            if (packageType == MvfYoloPackageModel.PackageType.data && yoloPackageModel.getCost() > 0) {
                extraCost.setVisibility(View.VISIBLE);
                // The cost is cast to float, formatted with an empty currency argument and
                // trimmed; after it is placed in the cost string, its dots are replaced with
                // commas.
                String costValue = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) yoloPackageModel.getCost(), "").trim();
                extraCost.setText(StringUtils.replaceDotWithComma(context.getResources().getString(R.string.mvf_yolo_packge_cost_text, costValue)));
            }
        } else { // no package: hide everything
            ivIcon.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
            extraData.setVisibility(View.GONE);
            extraCost.setVisibility(View.GONE);
        }
        container.addView(view);

        // Extra data is checked first; when neither view is visible the slot is reset to null so
        // it never keeps a view from an earlier page at that position.
        if (extraData.getVisibility() == View.VISIBLE){
            extraViews[position] = extraData;
        }else if (extraCost.getVisibility() == View.VISIBLE){
            extraViews[position] = extraCost;
        }else {
            extraViews[position] = null;
        }
        return view;
    }

    /**
     * transform the data to the right string to display
     * ex: 100 -> "100 MB"
     * ex: 1024 -> "1 GB"
     */
    @NonNull
    public static String dataValueToString(double value) {
        String unit = "MB";
        if (value >= 1024) {
            value = value / 1024;
            unit = "GB";
        }
        // After the GB step (values of 1024 and above are divided by 1024) and rounding to one
        // decimal, whole numbers drop the fraction: 2048 gives "2 GB", 100 gives "100 MB" and 1536
        // gives "1.5 GB".
        if (round(value, 1) - (int) (round(value, 1)) == 0) {
            unit = ((int) (round(value, 1))) + " " + unit;
        } else {
            unit = round(value, 1) + " " + unit;
        }
        return unit;
    }

    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // E.g. round(1.46, 1): factor is 10, Math.round(14.6) = 15, then 15 / 10 = 1.5.
        double factor = (long) Math.pow(10, places);
        return Math.round(value * factor) / factor;
    }

    /**
     * The container is cast to ViewPager, so the adapter must be hosted by one.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * True only for 0 <= index < getCount(); with three packages, 0 to 2 pass while -1 and 3 fail,
     * and an empty list rejects every index.
     */
    public boolean canSelectTheGivenIndex(int index) {
        boolean canSelect = true;
        if (index < 0 || isEmpty() || getCount() <= index) {
            canSelect = false;
        }
        return canSelect;
    }
}
