/*
 * Inbox detail presenter that sends a rejection to a member or to the owner through
 * MvfRedPlusTasksService and reports the outcome to the fragment. Both send methods build the same
 * parameter map from the uri values, differing only in the template prefix and the member flag
 * their callback passes to handleResponse. handleError turns error type 134 into a failed response
 * instead of the default handling.
 */
package com.brasalio.sellanor.presenter.common.inbox;

import com.urbanairship.richpush.RichPushMessage;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.tasks.DaggerMvfRedPlusTasksServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.task.MvfRedPlusTasksServiceModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.inbox.view.VfInboxDetailsBaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class VfInboxDetailsBasePresenter extends BasePresenter<VfInboxDetailsBaseFragment> {

	protected MvfRedPlusTasksService service;


	public VfInboxDetailsBasePresenter() {
		// Built once per presenter and shared by both send methods.
		service = DaggerMvfRedPlusTasksServiceComponent.builder().build().getMvfRedPlusTasksService();;

	}

	@Override
	public void loadViewData() {
	}

	@Override
	public void handleError(BaseErrorModel errorModel) {
		// For 134 the view shows content and a failed result with the member flag true; other
		// errors go to the base handler.
		if(errorModel.getErrorType() == 134){
			if(isViewAttached()){
				getView().showContent();
				getView().handleResponse(false, true);
			}
		}
		else
			super.handleError(errorModel);
	}

	public void sendRejectionToTheMember(ArrayList<String> uriValues){

		HashMap<String, String> parameters = new HashMap<>();

		// uriValues needs at least four entries and index 0 is not read; fewer throws
		// IndexOutOfBoundsException. For a, 7, x, y the templateId is toMemNo_7 and messageId is
		// 7.
		parameters.put("templateId", "toMemNo_"+uriValues.get(1));
		parameters.put("messageId", uriValues.get(1));
		parameters.put("targetmsisdn", uriValues.get(2));
		String messageTitle;
		try {
			// The title is URL decoded as UTF-8, e.g. Hi%20there becomes Hi there; on
			// UnsupportedEncodingException the raw value is kept.
			messageTitle = URLDecoder.decode(uriValues.get(3),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			messageTitle = uriValues.get(3);
		}
		parameters.put("messageTitle", messageTitle);

		// Create BasePresenterSubscriber
		BasePresenterSubscriber<MvfRedPlusTasksServiceModel> presenterSubscriber = new
				BasePresenterSubscriber<MvfRedPlusTasksServiceModel>(this) {

					@Override
					public void onNext(MvfRedPlusTasksServiceModel mdlMvfRedPlusTasksServiceModel) {
						handleResponse(mdlMvfRedPlusTasksServiceModel,false);
					}
				};

		service.subscribePresenterSubscriber(presenterSubscriber,parameters);
	}

	public void sendAcceptToTheMember(ArrayList<String> uriValues){

	}

	public void sendRejectionToTheOwner(ArrayList<String> uriValues){

		HashMap<String, String> parameters = new HashMap<>();

		parameters.put("templateId", "toOwnNo_"+uriValues.get(1));
		parameters.put("messageId", uriValues.get(1));
		parameters.put("targetmsisdn", uriValues.get(2));
		String messageTitle;
		try {
			messageTitle = URLDecoder.decode(uriValues.get(3),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			messageTitle = uriValues.get(3);
		}
		parameters.put("messageTitle", messageTitle);

		// Create BasePresenterSubscriber
		BasePresenterSubscriber<MvfRedPlusTasksServiceModel> presenterSubscriber = new
				BasePresenterSubscriber<MvfRedPlusTasksServiceModel>(this) {

					@Override
					public void onNext(MvfRedPlusTasksServiceModel mdlMvfRedPlusTasksServiceModel) {
						// Owner rejections report member true, while member rejections pass false.
						handleResponse(mdlMvfRedPlusTasksServiceModel,true);
					}
				};

		service.subscribePresenterSubscriber(presenterSubscriber,parameters);
	}


	/**
	 * Any non-null result counts as success and null as failure; member is forwarded unchanged.
	 * The parameter name shadows the service field.
	 */
	public void handleResponse(MvfRedPlusTasksServiceModel service,boolean member){

		if (isViewAttached()) {
			getView().showContent();
		}

		if(service != null){
			if(isViewAttached()) {
				getView().handleResponse(true, member);
			}
		}
		else{
			if(isViewAttached()) {
				getView().handleResponse(false, member);
			}
		}
	}

	public void deleteMessage(RichPushMessage message){
		VfPushNotificationManager notificationManager = VfPushNotificationManager.getInstance();
		message.delete();
		notificationManager.refreshMessages();
	}
}
