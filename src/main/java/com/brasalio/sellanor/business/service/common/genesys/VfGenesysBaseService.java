/*
 * Prepares the shared Genesys chat client for a chosen topic and then hands control to a subclass.
 * startService reads "agent_topic" from a Bundle and waits for the injected master-config
 * observable to emit. On each emission it stores the config and either fully initializes the
 * VFChat singleton (first time) or only rebuilds its ChatStart parameters, then calls
 * chatPrepared. During initialization the service registers itself as session, post-chat and
 * chat-head listener, so the callbacks below track the session flag and hide the keyboard.
 * selectedTopic is the shared state read by both the click-to-call and chat-start parameters.
 */
package com.brasalio.sellanor.business.service.common.genesys;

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
import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.dialog.common.VfAlertDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import com.ixvoza.vis.mchat.VFChat;
import com.ixvoza.vis.mchat.VFChatException;
import com.ixvoza.vis.mchat.lmlisteners.ChatHeadStatusListener;
import com.ixvoza.vis.mchat.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.mchat.lmlisteners.PostChatListener;
import com.ixvoza.vis.mchat.network.HttpMethod;
import com.ixvoza.vis.mchat.network.RequestType;
import com.ixvoza.vis.mchat.network.VFChatError;
import com.ixvoza.vis.mchat.prechat.PreChatParameter;
import com.ixvoza.vis.mchat.prechat.PreChatStringParameter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * M is the result type passed through BaseService to onSuccess; subclasses fix it, for example
 * GenesysStatus or ClickToCall.
 */
public abstract class   VfGenesysBaseService<M> extends BaseService<M> implements ChatSessionListener, PostChatListener, ChatHeadStatusListener {
	/**
	 * Taken from the starting Bundle's "agent_topic" key, so it is null when the key is absent,
	 * and it is sent as _selectedTopic, selectedTopic and subject.
	 */
	protected String selectedTopic;
	protected VFChat vfChat;

	/**
	 * Cleared when the session closes or expires; no code in this class sets it to true.
	 */
	protected boolean chatSessionOnGoing;
	/**
	 * Subscribed to once for each startService call that passes a Bundle while Genesys is enabled.
	 */
	@Inject
	Observable<VfMasterConfigModel> masterConfigModelObservable;

	/**
	 * Replaced on every master-config emission, just before startChatService runs.
	 */
	protected VfMasterConfigModel mVfMasterConfigModel;

	public VfGenesysBaseService() {
		this.vfChat = VFChat.getVFChat();
	}

