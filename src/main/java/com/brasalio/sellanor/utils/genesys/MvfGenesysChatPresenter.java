/*
 * Presenter for the tablet Genesys chat view; loading view data does nothing, and opening a chat
 * head passes the chosen topic directly to the online support manager.
 */
package com.brasalio.sellanor.utils.genesys;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfGenesysChatPresenter extends BasePresenter<MvfGenesysTabletChatCustomView> {

    @Override
    public void loadViewData() {

    }

    public void openChatHead(String selectedTopic) {

        VfOnlineSupportManager.startTabletOnlineSupport(selectedTopic);

    }


}
