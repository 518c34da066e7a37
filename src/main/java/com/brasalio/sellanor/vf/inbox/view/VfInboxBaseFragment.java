package com.brasalio.sellanor.vf.inbox.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.view.adapter.common.inbox.VfInboxAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The push inbox: the messages of the Airship inbox, newest list on every inbox update. Read opens
 * the message (VfInboxDetailsBaseFragment), delete removes it.
 */
public class VfInboxBaseFragment extends BaseScreenFragment<BasePresenter<VfInboxBaseFragment>>
        implements RichPushInbox.Listener, VfInboxAdapter.OnMessageListener {

    public static final String KEY_MESSAGE_ID = "inbox_message_id";

    private final List<RichPushMessage> messages = new ArrayList<>();
    private VfInboxAdapter adapter;

    @Override
    protected BasePresenter<VfInboxBaseFragment> createPresenter() {
        return new BasePresenter<VfInboxBaseFragment>() {
            @Override
            public void loadViewData() {
                VfPushNotificationManager.getInstance().refreshMessages();
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_inbox;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState); // the screen shell around getLayoutRes()
        RecyclerView list = root.findViewById(R.id.inbox_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VfInboxAdapter(getContext(), messages);
        adapter.setOnMessageListener(this);
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        UAirship.shared().getInbox().addListener(this);
        onInboxUpdated();
    }

    @Override
    public void onPause() {
        UAirship.shared().getInbox().removeListener(this);
        super.onPause();
    }

    @Override
    public void onInboxUpdated() {
        if (adapter != null) {
            adapter.set(new ArrayList<>(UAirship.shared().getInbox().getMessages()));
        }
    }

    @Override
    public void onReadMessage(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE_ID, messages.get(pos).getMessageId());
        navigationManager.navigateToVfInboxFragmentDetails(bundle);
    }

    @Override
    public void onDeleteMessage(int pos) {
        VfPushNotificationManager.getInstance().deleteMessage(messages.get(pos).getMessageId());
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        onInboxUpdated();
        showContent();
    }
}
