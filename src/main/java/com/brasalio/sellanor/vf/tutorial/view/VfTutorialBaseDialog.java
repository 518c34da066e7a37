/*
 * Shows a dialog with a swipeable row of full-screen tutorial images that a subclass's presenter
 * supplies, plus a dot indicator for the pages. Callers go through showTutorial, which shows the
 * dialog only when a context is given, the subclass allows it and the presenter has at least one
 * image. Once shown, onCreateView inflates the fixed layout, binds the views with ButterKnife and
 * then runs initUi to fill the pager. The dialog closes on release of the back key, on the close
 * button or when the pager reports a swipe out, and the binding is released in onDestroy.
 */
package com.brasalio.sellanor.vf.tutorial.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.tutorial.presenter.VfTutorialBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.view_pager.BounceListenerViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class VfTutorialBaseDialog<P extends VfTutorialBaseScreenPresenter> extends BaseDialog {

    private int currentPosition;
    /**
     * Binding made in onCreateView; it must outlive the view fields it fills and is undone in
     * onDestroy.
     */
    private Unbinder mUnbinder;
    View rootView;

    @BindView(R.id.mvf_dialog_tutorial_viewpager)
    protected BounceListenerViewPager viewPager;
    @BindView(R.id.mvf_dialog_tutorial_circle_indicator)
    CircleIndicator circlePageIndicator;


    /**
     * Subclass switch checked by showTutorial before anything is shown.
     */
    public abstract boolean isShowTutorial();

    /**
     * Called from both initUi and showTutorial, so it must be usable before the view exists.
     */
    protected abstract VfTutorialBaseScreenPresenter getPresenter();

    private VfTutorialBaseScreenPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is ignored; only the inflated layout below is returned.
        super.onCreateView(inflater, null, savedInstanceState);
        // Binding must happen before initUi, which uses viewPager and circlePageIndicator.
        mUnbinder = ButterKnife.bind(this, rootView = inflater.inflate(getLayout(), container, false));
        initUi();
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            boolean consumed = false;
            // Only non-down events of the back key dismiss, so one press closes the dialog once,
            // on release; the down event is left unconsumed.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() != KeyEvent.ACTION_DOWN)) {
                dismiss();
                consumed = true;
            }
            return consumed;
        });
        return rootView;
    }

    protected void initUi() {
        // The pager's swipe-out callback closes the dialog.
        viewPager.setOnSwipeOutListener(() -> dismiss());
        viewPager.setAdapter(new VfTutorialPagerAdapter(getContext(), getPresenter().getTutorialImagesResArray()));
        // Must follow setAdapter, because the indicator reads the pager's adapter to draw one dot
        // per page.
        circlePageIndicator.setViewPager(viewPager);
    }

    @OnClick(R.id.mvf_dialog_tutorial_close_button)
    public void onClickCloseButton() {
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Null when onCreateView never ran, so the check avoids a crash on early destroy.
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_dialog_tutorial;
    }


    /**
     * Example: a presenter with an empty image array shows nothing. Any exception from the checks
     * or from show is sent to Crashlytics and printed, not thrown to the caller.
     */
    public void showTutorial(FragmentManager fragmentManager, Context context) {

        try {
            if (context != null && isShowTutorial() && getPresenter().getTutorialImagesResArray().length >= 1) {
                show(fragmentManager, "tutorial");
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }
}
