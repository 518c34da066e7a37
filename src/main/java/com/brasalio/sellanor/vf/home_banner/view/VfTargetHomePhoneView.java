/*
 * Phone home banner widget that inflates its layout into itself and forwards user actions to
 * VfHomeBannerPhonePresenter. Overlays are shown as a VfTargetHomeDialog that reports back through
 * VfOnTargetHomeViewClickedListener, which this view implements. Inline banners are loaded with
 * Picasso into a bound ImageView. The visible field records banner state separately from the
 * Android View visibility.
 */
package com.brasalio.sellanor.vf.home_banner.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfTargetHomePhoneView extends VfTargetHomeView<VfHomeBannerPhonePresenter> implements VfOnTargetHomeViewClickedListener {

    @BindView(R.id.target_banner_container)
    View container;

    @BindView(R.id.banner_imageview)
    ImageView bannerImageView;

    @BindView(R.id.dismiss_button)
    ImageView dismissButton;

    String TAG = "VfTargetHomeView:";
    private VfTargetHomeDialog targetHomeDialog;
    private boolean visible = false;

    View bannerView;

    public VfTargetHomePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout before ButterKnife binds its child
        // views, so the bound fields are usable after construction.
        bannerView = inflate(context, R.layout.vf_banner_target, this);

        ButterKnife.bind(this, bannerView);

    }

    @Override
    public void loadView() {
        presenter.loadViewData();
    }

    @Override
    protected VfHomeBannerPhonePresenter createPresenter() {
        return new VfHomeBannerPhonePresenter();
    }

    @Override
    public void showOverlay(final String imageUrl) {
        // The background step does nothing; the work runs in onPostExecute on the main thread
        // after the task completes.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                targetHomeDialog = new VfTargetHomeDialog();
                // Registering this view routes the dialog's dismiss and click events to onDismiss
                // and onViewClicked.
                targetHomeDialog.setOnViewClickedListener(VfTargetHomePhoneView.this);

                Bundle args = new Bundle();
                // The image reference reaches the dialog only through the Bundle key imageUrl.
                args.putString("imageUrl", imageUrl);

                targetHomeDialog.setArguments(args);
                // Without a fragment manager the dialog is built but never shown.
                if(getFragmentManager() != null){
                    targetHomeDialog.show(getFragmentManager(),TAG);
                }
            }
        }.execute();
    }

    public void showBanner(final String imageUrl) {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // An empty or null URL leaves the container and the visible flag untouched.
                if (!StringUtils.isEmpty(imageUrl)) {

                    Picasso.with(getContext()).load(imageUrl).into(bannerImageView);

                    container.setVisibility(View.VISIBLE);

                    setVisible(true);
                }
            }
        }.execute();

    }

    public void handleDismiss() {
        presenter.dismissView();
        // The presenter is told first, then the container is hidden and the flag cleared,
        // mirroring showBanner.
        container.setVisibility(View.GONE);
        setVisible(false);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onDismiss() {
        presenter.dismissOverlay();
    }

    @Override
    public void onViewClicked() {
        presenter.handleOnOverlayClicked();
    }

    @OnClick(R.id.dismiss_button)
    public void onDismissClicked(){
        presenter.handleDismiss();
    }

    @OnClick(R.id.banner_imageview)
    public void onBannerClicked(){
        presenter.handleOnBannerClicked();
    }

    @Override
    public void goToOffer(VfTargetCampaign offer) {

        if(BaseNavigationManager.getInstance()!=null){
            if(offer!=null){
                // Non-null offers are tagged with the location offer before handling; a null offer
                // still reaches handleOfferAction.
                offer.setTargetLocation("offer");
            }
            handleOfferAction(offer);
        }
    }
}
