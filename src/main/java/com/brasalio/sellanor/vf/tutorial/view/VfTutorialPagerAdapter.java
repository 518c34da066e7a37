/*
 * Supplies one ViewPager page per drawable id, each a full-size ImageView that is center-cropped,
 * so the page count is always the array length.
 */
package com.brasalio.sellanor.vf.tutorial.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.PagerAdapter;

public class VfTutorialPagerAdapter extends PagerAdapter {
    private Context mContext;
    private int[] resImagesDrawableIds;

    public VfTutorialPagerAdapter(Context context, @DrawableRes int[] resImagesDrawableIds) {
        mContext = context;
        this.resImagesDrawableIds = resImagesDrawableIds;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Pages are built fresh each time and never reused.
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Position is in 0..length-1 because getCount returns the array length.
        imageView.setImageResource(resImagesDrawableIds[position]);
        collection.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The object is the ImageView that instantiateItem returned for this position.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return resImagesDrawableIds.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping existing
        // ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison is enough.
        return view == object;
    }
}
