/*
 * Connects the owner-main fragment's seven view fields to the views of its inflated layout, and
 * clears them again. bind first lets the parent binder fill the inherited fields. It then looks up
 * each required view by its resource id and casts it to the field's type; the quoted field name is
 * the text the finder uses when it reports a view that is missing or of another type. unbind runs
 * the parent's unbind first and then sets each field to null, so the fragment keeps no views after
 * release.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.custom.view.common.red_plus.tasks.VfExpandableHeightGridView;

public class MvfRedPlusTasksOwnerMainBaseFragment$$ViewBinder<T extends MvfRedPlusTasksOwnerMainBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.red_plus_tasks_main_sv, "field 'redPlusTasksMainScrollView'");
        target.redPlusTasksMainScrollView = (ScrollView) finder.castView(view, R.id.red_plus_tasks_main_sv, "field 'redPlusTasksMainScrollView'");
        view = finder.findRequiredView(source, R.id.member_avatar_view, "field 'memberAvatarView'");
        target.memberAvatarView = (VfUserAvatarImage) finder.castView(view, R.id.member_avatar_view, "field 'memberAvatarView'");
        view = finder.findRequiredView(source, R.id.member_name_tv, "field 'memberNameTextView'");
        target.memberNameTextView = (BaseTextView) finder.castView(view, R.id.member_name_tv, "field 'memberNameTextView'");
        view = finder.findRequiredView(source, R.id.member_usage_tv, "field 'memberUsageTextView'");
        target.memberUsageTextView = (BaseTextView) finder.castView(view, R.id.member_usage_tv, "field 'memberUsageTextView'");
        view = finder.findRequiredView(source, R.id.videos_url_btn, "field 'videosUrlBtn'");
        // The view behind videos_url_btn is cast to BaseTextView, not a button type, so the layout
        // must place a BaseTextView or a subclass there, matching how the fragment declares the
        // field.
        target.videosUrlBtn = (BaseTextView) finder.castView(view, R.id.videos_url_btn, "field 'videosUrlBtn'");
        view = finder.findRequiredView(source, R.id.red_plus_tasks_gv, "field 'redPlusTasksGridView'");
        target.redPlusTasksGridView = (VfExpandableHeightGridView) finder.castView(view, R.id.red_plus_tasks_gv, "field 'redPlusTasksGridView'");
        view = finder.findRequiredView(source, R.id.red_plus_tasks_btn, "field 'redPlusTasksButton'");
        target.redPlusTasksButton = (BaseButton) finder.castView(view, R.id.red_plus_tasks_btn, "field 'redPlusTasksButton'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // This list must name the same seven fields that bind fills; a field left out here would
        // keep its view reference after unbind.
        target.redPlusTasksMainScrollView = null;
        target.memberAvatarView = null;
        target.memberNameTextView = null;
        target.memberUsageTextView = null;
        target.videosUrlBtn = null;
        target.redPlusTasksGridView = null;
        target.redPlusTasksButton = null;
    }
}
