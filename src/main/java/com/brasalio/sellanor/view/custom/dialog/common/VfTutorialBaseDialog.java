/*
 * Provides an abstract full-screen tutorial dialog that pages through images from a subclass's
 * presenter, with a circle indicator following the pager. showTutorial shows the dialog under the
 * tag "tutorial" only when the context is non-null, isShowTutorial returns true and the presenter
 * has at least one image. In every other case, including any exception, it calls notifyFragment.
 * The close button and a released back key both dismiss the dialog. Subclasses provide the
 * presenter, the show condition and the notification.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.tutorial.VfTutorialBasePresenter;
import com.brasalio.sellanor.vf.tutorial.view.VfTutorialPagerAdapter;
import com.brasalio.sellanor.view.core.BaseDialog;

import me.relex.circleindicator.CircleIndicator;

public abstract class VfTutorialBaseDialog<P extends VfTutorialBasePresenter> extends BaseDialog {

    @Bind(R.id.mvf_dialog_tutorial_viewpager)
    ViewPager viewPager;
    @Bind(R.id.mvf_dialog_tutorial_circle_indicator)
    CircleIndicator circlePageIndicator;
    View rootView;
    private int currentPosition;

    private VfTutorialBasePresenter presenter;


    // region lifecycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        // getLayout always returns the same layout and is private, so subclasses cannot swap it.
        rootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, rootView);
        // Runs after binding, because initUi reads viewPager and circlePageIndicator; subclasses
        // may override it.
        initUi();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only non-down back events dismiss the dialog and are consumed; the down press
                // returns false and is left unhandled.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() != KeyEvent.ACTION_DOWN)) {

                    dismiss();
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }


    protected void initUi() {
        // The adapter receives the presenter's image resource array, which is read again here
        // rather than reused from showTutorial.
        viewPager.setAdapter(new VfTutorialPagerAdapter(getContext(), getPresenter().getTutorialImagesResArray()));
        // The indicator is attached after the pager has its adapter.
        circlePageIndicator.setViewPager(viewPager);
    }

    @LayoutRes
    private int getLayout() {
        return R.layout.mvf_dialog_tutorial;
    }

    @OnClick(R.id.mvf_dialog_tutorial_close_button)
    public void onClickCloseButton() {
        dismiss();
    }

    public abstract void notifyFragment();
    public void showTutorial(FragmentManager fragmentManager, Context context) {
        // Any exception, including one from show() or a null presenter, is dropped, and
        // notifyFragment() is then called.
        try {
            // For example, an empty image array has length 0 and leads to notifyFragment. If the
            // context is null, the check stops early and getPresenter is never called.
            if (context != null && isShowTutorial() && getPresenter().getTutorialImagesResArray().length >= 1) {
                show(fragmentManager, "tutorial");
            }
            else {
                notifyFragment();
            }
        } catch (Exception e) {
            notifyFragment();
        }
    }

    /**
     * Declared with the base presenter type rather than P.
     */
    protected abstract VfTutorialBasePresenter getPresenter();

    public abstract boolean isShowTutorial();
}
