/*
 * Shows a full-screen, non-cancelable overlay with a flag image, a welcome image, the logged-in
 * user's name and a welcome line for the country held in a roaming data model. setFragment creates
 * a presenter and attaches this dialog to it as its MvfRoamingView. setRoamingData stores each
 * non-null model and tells the listener whether the overlay should be shown. The model is saved to
 * and restored from the instance state under "roamingServiceModel". Both the UI build and the
 * more-info navigation read it.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.roaming;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.MvfRoamingNotifierScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

/**
 * Overlay dialog that welcomes the user abroad and links to the roaming information.
 */
public class MvfRoamingOverlayDialog extends BaseDialog implements MvfRoamingView {
    public static final int DAYS_BEFORE_ReSHOW = 7;
    /**
     * Told once for each non-null model passed to setRoamingData; it may stay null.
     */
    private OnRoamingLayerDataPreparedListener dataLoadedListener;
    public interface OnRoamingLayerDataPreparedListener {
        /**
         * Receives the model's isShouldShowOverlay value, so the caller can decide whether to show
         * this dialog.
         */
        void roamingLayerDataPrepared(boolean shouldShowOverlay);
    }

    public void setDataLoadedListener(OnRoamingLayerDataPreparedListener dataLoadedListener) {
        this.dataLoadedListener = dataLoadedListener;
    }

    @BindView(R.id.roaming_overlay_close_iv)
    public ImageView closeImageView;

    @BindView(R.id.roaming_overlay_flag_iv)
    public ImageView flagImageView;

    @BindView(R.id.roaming_overlay_welcome_iv)
    public ImageView welcomeImageView;

    @BindView(R.id.roaming_overlay_name_tv)
    public TextView loggedUserNameTextView;

    @BindView(R.id.roaming_overlay_welcome_line_tv)
    public TextView welcomeLineTextView;

    private MvfRoamingNotifierScreenPresenter presenter;
    private Unbinder mUnbinder;
    private View rootView;

    /**
     * Set by setRoamingData or restored in onCreate. initUi and navigate both dereference it, so
     * it must be non-null before the view is built or the more-info button is pressed.
     */
    private MvfRoamingNotifierServiceModel serviceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_TitleBar);
        // Restores the model after recreation, so onCreateView can build the UI before any new
        // data arrives.
        if (savedInstanceState != null && savedInstanceState.containsKey("roamingServiceModel")) {
            serviceModel = (MvfRoamingNotifierServiceModel) savedInstanceState.getSerializable("roamingServiceModel");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whatever model is current, which is null if none has arrived yet.
        outState.putSerializable("roamingServiceModel", serviceModel);
    }

    /**
     * setRoamingData must have stored a model before this runs, because initUi reads serviceModel
     * straight away. A dialog the system recreates gets it back from its saved state in onCreate.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        Dialog dialog = getDialog();
        // When the fragment has no dialog, the window sizing and setCancelable are both skipped.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setCancelable(false);
        }
        return rootView;
    }

    private void initUi() {
        updateBannerUI();
    }

    @Override
    public void setFragment(BaseScreenFragment fragment) {
        super.setFragment(fragment);
        // Each call makes a new presenter and attaches this dialog to it as the view.
        presenter = new MvfRoamingNotifierScreenPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.roaming_overlay_close_iv)
    public void handleCloseDialog () {
        getDialog().dismiss();
    }

    @OnClick(R.id.roaming_overlay_more_info_btn)
    public void handleMoreInfoButton() {
        // Closes the overlay before navigating. navigate still reads serviceModel, which
        // dismissing does not clear.
        getDialog().dismiss();
        navigate();
    }

    /**
     * A null or empty country leads to the roaming home screen. Any other value, for example
     * "Spain", opens that country's detail screen.
     */
    protected void navigate() {
        String country = serviceModel.getCountry();
        if (country == null || country.isEmpty()) {
            BaseNavigationManager.getInstance().navigateToMvfRoamingHomeFragment();
        } else {
            BaseNavigationManager.getInstance().navigateToMvfRoamingCountryDetailsFragment(country);
        }
    }

    private void notifyListener(boolean shouldShowOverlay) {
        if (dataLoadedListener != null)
            dataLoadedListener.roamingLayerDataPrepared(shouldShowOverlay);
    }

    private void updateBannerUI() {
        // Both image URIs are parsed straight from the model's URL strings.
        Uri flagUri = Uri.parse(serviceModel.getFlagUrl());
        flagImageView.setImageURI(flagUri);

        Uri welcomeUri = Uri.parse(serviceModel.getWelcomeMessageUrl());
        welcomeImageView.setImageURI(welcomeUri);

        VfLoggedUserModel model = VfLoggedUserManager.getLoggedUserModel();

        // With no logged user, the name view keeps its layout text. The name is parsed as HTML, so
        // markup in it is rendered rather than shown literally.
        if (model != null) {
            String name = model.getName();

            loggedUserNameTextView.setText(Html.fromHtml(name));
        }

        String country = serviceModel.getCountry();

        // For a country such as "Spain" this yields the welcome string, then ":" and a line break,
        // then "Spain". With no country the line turns INVISIBLE and still keeps its space in the
        // layout.
        if (country != null && !country.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String welcomeString = getResources().getString(R.string.mvf_roaming_overlay_welcome_country);
            builder.append(welcomeString);
            builder.append(":\n");
            builder.append(country);

            welcomeLineTextView.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            welcomeLineTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setRoamingData(MvfRoamingNotifierServiceModel model) {
        // A null model is ignored, leaving the previous model in place and the listener uncalled.
        if (model != null) {
            serviceModel = model;
            notifyListener(serviceModel.isShouldShowOverlay());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the views and click listeners; the null check covers a dialog destroyed before
        // its view was bound.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_dialog_roaming_overlay;
    }
}
