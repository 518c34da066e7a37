/*
 * Shows one member's tasks screen: the member's avatar, name and usage text, a grid of tasks taken
 * from the master config, a button, and an underlined link that opens a video. Nothing is filled
 * until onConfigLoaded runs. That method reads the member from the fragment arguments and wires
 * every view, and only then calls the presenter, whose loadViewData shows the content and scrolls
 * back to the top. Grid cells and the button both go through navigateToOwnerInit, which packs the
 * member, plus the chosen task for a grid cell, into a bundle for the navigation manager.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.adapter.mvf.red_plus.tasks.MvfRedPlusTasksGridAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.custom.view.common.red_plus.tasks.VfExpandableHeightGridView;

public class MvfRedPlusTasksOwnerMainBaseFragment extends BaseScreenFragment {

    @Bind(R.id.red_plus_tasks_main_sv) ScrollView redPlusTasksMainScrollView;

    @Bind(R.id.member_avatar_view) VfUserAvatarImage memberAvatarView;

    @Bind(R.id.member_name_tv) BaseTextView memberNameTextView;

    @Bind(R.id.member_usage_tv) BaseTextView memberUsageTextView;

    @Bind(R.id.videos_url_btn) BaseTextView videosUrlBtn;

    @Bind(R.id.red_plus_tasks_gv) VfExpandableHeightGridView redPlusTasksGridView;

    @Bind(R.id.red_plus_tasks_btn) BaseButton redPlusTasksButton;

    //-------------------------------------------------------------------------------------------//
    //                                      PRIVATE MEMBERS                                      //
    //-------------------------------------------------------------------------------------------//

    private MvfRedMemberModel redMember;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before the parent's onCreateView runs, so any use of it during view
        // creation already sees this value.
        screenStateTag = "home:redplus:data for deeds";

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                showContent();

                // Handler() attaches to the looper of the thread that calls loadViewData, so that
                // thread must have one. The scroll is posted 50 ms later rather than done at once,
                // so it runs after the content just shown has had time to lay out.
                Handler tempHandler = new Handler();
                tempHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // scroll "redPlusTasksMainScrollView" to the top
                        redPlusTasksMainScrollView.scrollTo(0, 0);
                    }
                }, 50);
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_red_plus_tasks_main;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        // The member is taken only when the key is present with a non-null value. Otherwise
        // redMember keeps its earlier value, null on a first call, and every member-dependent step
        // below is skipped.
        if (getArguments() != null && getArguments().containsKey("redPlusTasksRedMember") && getArguments().getSerializable("redPlusTasksRedMember") != null) {
            redMember = (MvfRedMemberModel) getArguments().getSerializable("redPlusTasksRedMember");
        }

        if (redMember != null) {
            memberAvatarView.setFragment(this);

            memberAvatarView.setUserModel(redMember);
            memberAvatarView.setup();
        }

        // The grid gets an adapter only when every link down to the task list is non-null, and the
        // misc config must be non-null as well. If any check fails, the grid has neither an
        // adapter nor a click listener.
        if (masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getRedPlusConfigModel() != null && masterConfig.getRedPlusConfigModel().getRedPlusPushTasks() != null) {
            redPlusTasksGridView.setAdapter(new MvfRedPlusTasksGridAdapter(getContext(), masterConfig.getRedPlusConfigModel().getRedPlusPushTasks()));
            redPlusTasksGridView.setExpanded(true);

            if(redMember != null) {
                redPlusTasksGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the same task list the adapter was built from, so
                        // tapping the third cell (position 2) passes the task at index 2.
                        navigateToOwnerInit(redMember, masterConfig.getRedPlusConfigModel().getRedPlusPushTasks().get(position));
                    }
                });
            }
        }

        if(redMember != null) {
            // A name that is blank after trimming, or one containing "null" anywhere (for example
            // "null Smith"), falls back to the formatted MSISDN; a name such as "Ann" is shown as
            // given.
            if (redMember.getName() != null && redMember.getName().trim().length() > 0 && !redMember.getName().trim().contains("null")) {
                memberNameTextView.setText(redMember.getName());
            }
            else {
                memberNameTextView.setText(redMember.getFormattedMsisdn());
            }

            if (!TextUtils.isEmpty(redMember.getUsageDescription())) {
                memberUsageTextView.setText(redMember.getUsageDescription());
            }
            else {
                // INVISIBLE rather than GONE keeps the empty text view's space in the layout, so
                // the views around it do not shift.
                memberUsageTextView.setVisibility(View.INVISIBLE);
            }

            redPlusTasksButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null for the task leaves the "redPlusTasksPushTask" key out of the
                    // bundle entirely.
                    navigateToOwnerInit(redMember, null);
                }
            });
        }

        // set UNDERLINE
        videosUrlBtn.setPaintFlags(videosUrlBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        videosUrlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 21, a link ending in .mp4 is sent as an ACTION_VIEW intent typed
                // video/mp4, and any other link opens in the web-view fragment. From API 21 up,
                // the link always opens in the web-view fragment.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if ("https://media.example/www/media/app/dfd-animation-app-v05-160601.mp4".toLowerCase().endsWith(".mp4")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse("https://media.example/www/media/app/dfd-animation-app-v05-160601.mp4"), "video/mp4");

                        startActivity(intent);
                    }
                    else {
                        navigationManager.navigateToVfWebViewFragment("https://media.example/www/media/app/dfd-animation-app-v05-160601.mp4", "", null);
                    }
                }
                else {
                    navigationManager.navigateToVfWebViewFragment("https://media.example/www/media/app/dfd-animation-app-v05-160601.mp4", "", null);
                }
            }
        });

        // load data
        presenter.loadViewData();
    }

    /** The owner-init route of the older navigation: the current maps hold no "mvf_red_plus_tasks_owner_init", so nothing opens. */
    private void navigateToOwnerInit(MvfRedMemberModel member, VfRedPlusConfigModel.RedPlusPushTask task) {
        // The member goes under the same "redPlusTasksRedMember" key that this fragment reads from
        // its own arguments in onConfigLoaded.
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPlusTasksRedMember", member);
        if (task != null) {
            bundle.putSerializable("redPlusTasksPushTask", task);
        }
        // The title comes from a string resource, and the target is looked up by screen id through
        // the shared AppNavigationManager instance, not through the navigationManager field used
        // for the video link.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setTitle(getString(R.string.mvf_redplus_task_details_owner_title))
                .setParameters(bundle).setScreenId("mvf_red_plus_tasks_owner_init").build());
    }
}
