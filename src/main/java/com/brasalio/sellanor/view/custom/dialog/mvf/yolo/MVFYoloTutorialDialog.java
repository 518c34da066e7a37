/*
 * Dialog for the young-people tariff tutorial. It shows a YouTube thumbnail that opens the video
 * in the standalone player, a hint holding the logged-in user's next bill start date, and a skip
 * button. onCreateView inflates the layout, attaches a new presenter, binds the views and only
 * then runs initUi, which needs the bound fields. The video id must be set through
 * setYoutubeVideoId before the view is created, or the thumbnail is hidden. The skip button and
 * the back key both mark the tutorial as shown on the postpaid user model, and onDestroy releases
 * the bindings.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.yolo;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.urbanairship.UAirship;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.mvf.tariff.presenter.MVFYoloTutorialScreenPresenter;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MVFYoloTutorialDialog extends BaseDialog{

    /**
     * Request codes that tell apart the result of the player launch and the result of the
     * service-missing error dialog.
     */
    private static final int REQ_START_STANDALONE_PLAYER = 1;
    private static final int REQ_RESOLVE_SERVICE_MISSING = 2;

    @BindView (R.id.mvf_yolo_tutorial_btn)
    @Nullable
    protected  Button mSkipButton;

    @BindView (R.id.yolo_tutorial_hint_tv)
    BaseTextView tutorialHintTextView;

    @BindView (R.id.mvf_tutorial_youtube_thumbnail_drawee)
    protected ImageView mThumbnailDrawee;

    protected MVFYoloTutorialScreenPresenter mvfYoloTutorialPresenter;


    private Unbinder mUnbinder;
    private View rootView;
    private String youtubeVideoId;

    public String getYoutubeVideoId() {
        return youtubeVideoId;
    }

    public void setYoutubeVideoId(String youtubeVideoId) {
        this.youtubeVideoId = youtubeVideoId;
    }

    /**
     * Read by the back key listener set in onResume.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The real container is used only to build layout params, because attachToRoot is false
        // and the dialog attaches the view itself.
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(),container,false);
        mvfYoloTutorialPresenter = new MVFYoloTutorialScreenPresenter();
        mvfYoloTutorialPresenter.attachView(this);
        // Binding must follow inflation and precede initUi, since initUi uses the bound views.
        mUnbinder = ButterKnife.bind(this,rootView);
        initUi();

        return rootView;
    }

    public void initUi() {
        trackingManager.trackState("tariff:options:young tutorial");
        // A null or empty id hides the thumbnail, and no click handler is set.
        if(!StringUtils.isNullEmpty(youtubeVideoId)) {
            Uri mDownloadUri = Uri.parse(String.format("http://img.youtube.com/vi/%s/0.jpg", youtubeVideoId));
            mThumbnailDrawee.setImageURI(mDownloadUri);

            mThumbnailDrawee.setOnClickListener(v ->{
                try {
                    Intent intent =
                            YouTubeStandalonePlayer.createVideoIntent(getActivity(), "YOUR_YOUTUBE_API_KEY", youtubeVideoId, 0, true, true);
                    if (intent != null) {
                        // If no installed activity can handle the intent, the YouTube
                        // service-missing error dialog is shown instead.
                        if (canResolveIntent(intent)) {
                            startActivityForResult(intent, REQ_START_STANDALONE_PLAYER);
                        } else {
                            // Could not resolve the intent - must need to install or update the YouTube API service.
                            YouTubeInitializationResult.SERVICE_MISSING
                                    .getErrorDialog(getActivity(), REQ_RESOLVE_SERVICE_MISSING)
                                    .show();
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while launching is reported and logged rather than thrown, so a
                    // tap never crashes the dialog.
                    Util.sendExceptionToCrashlytics(ex);
                    ex.printStackTrace();
                }
            });
        } else {
            mThumbnailDrawee.setVisibility(View.GONE);
        }

        mSkipButton.setOnClickListener(v -> {
            dismiss();
            setTutorialShownFlag();
        });

       try {
           if(VfLoggedUserManager.getLoggedUserModel()!= null) {
               // The cast assumes a postpaid user; any other model throws here, and the catch
               // below hides the hint. A null user leaves the hint as the layout defines it.
               String nextBillStartDate = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getNextBillStartDate();
               tutorialHintTextView.setText(getResources().getString(R.string.mvf_young_people_tutorial_hint, nextBillStartDate));
           }

        }catch (Exception e)
        {
            tutorialHintTextView.setVisibility(View.GONE);
            LogUtility.debugLog("Exception in Yolo Tutorial", e.getMessage());
        }
    }

    private void setTutorialShownFlag() {
        // With no logged-in user nothing is recorded.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if(vfPostpaidUserModel != null) {
            vfPostpaidUserModel.setYoloTutorialShown(true);
        }
    }


    /**
     * Returns the default for null, empty or unparsable text, so "12" gives 12 and "x" gives
     * defaultVal.
     */
    private int parseInt(String intString, int defaultVal) {
        int val = defaultVal;
        if (!TextUtils.isEmpty(intString)) {
            try {
                val = Integer.parseInt(intString);
            } catch (NumberFormatException ex) {
                // Falls back to the default value
            }
        }

        return val;
    }

    private boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = UAirship.getPackageManager().queryIntentActivities(intent, 0);
        // A null or empty match list both count as not resolvable.
        return resolveInfo != null && !resolveInfo.isEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on each resume. Back always marks the tutorial shown, but the
        // key is consumed only on a non-down action while isLoading is true; otherwise false lets
        // the dialog handle back as usual.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            boolean ret = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                setTutorialShownFlag();
                if (event.getAction() != KeyEvent.ACTION_DOWN && isLoading) {

                    ret = true;
                }
            }

            return ret;
        });
    }



    @Override
    public void onDestroy() {
        // mUnbinder stays null if the view was never created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout()
    {
        return R.layout.mvf_dialog_yolo_tutorial;
    }
}