	/**
	 * Returning false makes startService run only the base start, with no config subscription and
	 * no chat setup.
	 */
	protected boolean isgenesysEnabled(){
		return true;
	}
	@Override
	public void startService(Object data, boolean getCached) {
		// The base start runs on every call, even when Genesys is disabled or the data is not a
		// Bundle.
		super.startService(data, getCached);
		if(isgenesysEnabled()){
			   // With null or non-Bundle data nothing subscribes, so chatPrepared is never
			   // reached.
			   if (data != null && data instanceof Bundle) {
				   selectedTopic = ((Bundle)data).getString("agent_topic");
				   // Each emission reruns startChatService, so a config source that emits twice
				   // prepares the chat twice.
				   BaseServiceSubscriber<VfMasterConfigModel> vfMAsterConfigSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
					   @Override
					   public void onNext(VfMasterConfigModel vfMasterConfigModel) {
						   mVfMasterConfigModel = vfMasterConfigModel;
						   startChatService();
					   }
					   
				   };
				   masterConfigModelObservable.subscribe(vfMAsterConfigSubscriber);
			   }
		}
	}
	
	   /**
	    * Initialization happens only once per process-wide singleton; later starts only replace
	    * the ChatStart parameters so a new topic takes effect. chatPrepared runs in both branches,
	    * even when initialization hit a VFChatException.
	    */
	   private void startChatService() {
         if(!VFChat.getVFChat().isChatInitialized()){
        	 initializeVfChat();
         }else{
        	 updateChatParameters();
         }
         chatPrepared();
	 }
	
	private void initializeVfChat() {
		// Uses the current activity's base context when the weak reference is present and not
		// cleared, otherwise falls back to the service context.
		WeakReference<BaseActivity> baseActivityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();

		 if (vfChat != null) {
		      if(baseActivityWeakReference!=null&&baseActivityWeakReference.get()!=null){
		    	  BaseActivity baseActivity = baseActivityWeakReference.get();
		    	  vfChat.setContext(baseActivity.getBaseContext());
		      }else{
		    	  vfChat.setContext(getContext());
		      }
		      vfChat.setRefreshRate(2000);
		      vfChat.setSkipPreChat(true);
		      vfChat.setSkipValidation(true);
		      
		     // Example: a tablet 1080 px wide gets a panel width of (int)(1080 * 0.7) = 756, while
		     // a phone keeps the full width.
		     int width = ScreenUtils.getScreenWidth(getContext());

		      // on tablets the chat panel takes only part of the screen width
		      boolean isTablet = getContext().getResources().getBoolean(R.bool.isTablet);
		      if(isTablet) {
		         double tabletPanelWitdth = (width * 0.7);
		         width = (int) tabletPanelWitdth;
		      }
		    
		      vfChat.setControlWidth(width);
		      // Defaults to "" so Html.fromHtml always receives a string.
		      String disconnectionMessage = context.getString(R.string.vf_chat_disconnection_message);
			  if(disconnectionMessage == null){
			      disconnectionMessage = "";
			  }
		      // All raw configs are registered before initChat so the client reads them at
		      // initialization.
		      vfChat.setUrlConfig(R.raw.url_config);
		      vfChat.setPreChatVisibiltiyConfig(R.raw.prechat_visibility_config);
		      ArrayList<Integer> chatTopicsConfigs = new ArrayList<>();
		      chatTopicsConfigs.add(R.raw.chat_topic_config_gre);
		      
		      vfChat.setChatTopicsConfigs(chatTopicsConfigs);
		      
		      vfChat.setDisconnectionMessage(Html.fromHtml(disconnectionMessage).toString());
		      ArrayList<Integer> localizationConfigs = new ArrayList<>();
		      localizationConfigs.add(R.raw.localization_config_gre);
		      vfChat.setLocalizationConfigs(localizationConfigs);
		      ArrayList<Integer> profanityConfigs = new ArrayList<>();
		      profanityConfigs.add(R.raw.profanity_config_gre);
		      vfChat.setProfanityConfigs(profanityConfigs);
		      
		      ArrayList<Integer> messagesConfigs = new ArrayList<>();
		    	  messagesConfigs.add(R.raw.messages_config_gre);
		      vfChat.setMessagesConfigs(messagesConfigs);
		     
		      vfChat.setTimeout(15*60*1000); // 15 min
		      // Registering this service as the listener is what makes the session, post-chat and
		      // chat-head callbacks below fire.
		      vfChat.setPostChatListener(this);
		      vfChat.addChatSessionListener(this);
		      vfChat.setChatHeadStatusListener(this);

		      // If setLanguage or initChat throws, the exception is printed and both the
		      // click-to-call customization and the ChatStart parameters are skipped.
		      try {
		          vfChat.setLanguage("gre");
		          vfChat.initChat();
			      
				  HashMap<String, String> clickToCallParams = new HashMap<>();
				  clickToCallParams.put("_selectedTopic", selectedTopic);
				  clickToCallParams.put("_language", "de");
				  // _msisdn is added only when a logged user with a non-null msisdn exists.
				  if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().getMsisdn() != null){
						clickToCallParams.put("_msisdn", StringUtils.cleanMsisdn("" + VfLoggedUserModel.getLoggedUserModel().getMsisdn()));
				  }

				  // Click-to-call responses are mapped to ClickToCall, which reaches the subclass
				  // through its click-to-call listener.
				  vfChat.customizeRequest(RequestType.ClickToCall, clickToCallParams, HttpMethod.Post, ClickToCall.class);
		          
		 	     updateChatParameters();
				  
		      } catch (VFChatException e) {
		          e.printStackTrace();
		      }
		    }
		
	}

	/**
	 * Builds a new ChatStart parameter list on each call; with no logged user no customization is
	 * sent.
	 */
	private void updateChatParameters() {
		VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		if (vfLoggedUserModel != null ) {
			ArrayList<PreChatParameter> preChatParameters = new ArrayList<>();
			// Missing "app_version" or "device" entries in the Tealium "main" persistent data
			// become "".
			SharedPreferences preferences = Tealium.getInstance("main").getDataSources().getPersistentDataSources();
			// Becomes "yes" only for a postpaid user with a non-empty customer password; only this
			// flag is sent, never the password.
			String customerPasswordSaved= "no";
			if(VfLoggedUserModel.getLoggedUserModel() instanceof  VfPostpaidUserModel){
				VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
				if(!TextUtils.isEmpty(loggedUserModel.getCustomerPassword())){
					customerPasswordSaved = "yes";
				}
			}

			// Names pass through Html.fromHtml so HTML entities become plain text, for example
			// "&amp;" becomes "&".
			if (!StringUtils.isEmpty(vfLoggedUserModel.getGivenName())) {
				preChatParameters.add(new PreChatStringParameter("firstName", Html.fromHtml(vfLoggedUserModel.getGivenName()).toString()));
			}

			if (!StringUtils.isEmpty(vfLoggedUserModel.getSurName())) {
				preChatParameters.add(new PreChatStringParameter("lastName", Html.fromHtml(vfLoggedUserModel.getSurName()).toString()));
			}
			
			preChatParameters.add(new PreChatStringParameter("selectedTopic", selectedTopic));
			preChatParameters.add(new PreChatStringParameter("subject", selectedTopic));
			// The "" + prefix turns whatever getMsisdn returns into a string before it is cleaned.
			preChatParameters.add(new PreChatStringParameter("msisdn", StringUtils.cleanMsisdn("" + vfLoggedUserModel.getMsisdn())));
			preChatParameters.add(new PreChatStringParameter("customerPasswordSaved", customerPasswordSaved));
			preChatParameters.add(new PreChatStringParameter("appVersion",  preferences.getString("app_version", "")));

			// Example value: "Android 12".
			preChatParameters.add(new PreChatStringParameter("osVersion", "Android "  + Build.VERSION.RELEASE));
			preChatParameters.add(new PreChatStringParameter("platform", "android"));
			preChatParameters.add(new PreChatStringParameter("deviceType",  preferences.getString("device", "")));

			if (!StringUtils.isEmpty( VfLoggedUserModel.getLoggedUserModel().getAccounttype())) {
				preChatParameters.add(new PreChatStringParameter("accountType", vfLoggedUserModel.getAccounttype()));
			}
			// customerBan is always sent, converted to a string with the same "" + prefix.
			preChatParameters.add(new PreChatStringParameter("customerBan", ""+vfLoggedUserModel.getBan() ));

			vfChat.customizeRequest(RequestType.ChatStart, preChatParameters);
		}
	}
	
	/**
	 * Called after every initialization or parameter refresh; subclasses start their own chat
	 * action here.
	 */
	protected abstract void chatPrepared();
	@Override
	public void onChatSessionClosed() {
		chatSessionOnGoing = false;
		closeKeyboard();
	}

	@Override
	public void onChatSessionError(VFChatError vfChatError) {
		// Shows the chat-availability error in a VfAlertDialog over the current activity. Any
		// exception, such as a missing or cleared activity, is caught and ignored.
		try{	BaseActivity baseActivity = (BaseActivity)BaseNavigationManager.getInstance().getCurrentActivity().get();

			if (baseActivity.getFragmentManager() != null) {
				Bundle args = new Bundle();
				// A null title and OK label with enableChoice false are passed under the keys
				// VfAlertDialog reads.
				args.putString("title", null);
				args.putString("subtitle", context.getResources().getString(R.string.vf_chat_availability_error));
				args.putBoolean("enableChoice", false);
				args.putString("okChoiceString", null);

				VfAlertDialog baseDialog = new VfAlertDialog();
				baseDialog.setArguments(args);
				baseDialog.show(baseActivity.getSupportFragmentManager(), "vf_dialog");
			}

		}catch (Exception m){}
	}

	@Override
	public void onChatSessionExpired() {
		chatSessionOnGoing = false;
	}

	@Override
	public void onChatSessionBackgroundTerminated() {
		closeKeyboard();
	}
	
	@Override
	public void onChatDisconnected() {
	}
	
	@Override
	public void onPostChatFinished(String url, VFChatError error) {
	}
	

	@Override
	public void onChatHeadMaximized() {
	}	
	
	@Override
	public void onChatHeadMinimized() {
		closeKeyboard();
	}

	/**
	 * Must run on a thread with a Looper, because Looper.myLooper() is passed straight to the
	 * Handler. Hiding is delayed by 100 ms, and any failure to find the activity or fragment is
	 * ignored.
	 */
	private void closeKeyboard() {
		Handler h = new Handler(Looper.myLooper());
		h.postDelayed(new Runnable() {
			public void run() {
				try{
				if(BaseNavigationManager.getInstance().getCurrentActivity().get()!=null){
					PhoneUtils.setKeyboardVisibility(false ,((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get()).getFragment() );
				}
			}catch(Exception e){}}
		},100);
	
	}

}
