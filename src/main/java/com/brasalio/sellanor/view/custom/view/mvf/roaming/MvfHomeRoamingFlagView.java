/*
 * Shows a small roaming flag with a notice bubble on the home screen. init inflates and binds the
 * layout with the container hidden, then asks the presenter to load data. When the model asks for
 * the flag, setRoamingData fills in the notice text and the flag image and calls showFlag.
 * showFlag reveals the container only if the presenter reports that location is enabled, slides
 * and fades the notice in, and then chains into dismissNotice, which fades it out after a pause. A
 * click on the container navigates using the last model received.
 */
package com.brasalio.sellanor.view.custom.view.mvf.roaming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.MvfRoamingNotifierScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

public class MvfHomeRoamingFlagView extends BaseCustomView<MvfRoamingNotifierScreenPresenter> implements MvfRoamingView {

    @BindView(R.id.home_roaming_flag_imageview)
    ImageView flagImageView;
    @BindView(R.id.home_roaming_flag_ll)
    LinearLayout containerLayout;
    @BindView(R.id.home_roaming_flag_notice_ll)
    LinearLayout noticeLinearLayout;
    @BindView(R.id.home_roaming_flag_notice_tv)
    TextView noticeTextView;


    /**
     * Holds the last model passed to setRoamingData; it is null until then, and navigate does
     * nothing while it is null.
     */
    private MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel;
    private View view;

    public MvfHomeRoamingFlagView(Context context) {
        this(context, null);
    }

    public MvfHomeRoamingFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvfHomeRoamingFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // The layout must be inflated and bound before the load starts, because setRoamingData
        // writes to the bound views.
        createView();
        presenter.loadViewData();
    }

    public View createView() {
        // Inflating with this as the root attaches the layout to this view and returns this view
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.mvf_layout_home_roaming_flag, this);
        ButterKnife.bind(this, view);
        // The container stays hidden until setRoamingData decides the flag should show; INVISIBLE
        // still reserves its space in the layout.
        containerLayout.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    protected MvfRoamingNotifierScreenPresenter createPresenter() {
        return new MvfRoamingNotifierScreenPresenter();
    }

    @Override
    public void onConfigLoad(VfMasterConfigModel config) {
        super.onConfigLoad(config);
    }

    @Override
    public void setRoamingData(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
        // The model must not be null here, because isShouldShowFlag is called on it directly.
        this.mvfRoamingNotifierServiceModel = mvfRoamingNotifierServiceModel;

        if (mvfRoamingNotifierServiceModel.isShouldShowFlag()) {
            String defaultNoticeText = getResources().getString(R.string.mvf_home_roaming_flag_notice_default) + "\n"
                    + getResources().getString(R.string.mvf_home_roaming_flag_notice_roaming_option);
            String flagNoticeText = defaultNoticeText;

            // A non-empty country replaces the first line with the formatted title that contains
            // the country; a null or empty country keeps the default text, and both versions end
            // with the roaming option line.
            if (mvfRoamingNotifierServiceModel.getCountry() != null &&
                    (!mvfRoamingNotifierServiceModel.getCountry().isEmpty())) {
                flagNoticeText = getResources().getString(R.string.mvf_home_roaming_floating_title_label, mvfRoamingNotifierServiceModel.getCountry()) + "\n"
                        + getResources().getString(R.string.mvf_home_roaming_flag_notice_roaming_option);
            }
            noticeTextView.setText(flagNoticeText);


            // Glide shows the default drawable as a placeholder while the flag loads; with no URL
            // the default drawable is set directly.
            if (mvfRoamingNotifierServiceModel.getFlagUrl() != null &&
                    !mvfRoamingNotifierServiceModel.getFlagUrl().isEmpty()) {
                Glide.with(getContext()).load(mvfRoamingNotifierServiceModel.getFlagUrl()).
                        placeholder(R.drawable.ic_roaming_default).into(flagImageView);
            } else {
                flagImageView.setImageResource(R.drawable.ic_roaming_default);
            }
            showFlag();
        } else {
            containerLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void showFlag() {
        // When location is off, the container stays hidden and no animation runs, even if the
        // model asked for the flag.
        if (!presenter.isLocationEnabled(context)) {
            containerLayout.setVisibility(View.INVISIBLE);
            return;
        } else {
            containerLayout.setVisibility(View.VISIBLE);
        }
        // TranslateAnimation takes pixel deltas, so the notice slides in from 50 px to the left
        // while its alpha goes from 0 to 1. Both run over 1000 ms with one shared accelerating
        // interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(-50, 0, 0, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setDuration(1000);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the fade-out, so the notice appears and then disappears without any
                // further call.
                dismissNotice();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        noticeLinearLayout.startAnimation(animationSet);
    }

    public void dismissNotice() {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        // Waits 3000 ms before a 1000 ms fade, so the notice is gone about 5 s after showFlag
        // started (1000 + 3000 + 1000 ms).
        animation.setStartOffset(3000);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter the view snaps back to full alpha when the animation ends, so
                // it has to be hidden explicitly.
                noticeLinearLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        noticeLinearLayout.startAnimation(animation);
    }

    @OnClick(R.id.home_roaming_flag_ll)
    protected void navigate() {
        if (mvfRoamingNotifierServiceModel != null) {
            String country = mvfRoamingNotifierServiceModel.getCountry();
            // With no country the user goes to the roaming home screen; otherwise the user goes to
            // that country's details.
            if (country == null || country.isEmpty()) {
                BaseNavigationManager.getInstance().navigateToMvfRoamingHomeFragment();
            } else {
                BaseNavigationManager.getInstance().navigateToMvfRoamingCountryDetailsFragment(country);
            }
        }
    }

    public boolean isViewVisible() {
        // Returns false while containerLayout is null, which is before binding or after unbinding,
        // and also while the container is INVISIBLE.
        return containerLayout != null && containerLayout.getVisibility() == View.VISIBLE;
    }
}
