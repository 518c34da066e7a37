/*
 * Supplies ViewPager pages, one for each pass model in the given list. Each page is a card showing
 * upper-cased titles, an icon loaded with Glide from the model's URL, and an optional coloured
 * hint. instantiateItem builds the page, attaches it and returns the page view itself as its key;
 * isViewFromObject matches that key by identity and destroyItem removes it. The size string passed
 * to the constructor decides whether setUiComponentsPositions changes the margins. Tapping a card
 * hands its model to whatever listener is set at the moment of the tap.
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
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MvfPassAdapter extends PagerAdapter {

    private Context context;
    /**
     * Stored as given, not copied, so getCount reads the current size of this same list.
     */
    private List<MvfEnjoyMorePassModel> passes;
    private OnClickListener onClickListener;
    private String passSize;

    public MvfPassAdapter(Context context, List<MvfEnjoyMorePassModel> passes, String passSize) {
        this.context = context;
        this.passes = passes;
        // passSize is compared with "small" on every page built, so it must not be null.
        this.passSize = passSize;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager asks only for positions below getCount, so the position indexes the list
        // directly.
        final MvfEnjoyMorePassModel model = passes.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.mvf_enjoy_more_item_pass, container, false);
        // These go into instance fields rather than locals because setUiComponentsPositions reads
        // them. Each new page overwrites them, so they describe only the latest page.
        cardContainer = layout.findViewById(R.id.mvf_enjoy_more_item_container);
        textViewTitle = layout.findViewById(R.id.textViewTitle);
        textViewSubtitle = layout.findViewById(R.id.textViewSubtitle);
        imageViewIcon = layout.findViewById(R.id.imageViewIcon);
        BaseTextView textViewHint = layout.findViewById(R.id.textViewHint);

        // Runs before any content is set and before the page is attached, and it changes only
        // layout params.
        setUiComponentsPositions(passSize);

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
        // Visibility follows isShowHint on every page. A card without a hint therefore collapses
        // the hint view with GONE instead of leaving blank space.
        textViewHint.setVisibility(model.isShowHint() ? View.VISIBLE : View.GONE);
        if (model.isShowHint()) {
            // Green background for bookable passes, blue otherwise
            textViewHint.setBackground(model.getStatus().equals(BusinessConstants.EnjoyMoreStatusEnum.Bookable)
                    ? ContextCompat.getDrawable(context, R.drawable.bg_enjoy_more_curved_green_transparent)
                    : ContextCompat.getDrawable(context, R.drawable.bg_enjoy_more_curved_blue_transparent));
            textViewHint.setText(model.getHint());
        }

        // The pager shows only the views that instantiateItem attaches itself, so the page must be
        // added before it is returned.
        container.addView(layout);

        // The lambda captures this page's model, so each card reports its own pass even though the
        // shared fields point at the latest page.
        cardContainer.setOnClickListener(view -> {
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
     * Returns this so the call can be chained onto the constructor.
     */
    public MvfPassAdapter setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    View cardContainer;
    private BaseTextView textViewTitle;
    private BaseTextView textViewSubtitle;
    private ImageView imageViewIcon;

    // Narrows card and icon margins and removes title indents for small passes
    private void setUiComponentsPositions(String passSize) {
        // Any value other than "small" leaves the inflated layout as it is. The casts below expect
        // the card and icon to sit in a ConstraintLayout and the titles in a LinearLayout, and any
        // other parent type throws ClassCastException.
        if (passSize.equals("small")) {
            ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) cardContainer.getLayoutParams();
            containerParams.setMarginStart((int) context.getResources().getDimension(R.dimen.vodafone_pass_switching_pager_margin));
            containerParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.vodafone_pass_switching_pager_margin));
            // The container's params are changed in place, so requestLayout makes them take
            // effect. The other views get their params reassigned through setLayoutParams, which
            // also triggers a new layout.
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
