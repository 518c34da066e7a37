/*
 * Custom view that shows one offer nudge sliding in from above and forwards its buttons to
 * NudgeScreenPresenter. canBeShown must run before initEmailBewServices, because it loads the
 * nudge config into the presenter, and the offer fetch that initEmailBewServices starts returns
 * early without that config. The presenter then calls updateView with the fetched campaign. The
 * action button and both dismiss controls hide the view, restart the show-time window and pass the
 * stored campaign on; onClick also reports each dismiss click to the metrics aspect.
 */
package com.brasalio.sellanor.vf.nudge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.nudge.presenter.NudgeScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NudgeView extends BaseCustomView<NudgeScreenPresenter> implements View.OnClickListener {

    // join point used to report clicks to the metrics aspect
    private static JoinPoint.StaticPart onClickJoinPoint;

    View layoutView;

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.subTitle)
    TextView subTitleTextView;
    @BindView(R.id.dismiss_bt)
    Button dismissButton;
    @BindView(R.id.action_bt)
    Button actionButton;
    @BindView(R.id.dismissed_img)
    ImageView dismissedImageView;

    Animation slide_up;
    Animation slide_down;

    /**
     * Campaign last passed to updateView, forwarded by the button handlers; null until an offer
     * has arrived.
     */
    VfTargetCampaign mTargetCampaign;
    Context context;

    /**
     * Set by initEmailBewServices and passed to every presenter action.
     */
    FragmentActivity fragmentActivity;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static description of onClick with AspectJ's Factory once per class load, so each
     * click only needs Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NudgeView.java", NudgeView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.vf.nudge.view.NudgeView",
                        "android.view.View", "view", "", "void"), 155);
    }

    public NudgeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NudgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NudgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    protected NudgeScreenPresenter createPresenter() {
        return new NudgeScreenPresenter();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public TextView getSubTitleTextView() {
        return subTitleTextView;
    }

    public void setSubTitleTextView(TextView subTitleTextView) {
        this.subTitleTextView = subTitleTextView;
    }

    /**
     * Each constructor ends here: inflates the layout into this view, binds the annotated fields,
     * and wires both dismiss controls to onClick and the action button to its own listener.
     */
    public void initView() {
        super.init();
        layoutView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        ButterKnife.bind(this, layoutView);

        dismissedImageView.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        actionButton.setOnClickListener(getActionClickListener());
    }

    /**
     * Hides the nudge, restarts the show-time window, then forwards the stored campaign as an
     * offer action.
     */
    private OnClickListener getActionClickListener() {
        return view -> {
            hideNudgeWithAnimation();
            getPresenter().saveCachingTime();
            handleButtonAction(view);
        };
    }

    /**
     * Makes the view visible, moves it up 525 pixels and animates it back into place over 300 ms.
     */
    private void slideToBottom() {
        layoutView.setVisibility(VISIBLE);
        layoutView.setTranslationY(-525);
        ViewPropertyAnimator viewPropertyAnimator = layoutView.animate();
        viewPropertyAnimator.setDuration(300);
        viewPropertyAnimator.translationY(0);
        viewPropertyAnimator.start();
    }

    /**
     * Animates the view up by its measured height over 300 ms; visibility is set to GONE right
     * after start, which returns before the animation runs.
     */
    private void slideToTop() {
        ViewPropertyAnimator viewPropertyAnimator = layoutView.animate();
        viewPropertyAnimator.setDuration(300);
        viewPropertyAnimator.translationY(-Float.parseFloat(layoutView.getMeasuredHeight() + ""));
        viewPropertyAnimator.start();
        layoutView.setVisibility(GONE);
    }


    /**
     * Fills the texts and button labels from the campaign's object, which must be non-null, slides
     * the view in and tracks the show.
     */
    public void updateView(VfTargetCampaign targetCampaign) {
        mTargetCampaign = targetCampaign;
        titleTextView.setText(targetCampaign.getObject().getTitle());
        subTitleTextView.setText(targetCampaign.getObject().getSubTitle());
        dismissButton.setText(targetCampaign.getObject().getBtn1_title());
        actionButton.setText(targetCampaign.getObject().getBtn2_title());

        slideToBottom();
        trackNudgeShow();
    }

    private int getLayoutId() {
        return R.layout.nudge_email_bew_update_view;
    }


    /**
     * A null config skips the fetch but still stores the activity.
     */
    public void initEmailBewServices(VfMasterConfigModel masterConfigModel, FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        if (masterConfigModel != null) {
            getPresenter().getUpdateOffers();
        }

    }

    public boolean canBeShown(VfMasterConfigModel masterConfigModel) {
        return getPresenter().canBeShown(masterConfigModel);
    }

    public void trackNudgeShow() {
        if (mTargetCampaign != null && presenter != null) {
            presenter.trackOfferShow(mTargetCampaign);
        }
    }

    private void handleButtonAction(View view) {
        getPresenter().handleOfferAction(fragmentActivity, mTargetCampaign, view);
    }


    @Override
    public void onClick(View view) {
        // Each click is reported to the metrics aspect before the switch handles it.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        MetricsAspect.aspectOf().onClick(joinPoint);
        switch (view.getId()) {
            case R.id.dismiss_bt:
                hideNudgeWithAnimation();
                getPresenter().handleDismissAction(fragmentActivity, mTargetCampaign, view);
                break;

            // Stamps the show time before handleDismissAction, which stamps it again.
            case R.id.dismissed_img:
                getPresenter().saveCachingTime();
                hideNudgeWithAnimation();
                getPresenter().handleDismissAction(fragmentActivity, mTargetCampaign, view);

                break;
        }

    }

    /**
     * isShown is false when the view or any ancestor is not visible or the view is detached, so a
     * nudge that is already hidden is not animated again.
     */
    public void hideNudgeWithAnimation() {
        if (layoutView != null && layoutView.isShown()) {
            slideToTop();
        }
    }

}
