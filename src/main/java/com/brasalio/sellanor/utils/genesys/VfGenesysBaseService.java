/*
 * Prepares the online-support chat component before a chat starts and reacts to its session
 * events. `startService` runs only when `isgenesysEnabled()` is true and the data is a `Bundle`.
 * It reads the topic from `"agent_topic"` and subscribes to the injected master config observable.
 * Each emitted config is stored, then the chat gets one-time setup (context, resources, timeout,
 * listeners, click-to-call request) if not yet initialized; either way it then receives the
 * pre-chat parameters. Session callbacks clear `chatSessionOnGoing`, hide the keyboard after a
 * delay, or show an alert on error.
 */
package com.brasalio.sellanor.utils.genesys;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import com.tealium.library.Tealium;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.dialog.common.VfAlertDialog;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatParameter;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatStringParameter;
import com.ixvoza.vis.onlinesupport.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.PostChatListener;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public abstract class VfGenesysBaseService<M> extends BaseService<M> implements
        ChatSessionListener, PostChatListener {
    /**
     * Taken from the singleton when the service is built; `startChatService` checks initialization
     * on the singleton's current chat, not on this field.
     */
    protected VFChat vfChat = VfOnlineSupport.getInstance().getVfChat();
    /**
     * Keys of the customization map sent with the click-to-call request.
     */
    private static final String CLICK_TO_CALL_KEY_MSISDN = "_msisdn";
    private static final String CLICK_TO_CALL_KEY_SELECTED_TOPIC = "_selectedTopic";
    private static final String CLICK_TO_CALL_KEY_LANGUAGE = "_language";

    /**
     * Set to false by `onChatSessionClosed` and `onChatSessionExpired`.
     */
    protected boolean chatSessionOnGoing;
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Written in `onNext` with the latest emitted config, before the chat is started or refreshed.
     */
    protected VfMasterConfigModel mVfMasterConfigModel;
    /**
     * Read from the `"agent_topic"` key, so it is null when the bundle lacks that key; it feeds
     * both the click-to-call map and the pre-chat parameters.
     */
    protected String selectedTopic;

    protected abstract void chatPrepared();

    /**
     * Hook that gates all chat setup in `startService`; overriding it to return false leaves only
     * the base service start.
     */
    protected boolean isgenesysEnabled() {
        return true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // The base start runs first and regardless of the chat checks, so the service itself
        // starts even when no chat setup follows.
        super.startService(data, getCached);
        // The `instanceof` test alone already rejects null data.
        if(isgenesysEnabled() && data != null && data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            selectedTopic = bundle.getString("agent_topic");
            BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                @Override
                public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                    VfGenesysBaseService.this.mVfMasterConfigModel = vfMasterConfigModel;
                    startChatService();
                }
            };
            // Every emission calls `startChatService` again, so after the first one initializes
            // the chat, later ones only refresh the pre-chat parameters.
            masterConfigModelObservable.subscribe(baseServiceSubscriber);
        }
    }

    private void startChatService() {
        // The chat must be set up once; repeating the setup would register this object as a
        // listener again.
        if(!VfOnlineSupport.getInstance().getVfChat().isChatInitialized()) {
            initializeVfChat();
        }else{
            updateChatParameters();
        }
    }

    private void initializeVfChat() {
        BaseActivity activity;
        // The holder or its referent may be null, so the service's own context is the fallback
        // below.
        WeakReference holder = BaseNavigationManager.getInstance().getCurrentActivity();
        if(vfChat!=null) {
            if (holder != null && holder.get() != null) {
                activity = (BaseActivity) holder.get();
                vfChat.setContext(activity.getBaseContext());
            } else {
                vfChat.setContext(getContext());
            }

            vfChat.setRefreshRate(2000);

            // Pre-chat form and validation are skipped because the parameters come from
            // `updateChatParameters` instead.
            vfChat.setSkipPreChat(true);
            vfChat.setSkipValidation(true);

            String button = context.getString(R.string.vf_chat_disconnection_message);
            int urlConfigFileId = R.raw.url_config;
            int prechatConfigFileId = R.raw.prechat_visibility_config;

            // Configuration is passed as raw resource ids, each list here holding a single id.
            vfChat.setUrlConfig(urlConfigFileId);
            vfChat.setPreChatVisibiltiyConfig(prechatConfigFileId);

            ArrayList<Integer> chatTopicsConfigs = new ArrayList<Integer>();
            int gre_chatTopicsConfigs = R.raw.chat_topic_config_gre;
            chatTopicsConfigs.add(gre_chatTopicsConfigs);
            vfChat.setChatTopicsConfigs(chatTopicsConfigs);

            ArrayList<Integer> localizationConfigs = new ArrayList<Integer>();
            int gre_localizationFileId = R.raw.localization_config_gre;
            localizationConfigs.add(gre_localizationFileId);

            ArrayList<Integer> profanityConfigs = new ArrayList<Integer>();
            int gre_profanityConfigsFileId = R.raw.profanity_config_gre;
            profanityConfigs.add(gre_profanityConfigsFileId);
            vfChat.setProfanityConfigs(profanityConfigs);

            ArrayList<Integer> messageConfigs = new ArrayList<Integer>();
            int gre_messageConfigFileId = R.raw.messages_config_gre;
            messageConfigs.add(gre_messageConfigFileId);

            // `15 * 60 * 1000` evaluates to 900000, the number of milliseconds in fifteen minutes.
            vfChat.setTimeout(15 * 60 * 1000);
            // listeners
            vfChat.setPostChatListener(this);
            // Registering this object routes the session callbacks below to this service.
            vfChat.addChatSessionListener(this);

            vfChat.setLanguage("gre");
            HashMap customization = new HashMap();
            customization.put(CLICK_TO_CALL_KEY_SELECTED_TOPIC, this.selectedTopic);
            customization.put(CLICK_TO_CALL_KEY_LANGUAGE, "de");
            // The msisdn entry is added only for a mobile user whose msisdn is non-null; the `""
            // +` turns it into a string before cleaning.
            if(VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel){
                if (((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn() != null) {
                    customization.put(CLICK_TO_CALL_KEY_MSISDN, StringUtils.cleanMsisdn("" + ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn()));
                }
            }

            // Posts the click-to-call request with this map and the `ClickToCall` type.
            vfChat.customizeRequest(RequestType.ClickToCall, customization, HttpMethod.Post, ClickToCall.class);
            // Both branches of `startChatService` end by pushing pre-chat parameters, so a fresh
            // setup sends them too.
            updateChatParameters();
        }
    }

    private void updateChatParameters() {
        // For a logged user that is not a mobile user, no parameters are sent and the previous
        // ones stay in place.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            VfMobileUserModel user = (VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel();
            ArrayList<PreChatParameter> customizeParameters = new ArrayList<PreChatParameter>();
            // The tracking library's `"main"` instance supplies `app_version` and `device`, each
            // defaulting to an empty string when missing.
            SharedPreferences persistedData = Tealium.getInstance("main").getDataSources().getPersistentDataSources();
            String customerPasswordCreated = "no";
            if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                VfPostpaidUserModel postpaidUser = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

                // The flag becomes `"yes"` only for a postpaid user with a non-empty password;
                // everyone else sends `"no"`.
                if (!TextUtils.isEmpty(postpaidUser.getCustomerPassword())) {
                    customerPasswordCreated = "yes";
                }
            }

            if (!StringUtils.isEmpty(user.getGivenName())) {
                // `Html.fromHtml(...).toString()` turns markup or entities in the stored name into
                // plain text, e.g. `&amp;` becomes `&`.
                customizeParameters.add(new PreChatStringParameter("firstName", Html.fromHtml(user.getGivenName()).toString()));
            }
            if (!StringUtils.isEmpty(user.getSurName())) {
                customizeParameters.add(new PreChatStringParameter("lastName", Html.fromHtml(user.getSurName()).toString()));
            }

            // The same topic is sent under two keys, `selectedTopic` and `subject`.
            customizeParameters.add(new PreChatStringParameter("selectedTopic", this.selectedTopic));
            customizeParameters.add(new PreChatStringParameter("subject", this.selectedTopic));
            customizeParameters.add(new PreChatStringParameter("msisdn", StringUtils.cleanMsisdn("" + user.getMsisdn())));
            customizeParameters.add(new PreChatStringParameter("customerPasswordSaved", customerPasswordCreated));
            customizeParameters.add(new PreChatStringParameter("appVersion", persistedData.getString("app_version", "")));
            customizeParameters.add(new PreChatStringParameter("osVersion", "Android " + Build.VERSION.RELEASE));
            customizeParameters.add(new PreChatStringParameter("platform", "android"));
            customizeParameters.add(new PreChatStringParameter("deviceType", persistedData.getString("device", "")));
            if (!StringUtils.isEmpty(user.getAccounttype())) {
                customizeParameters.add(new PreChatStringParameter("accountType", user.getAccounttype()));
            }
            // The `"" +` converts the ban value to a string whatever its type.
            customizeParameters.add(new PreChatStringParameter("customerBan", "" + user.getBan()));
            vfChat.customizeRequestChatStart(customizeParameters);
        }
    }

    @Override
    public void onChatSessionClosed() {
        // A closed session also hides the keyboard, as a session moved to the background does.
        chatSessionOnGoing = false;
        closeKeyboard();
    }

    @Override
    public void onChatDisconnected() {

    }

    @Override
    public void onChatSessionError(VFChatError error) {
        try {
            // Any exception here, including no current activity, is caught and no dialog is shown.
            BaseActivity activity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            if(activity.getFragmentManager()!=null) {
                Bundle extras = new Bundle();
                // The alert carries only the availability error text as subtitle, with no title
                // and no choice buttons.
                extras.putString("title", null);
                extras.putString("subtitle", context.getResources().getString(R.string.vf_chat_availability_error));
                extras.putBoolean("enableChoice", false);
                extras.putString("okChoiceString", null);
                VfAlertDialog alertDialog = new VfAlertDialog();
                alertDialog.setArguments(extras);
                alertDialog.show(activity.getSupportFragmentManager(), "vf_dialog");
            }

        } catch (Exception ex) {
        }
    }

    @Override
    public void onChatSessionExpired() {
        // Expiry clears the flag but, unlike closing, leaves the keyboard as it is.
        chatSessionOnGoing = false;
    }

    @Override
    public void onPostChatFinished(String url, VFChatError error) {
    }

    @Override
    public void onChatSessionBackground() {
        closeKeyboard();
    }


    private void closeKeyboard(){
        // The handler uses the calling thread's looper and hides the keyboard for the current
        // activity's fragment after 100 ms; a missing activity or any exception makes it do
        // nothing.
        Handler mHandler = new Handler(Looper.myLooper());
        mHandler.postDelayed(() -> {
            try {
                if (BaseNavigationManager.getInstance().getCurrentActivity().get() != null) {
                    PhoneUtils.setKeyboardVisibility(false, ((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get()).getFragment());
                }
            } catch (Exception ex) {
            }
        }, 100);
    }

}
