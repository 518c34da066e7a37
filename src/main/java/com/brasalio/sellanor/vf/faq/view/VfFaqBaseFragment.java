/*
 * Hosts the FAQ list screen. When the base screen reports that its configuration has loaded, the
 * fragment asks its presenter to load the view data. setVfFaqServiceModel then builds a fresh
 * adapter from the model's items and the screen id, and installs it with a vertical linear layout.
 */
package com.brasalio.sellanor.vf.faq.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.vf.faq.presenter.VfFaqBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class VfFaqBaseFragment  extends BaseScreenFragment<VfFaqBaseScreenPresenter> {


    /**
     * Filled by the view-binding class when the layout is bound and nulled on unbind, so
     * setVfFaqServiceModel must run only while the view exists.
     */
    @BindView(R.id.recycler_faq)
    RecyclerView faqRecyclerView;

    private VfFaqBaseAdapter vfFaqBaseAdapter;
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before the base onCreateView is called, so the tag is already set while the
        // base creates the view.
        screenStateTag = "help and support:faq";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfFaqBaseScreenPresenter createPresenter() {
        return new VfFaqBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_faq;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // Data loading is triggered by the configuration callback, not by view creation.
        presenter.loadViewData();
    }

    /**
     * Each call replaces both the adapter and the layout manager, so the list is rebuilt from the
     * new model's items. getScreenId() supplies the id that tapped rows pass on.
     */
    public void setVfFaqServiceModel(VfFaqServiceModel vfFaqServiceModel){
        vfFaqBaseAdapter = new VfFaqBaseAdapter(vfFaqServiceModel.getItems(), getScreenId());
        faqRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        faqRecyclerView.setAdapter(vfFaqBaseAdapter);
    }
}
