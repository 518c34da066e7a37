/*
 * Supplies ViewPager pages for a list of passes on the home screen, one page per model. Each page
 * shows upper-cased titles, an icon loaded with Glide, the pass name and a short description.
 * instantiateItem fills the page, attaches it and returns the view as its key, which
 * isViewFromObject matches by identity and destroyItem removes. Only the detail text view responds
 * to taps. It passes the page's model to a listener of MvfPassAdapter's OnClickListener type, so
 * one handler can serve both adapters.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MvfVodafonePassesHomeAdapter extends PagerAdapter {

    private Context context;
    private List<MvfEnjoyMorePassModel> passes;
    private MvfPassAdapter.OnClickListener onClickListener;
    /**
     * These view fields are reassigned for every page built, so after several pages they point at
     * the last one. Click handling relies on the model each page captured, not on these fields.
     */
    private BaseTextView textViewPassName;
    private BaseTextView textViewShortDescription;
    private BaseTextView textViewTitle;
    private BaseTextView textViewSubtitle;
    private BaseTextView textViewPassDetail;
    private ImageView imageViewIcon;

    private String passSize;

    public MvfVodafonePassesHomeAdapter(Context context, List<MvfEnjoyMorePassModel> passes, String passSize) {
        this.context = context;
        // Stored as given, and its size drives getCount.
        this.passes = passes;
        this.passSize = passSize;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager asks only for positions below getCount, so the position indexes the list
        // directly.
        final MvfEnjoyMorePassModel model = passes.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.mvf_enjoy_more_item_vodafone_pass, container, false);

        textViewTitle = layout.findViewById(R.id.textViewTitle);
        textViewSubtitle = layout.findViewById(R.id.textViewSubtitle);
        textViewPassName = layout.findViewById(R.id.textViewPassName);
        textViewShortDescription = layout.findViewById(R.id.textViewShortDescription);
        textViewPassDetail = layout.findViewById(R.id.textViewPassDetail);
        imageViewIcon = layout.findViewById(R.id.imageViewIcon);

        // When StringUtils treats a title as empty, the text inflated with the layout stays in
        // place.
        if (!StringUtils.isEmpty(model.getCardTitle1())) {
            textViewTitle.setText(model.getCardTitle1().toUpperCase());
        }

        if (!StringUtils.isEmpty(model.getCardTitle2())) {
            textViewSubtitle.setText(model.getCardTitle2().toUpperCase());
        }

        if (!StringUtils.isEmpty(model.getIconURL())) {
            Glide.with(context)
                    .load(model.getIconURL())
                    .into(imageViewIcon);
        }
        // Unlike the titles, the name and short description keep their original case.
        if (!StringUtils.isEmpty(model.getName())) {
            textViewPassName.setText(model.getName());
        }
        if (!StringUtils.isEmpty(model.getShortDescription())) {
            textViewShortDescription.setText(model.getShortDescription());
        }

        // The page must be attached to the container before it is returned, or the pager will not
        // show it.
        container.addView(layout);

        // The click target here is the detail text view, not the whole card. The lambda captures
        // this page's model, and the listener is read at tap time, so a listener set after the
        // pages exist still receives clicks.
        textViewPassDetail.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClicked(model);
            }
        });

        return layout;
    }

    /**
     * Converts sp to pixels using the display metrics and cuts off the fraction, so 14.7 px
     * becomes 14.
     */
    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, so an identity check is enough.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the full width of the pager.
        return 1.0f;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public int getCount() {
        return passes.size();
    }

    /**
     * Takes MvfPassAdapter's listener type, so a caller can pass the same implementation to both
     * adapters. Returns this so the call can be chained.
     */
    public MvfVodafonePassesHomeAdapter setOnClickListener(MvfPassAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    View cardContainer;

    // Narrows card and icon margins and removes title indents for small passes
    private void setUiComponentsPositions(String passSize) {
        if (passSize.equals("small")) {
            ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) cardContainer.getLayoutParams();
            containerParams.setMarginStart((int) context.getResources().getDimension(R.dimen.vodafone_pass_switching_pager_margin));
            containerParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.vodafone_pass_switching_pager_margin));
            cardContainer.requestLayout();

            LinearLayout.LayoutParams textViewTitleParams = (LinearLayout.LayoutParams) textViewTitle.getLayoutParams();
            textViewTitleParams.setMarginStart(0);
            textViewTitle.setLayoutParams(textViewTitleParams);

            LinearLayout.LayoutParams textViewSubtitleParams = (LinearLayout.LayoutParams) textViewSubtitle.getLayoutParams();
            textViewSubtitleParams.setMarginStart(0);
            textViewSubtitle.setLayoutParams(textViewSubtitleParams);

            ConstraintLayout.LayoutParams imageViewIconParams = (ConstraintLayout.LayoutParams) imageViewIcon.getLayoutParams();
            imageViewIconParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.vodafone_pass_small_icon_margin));
            imageViewIcon.setLayoutParams(imageViewIconParams);
        }
    }

    public interface OnClickListener {
        void onClicked(MvfEnjoyMorePassModel model);
    }
}
