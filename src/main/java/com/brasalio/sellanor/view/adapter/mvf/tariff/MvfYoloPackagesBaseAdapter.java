/*
 * Pager adapter that shows yolo packages as pages 85% of the pager's width, all carrying the icon
 * chosen by one package type. instantiateItem inflates a page, shows title and description as
 * HTML, and adds benefit text for minutes and SMS packages or cost text for data packages. It then
 * records in extraViews which extra text view ended up visible for that position.
 * dataValueToString and round are static helpers for the benefit amount, and
 * canSelectTheGivenIndex checks an index against the page count.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfYoloPackagesBaseAdapter extends PagerAdapter {

    private MvfYoloPackageModel.PackageType packageType;
    private ArrayList<MvfYoloPackageModel> yoloPackages;
    private Context context;
    /**
     * One slot per package, sized from the list at construction, so a position at or beyond that
     * initial size would not fit.
     */
    private View[] extraViews;

    public MvfYoloPackagesBaseAdapter(Context context, ArrayList<MvfYoloPackageModel> yoloPackages, MvfYoloPackageModel.PackageType packageType) {
        this.context = context;
        this.yoloPackages = yoloPackages;
        this.packageType = packageType;
        this.extraViews = new View[yoloPackages.size()];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MvfYoloPackageModel yoloPackage = yoloPackages.get(position);
        final View v = LayoutInflater.from(context).inflate(R.layout.mvf_layout_yolo_item, null);

        ImageView iconImageView = (ImageView) v.findViewById(R.id.yolo_package_icon_iv);
        BaseTextView titleTextView = (BaseTextView) v.findViewById(R.id.yolo_package_title_tv);
        BaseTextView subtitleTextView = (BaseTextView) v.findViewById(R.id.yolo_package_subtitle_tv);

        BaseTextView extraDataTextView = (BaseTextView) v.findViewById(R.id.yolo_extra_data_tv);

        BaseTextView extraCostTextView = (BaseTextView) v.findViewById(R.id.yolo_extra_cost_tv);

        // A null type hides the icon; a non-null type other than the three listed leaves the icon
        // view as inflated.
        if (packageType != null) {

            if (packageType == MvfYoloPackageModel.PackageType.minutes) {
                iconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_voice));
            } else if (packageType == MvfYoloPackageModel.PackageType.sms) {
                iconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_sms));
            } else if (packageType == MvfYoloPackageModel.PackageType.data) {
                iconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_yolo_data));
            }

        } else {
            iconImageView.setVisibility(View.GONE);
        }

        if (yoloPackage != null) {

            if (StringUtils.isEmpty(yoloPackage.getTitle())) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(Html.fromHtml(yoloPackage.getTitle()));
            }

            if (StringUtils.isEmpty(yoloPackage.getDescription())) {
                subtitleTextView.setVisibility(View.GONE);
            } else {
                subtitleTextView.setText(Html.fromHtml(yoloPackage.getDescription()));
            }

            // Benefit text applies only to minutes and SMS packages, and only when the benefit is
            // above 0.
            if (packageType == MvfYoloPackageModel.PackageType.minutes || packageType == MvfYoloPackageModel.PackageType.sms) {
                if (yoloPackage.getBenefit() > 0) {
                    extraDataTextView.setVisibility(View.VISIBLE);
                    double benefitValue = yoloPackage.getBenefit();
                    // The benefit goes through dataValueToString and a newline before entering the
                    // string, e.g. 1536 becomes "1.5 GB\n".
                    extraDataTextView.setText(context.getResources().getString(R.string.mvf_yolo_packge_benefit_text, dataValueToString(benefitValue) + "\n"));
                }
            }

            if (packageType == MvfYoloPackageModel.PackageType.data) {
                if (yoloPackage.getCost() > 0) {
                    extraCostTextView.setVisibility(View.VISIBLE);
                    // The cost is formatted by StringUtils with an empty coin argument and
                    // trimmed; the whole resulting string then passes through replaceDotWithComma.
                    String cost = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) yoloPackage.getCost(), "").trim();
                    extraCostTextView.setText
                            (StringUtils.replaceDotWithComma(context.getResources().getString(R.string.mvf_yolo_packge_cost_text, cost)));
                }
            }


        } else {
            iconImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);
            extraDataTextView.setVisibility(View.GONE);
            extraCostTextView.setVisibility(View.GONE);
        }
        container.addView(v);

        // The data view wins if both are visible; a null slot means this page shows neither extra
        // view.
        if (extraDataTextView.getVisibility() == View.VISIBLE) {
            extraViews[position] = extraDataTextView;
        } else if (extraCostTextView.getVisibility() == View.VISIBLE) {
            extraViews[position] = extraCostTextView;
        } else {
            extraViews[position] = null;
        }

        return v;
    }

    @NonNull
    public static String dataValueToString(double value) {
        String unit = "MB";
        if (value >= 1024) {
            value /= 1024;
            unit = "GB";
        }

        double rounded = round(value, 1);

        String formatted;
        if (rounded - (int) rounded == 0) {
            formatted = (int) rounded + " " + unit;
        } else {
            formatted = round(value, 1) + " " + unit;
        }
        return formatted;
    }

    /**
     * Scales by 10 to the power of places, rounds half up to a long and scales back, e.g. 1.25 at
     * 1 place gives 12.5, then 13, then 1.3; negative places are rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long)Math.pow(10,places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * Accepts only 0 up to count minus 1, e.g. with 3 packages 0 to 2 pass while -1 and 3 fail.
     */
    public boolean canSelectTheGivenIndex(int index) {
        if (index < 0) return false;
        if (isEmpty()) return false;
        if (getCount() <= index) return false;
        return true;
    }

    @Override
    public int getCount() {
        return yoloPackages.size();
    }

    @Override
    public float getPageWidth(int position) {
        return 0.85f;
    }
}
