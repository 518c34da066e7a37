/*
 * Full-screen dialog that confirms a booked super-hero campaign by showing its success title, HTML
 * message and optional image. The caller must set the campaign with setSuperHeroCampaign before
 * the view is created, because onCreateView runs initUi, which leaves the views unfilled when the
 * campaign is null. The dismiss button closes the dialog and then runs a caller-supplied action,
 * or restores the home tabs when none is set.
 */
package com.brasalio.sellanor.view.custom.dialog.common.superhero;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.utils.CurvedImageView;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfSuperHeroSuccessDialog extends BaseDialog {

    @Bind(R.id.super_hero_success_image)
    @Nullable
    CurvedImageView mSuccessImageView;
    @Bind(R.id.super_hero_success_title)
    BaseTextView mSuccessTitle;
    @Bind(R.id.super_hero_success_description)
    BaseTextView mSuccessDescription;
    @Bind(R.id.super_hero_success_dismiss_button)
    Button mDismissButton;
    protected VfTargetCampaign superHeroCampaign;
    private View rootView;
    private VfMasterConfigModel configModel;
    private boolean isLoading = false;
    /**
     * Action run after the dismiss button closes the dialog; it is null by default, in which case
     * showContent runs instead.
     */
    private Runnable dismissRunnable;

    /**
     * Starts with no dismiss action, so the showContent fallback applies unless a caller sets one.
     */
    public VfSuperHeroSuccessDialog() {
        setDismissRunnable(null);
    }

    public Runnable getDismissRunnable() {
        return dismissRunnable;
    }

    public VfTargetCampaign getSuperHeroCampaign() {
        return superHeroCampaign;
    }

    public void setSuperHeroCampaign(VfTargetCampaign superHeroCampaign) {
        this.superHeroCampaign = superHeroCampaign;
    }

    public void setDismissRunnable(Runnable dismissRunnable) {
        this.dismissRunnable = dismissRunnable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, rootView);
        initUi();

        // The dialog is dismissed first, then either the caller's action or showContent runs.
        mDismissButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (dismissRunnable != null) {
                            dismissRunnable.run();
                        } else {
                            showContent();
                        }
                    }
                });

        return rootView;
    }

    /**
     * Returns early when no campaign was set before the view was created.
     */
    public void initUi() {
        if (superHeroCampaign == null) {
            return;
        }
        mSuccessDescription.setText(Html.fromHtml(superHeroCampaign.getObject().getSuperHeroSuccessMessage()));
        mSuccessDescription.setMovementMethod(new MovementCheck());
        // The message keeps MovementCheck but has setLinksClickable(false).
        mSuccessDescription.setLinksClickable(false);
        mSuccessTitle.setText(superHeroCampaign.getObject().getSuperHeroSuccessTitle());
        String imageUrl = getImageLink();
        // The corner radius and Picasso's asynchronous load apply only when the campaign yields a
        // non-empty image link.
        if (!StringUtils.isEmpty(imageUrl)) {
            mSuccessImageView.setRadius(ScreenUtils.dpToPx(9, getContext()));
            Picasso.with(getActivity()).load(imageUrl).into(mSuccessImageView);
        }
    }

    private String getImageLink() {
        return superHeroCampaign.getObject().getSuperHeroSuccessImage(getContext());
    }

    private int getLayout() {
        return R.layout.vf_dialog_super_hero_success;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: non-down back events are consumed only while isLoading is
        // true, and all other key events fall through to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN && isLoading) {
                        return true;
                    }

                }
                return false;

            }
        });
    }

    public void setConfigModel(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    // Ignores exceptions thrown while handling touches on links.
    public class MovementCheck extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            // Starts as true, so a touch whose handling threw is reported as consumed.
            boolean result = true;
            try {
                result = super.onTouchEvent(textView, spannable, motionEvent);
            } catch (Exception e) {
            }
            return result;
        }
    }

    /**
     * Updates the tabs of a matching home fragment; the base showContent runs only when neither
     * fragment type matches, unlike in the offer dialog.
     */
    @Override
    public void showContent() {
        BaseFragment baseFragmentWeakReference = getBaseFragmentWeakReference().get();
        if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof MvfHomePhoneFragment) {
            ((MvfHomePhoneFragment) baseFragmentWeakReference).getHomePhoneView().showTabsContent();
        } else if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof McyHomeBaseFragment) {
            ((McyHomeBaseFragment) baseFragmentWeakReference).getHomePhoneView().showTabsContent();
        } else {
            super.showContent();
        }
    }
}
