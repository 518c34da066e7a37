/*
 * Tablet variant of the bill overview that adds a chat view. After the base setup runs on config
 * load, it gives the chat view the config, the topic "Rechnung" and this fragment. On destroy, it
 * tells the chat view to stop checking chat availability.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfBillOverviewTabletFragment extends MvfBillOverviewBaseFragment {
    @Bind(R.id.chat_customview)
    MvfGenesysTabletChatCustomView mvfGenesysTabletChatCustomView;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);
        mvfGenesysTabletChatCustomView.setVfMasterConfigModel(masterConfig);
        mvfGenesysTabletChatCustomView.setSelectedTopic("Rechnung");
        mvfGenesysTabletChatCustomView.setFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvfGenesysTabletChatCustomView.setStopCheckChattingAvailability(true);
    }
}
