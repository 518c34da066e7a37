/*
 * Tablet form of the target home banner. It creates a VfHomeBannerTabletPresenter and passes the
 * view's load, dismiss and click events to it. It shows an offer overlay as a VfTargetHomeDialog
 * that receives the image URL through a Bundle and has this view set as its click listener.
 * goToOfferDetails tags a campaign with the "offer" location before passing it to
 * handleOfferAction. Most methods build a join point first and wrap their body so that any
 * throwable is logged through ExceptionHandler and then rethrown.
 */
package com.brasalio.sellanor.vf.home_banner.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;

import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerTabletPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfTargetHomeTabletView extends VfTargetHomeView<VfHomeBannerTabletPresenter> implements VfOnTargetHomeViewClickedListener {
    /**
     * Static signatures for this class's methods, built once in ajc$preClinit and reused by the
     * join point that each method creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * Holds the most recently created overlay dialog; each showOverlay call replaces it.
     */
    private VfTargetHomeDialog targetHomeDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfTargetHomeTabletView.java", VfTargetHomeTabletView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadView", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "", "", "", "void"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showOverlay", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "java.lang.String", "imageUrl", "", "void"), 32);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createPresenter", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "", "", "", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerTabletPresenter"), 58);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "", "", "", "void"), 63);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "", "", "", "void"), 68);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "goToOfferDetails", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 72);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView:com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog", "x0:x1", "", "com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog"), 18);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView", "x0", "", "com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog"), 18);
    }

    public VfTargetHomeTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadView() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Loading is left entirely to the presenter created by createPresenter.
            this.presenter.loadViewData();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void showOverlay(final String imageUrl) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, imageUrl);
        try {
            // The background step does no work. AsyncTask is used so that the dialog is built in
            // onPostExecute, which runs on the main thread after this call has returned.
            new AsyncTask<Void, Void, Void>() {
                private JoinPoint.StaticPart ajc$tjp_0;
                private JoinPoint.StaticPart ajc$tjp_1;

                // These signatures describe the anonymous task and are built per instance in the
                // initializer below, using getClass().
                private void ajc$preClinit() {
                    Factory factory = new Factory("VfTargetHomeTabletView.java", getClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("84", "doInBackground", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView$1", "[Ljava.lang.Void;", "params", "", "java.lang.Void"), 35);
                    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostExecute", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView$1", "java.lang.Void", "aVoid", "", "void"), 40);
                }

                {
                    ajc$preClinit();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    // The join point is created but not passed to any handler, and this method has
                    // no try block.
                    Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) params);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) aVoid);
                    try {
                        super.onPostExecute(aVoid);
                        // A new dialog is built on every call; the imageUrl captured from
                        // showOverlay is stored in its arguments under the key "imageUrl".
                        VfTargetHomeTabletView.this.targetHomeDialog = new VfTargetHomeDialog();
                        // Registering this view means clicks on the dialog arrive back at this
                        // class's listener methods, such as onViewClicked.
                        VfTargetHomeTabletView.this.targetHomeDialog.setOnViewClickedListener(VfTargetHomeTabletView.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", imageUrl);
                        VfTargetHomeTabletView.this.targetHomeDialog.setArguments(bundle);
                        // When getFragmentManager returns null, the dialog is created and stored
                        // but not shown, and no error is raised.
                        if (VfTargetHomeTabletView.this.getFragmentManager() != null) {
                            VfTargetHomeTabletView.this.targetHomeDialog.show(VfTargetHomeTabletView.this.getFragmentManager(), VfTargetHomeTabletView.this.TAG);
                        }
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            }.execute(new Void[0]);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    protected VfHomeBannerTabletPresenter createPresenter() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // A new presenter is returned each time this is called.
            return new VfHomeBannerTabletPresenter();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void onDismiss() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // The dialog is not touched here; what happens on dismissal is decided by the
            // presenter.
            this.presenter.handleDismissOverlay();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void onViewClicked() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            // The click carries no campaign; the presenter decides which offer applies and can
            // route back through goToOfferDetails.
            this.presenter.onOfferViewClicked();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public void goToOfferDetails(VfTargetCampaign targetCampaign) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, targetCampaign);
        try {
            // Without a navigation manager instance the call does nothing, and the campaign is
            // left unchanged.
            if (BaseNavigationManager.getInstance() != null) {
                // A null campaign skips the "offer" tag but is still passed to handleOfferAction.
                // For example, with a manager present and a null campaign, handleOfferAction(null)
                // is called.
                if (targetCampaign != null) {
                    targetCampaign.setTargetLocation("offer");
                }
                handleOfferAction(targetCampaign);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
