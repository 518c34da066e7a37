/*
 * Shows the BEW advice consent texts for one BEW version taken from the fragment arguments.
 * onCreate reads the version, and onConfigLoaded passes it to the presenter and records it in the
 * tracking context data. The presenter then calls back through the View methods to set the title,
 * subtitle and the two description texts.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.info.presenter.VfBewAdviceConsentScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class VfBewAdviceConsentFragment extends BaseScreenFragment<VfBewAdviceConsentScreenPresenter>  implements VfBewAdviceConsentScreenPresenter.View {

    /**
     * The arguments are read under the key "bew_version", not this constant.
     */
    public static final String BEW_VERSION_KEY = "bewVersion";
    @BindView(R.id.tv_bew_advice_consent_title) TextView titleTextView;
    @BindView(R.id.tv_bew_advice_content_description_1) TextView descriptionOneTextView;
    @BindView(R.id.tv_bew_advice_content_description_2) TextView descriptionTwoTextView;
    @BindView(R.id.tv_bew_advice_consent_subtitle) TextView subTitleTextView;
    /**
     * Stays 4 when the fragment has no arguments at all.
     */
    int bewVersion= 4;
    Bundle args;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_bew_advice_consent;
    }

    @Override
    protected VfBewAdviceConsentScreenPresenter createPresenter() {
        return new VfBewAdviceConsentScreenPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
        if (args != null) {
            // A missing key or a stored 0 both fall back to 4, so the presenter never receives
            // version 0.
            bewVersion = args.getInt("bew_version", 0);
            if (bewVersion == 0) {
                bewVersion = 4;
            }
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both values are assigned before the base onCreateView runs.
        fragmentTheme = 0;
        screenStateTag = "settings and info:data privacy setings:bew:terms and conditions";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.init(masterConfig,bewVersion);
        // The version goes into the context data as a string, for example 4 becomes "4".
        contextData.put("vf.BEWversion", bewVersion + "");
    }

    @Override
    public void setBewTitle(Spanned title) {
        titleTextView.setText(title);
    }

    @Override
    public void setSubTitle(Spanned subTitle) {
        subTitleTextView.setText(subTitle);
    }

    @Override
    public void setBewText() {
        // Both description texts come straight from the arguments. With no arguments the views are
        // left unchanged.
        if (args != null) {
            descriptionOneTextView.setText(args.getString("bew_dev_text"));
            descriptionTwoTextView.setText(args.getString("bew_adv_text"));
        }
    }
}
