/*
 * Binds and releases the tablet chat fragment's only injected view for ButterKnife. bind first
 * lets the base binder handle inherited fields, then looks up chat_customview and stores it in the
 * fragment's field. unbind clears that field after the base unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.genesys_chat;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfChatTabletFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.genesys_chat.MvfChatTabletFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with this field description if the layout has no chat_customview.
        view = finder.findRequiredView(source, R.id.chat_customview, "field 'mvfGenesysTabletChatCustomView'");
        target.mvfGenesysTabletChatCustomView = finder.castView(view, R.id.chat_customview, "field 'mvfGenesysTabletChatCustomView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mvfGenesysTabletChatCustomView = null;
    }
}
