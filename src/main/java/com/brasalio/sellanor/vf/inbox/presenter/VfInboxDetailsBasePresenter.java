/*
 * Presenter for the inbox message detail fragment; loading view data does nothing and errors go to
 * the base handling.
 */
package com.brasalio.sellanor.vf.inbox.presenter;

import com.urbanairship.richpush.RichPushMessage;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.inbox.view.VfInboxDetailsBaseFragment;

public class VfInboxDetailsBasePresenter extends BasePresenter<VfInboxDetailsBaseFragment> {


    @Override
    public void loadViewData() {

    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        super.handleError(baseErrorModel);
    }

    /**
     * The message must be non-null; it is deleted first, then the push notification manager is
     * asked to refresh its messages.
     */
    public void deleteMessage(RichPushMessage message) {
        VfPushNotificationManager pushNotificationManager = VfPushNotificationManager.getInstance();
        message.delete();
        pushNotificationManager.refreshMessages();

    }

}
