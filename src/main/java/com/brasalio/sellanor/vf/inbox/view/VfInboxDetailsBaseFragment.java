package com.brasalio.sellanor.vf.inbox.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.inbox.presenter.VfInboxDetailsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

/**
 * One push inbox message (id in the arguments, VfInboxBaseFragment.KEY_MESSAGE_ID): its title and
 * date; delete removes it and goes back to the inbox.
 */
public class VfInboxDetailsBaseFragment extends BaseScreenFragment<VfInboxDetailsBasePresenter> {

    private RichPushMessage message;

    @Override
    protected VfInboxDetailsBasePresenter createPresenter() {
        return new VfInboxDetailsBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_inbox_details;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState); // the screen shell around getLayoutRes()
        String id = getBundle().getString(VfInboxBaseFragment.KEY_MESSAGE_ID);
        for (RichPushMessage candidate : UAirship.shared().getInbox().getMessages()) {
            if (candidate.getMessageId().equals(id)) message = candidate;
        }
        if (message != null) {
            ((TextView) root.findViewById(R.id.inbox_details_title)).setText(message.getTitle());
            ((TextView) root.findViewById(R.id.inbox_details_date)).setText(
                    android.text.format.DateFormat.getDateFormat(getContext()).format(message.getSentDate()));
            root.findViewById(R.id.inbox_details_delete).setOnClickListener(v -> {
                initPresenter();
                presenter.deleteMessage(message);
                if (getActivity() != null) getActivity().onBackPressed();
            });
        }
        return root;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        showContent();
    }
}
