/*
 * Hosts the tablet chat custom view in a screen fragment with a presenter that does nothing. Once
 * the master config arrives, it gives the view the config, a fixed topic and the fragment, then
 * shows the content. On destroy it asks the view to stop checking whether chat is available.
 */
package com.brasalio.sellanor.view.fragment.mvf.genesys_chat;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfChatTabletFragment extends BaseScreenFragment {

    @Bind(R.id.chat_customview)
    MvfGenesysTabletChatCustomView mvfGenesysTabletChatCustomView;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        // loadViewData is empty, so all setup happens in onConfigLoaded once the config arrives.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        mvfGenesysTabletChatCustomView.setVfMasterConfigModel(masterConfig);
        mvfGenesysTabletChatCustomView.setSelectedTopic("Hilfe_Kontakt");
        mvfGenesysTabletChatCustomView.setFragment(this);
        showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvfGenesysTabletChatCustomView.setStopCheckChattingAvailability(true);
    }
}
