/*
 * Shows a prolongation offer for the current target campaign, with its HTML footer and up to three
 * dependent selection spinners filled from the campaign's selector lists. checkViewsVisibility
 * shows each enabled spinner with its full list and sets up button 1. onConfigLoaded attaches
 * listeners that save each chosen position back into the campaign and narrow the lists below it: a
 * choice in spinner 1 refills spinners 2 and 3, and a choice in spinner 2 refills spinner 3.
 * Button 1 is enabled only while spinner 3 holds real items.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteSelector;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.common.angebote.MvfAngeboteDetailsProlongationPresenter;

import java.util.ArrayList;
import java.util.List;

public class MvfAngeboteDetailsProlongationFragment  extends VfAngeboteDetailsBaseFragment <MvfAngeboteDetailsProlongationPresenter> {


    @Bind(R.id.selector_1_spinner)
    Spinner mSpinner1;
    @Bind(R.id.selector_2_spinner)
    Spinner mSpinner2;
    @Bind(R.id.selector_3_spinner)
    Spinner mSpinner3;
    @Bind(R.id.tv_desclaimer)
    TextView mFooterTextView;


    /**
     * Ids of the current choices in spinners 1 and 2, used as filter keys by updateSelectors; both
     * start at 1 until a spinner reports a selection, and a selected placeholder sets the key to
     * 0.
     */
    int keySelector1 = 1;
    int keySelector2 = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_angebote_details_prolongation;
    }

    @Override
    public void initUI() {
        super.initUI();

        // The footer is shown only when a campaign exists and supplies footer text; otherwise the
        // text view keeps its layout visibility.
        if (mTargetCampaign != null) {
            String footerString = mTargetCampaign.getObject().getFooterText();
            if (footerString != null) {

                // Html.fromHtml turns the footer markup into styled spans, and the spannable
                // buffer with a movement method and clickable links lets links in the footer react
                // to taps.
                Spanned sp = Html.fromHtml(footerString);
                mFooterTextView.setVisibility(View.VISIBLE);
                mFooterTextView.setText(sp, TextView.BufferType.SPANNABLE);
                mFooterTextView.setMovementMethod(new MovementCheck());
                mFooterTextView.setLinksClickable(true);
            }
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel)
    {
        super.onConfigLoaded(masterConfigModel);

        // Without a campaign no listeners are attached, because each handler writes into the
        // campaign's selectors.
        if (mTargetCampaign == null) return;

        // handling spinner1-item selected
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The position is stored as reported, so it indexes the list currently in the adapter,
            // which may already be filtered.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // saving selected position
                mTargetCampaign.getObject().getSelectors().setSelectedPosition1(position);

                VfAngeboteSelector selector = (VfAngeboteSelector) parent.getItemAtPosition(position);
                keySelector1 = selector.getId();
                // Refills spinner 2, then spinner 3; the second call still uses the old
                // keySelector2 until spinner 2 reports its own selection. Example: choosing an
                // item with id 3 keeps only Selector2 entries whose keyselector1 is 3.
                updateSelectors(1);
                updateSelectors(2); // reset item position
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // handling spinner2-item selected
        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // saving selected position
                mTargetCampaign.getObject().getSelectors().setSelectedPosition2(position);

                VfAngeboteSelector selector = (VfAngeboteSelector) parent.getItemAtPosition(position);
                keySelector2 = selector.getId();
                // Spinner 3 depends on both keys, so it is refilled with entries matching
                // keySelector1 and the new keySelector2.
                updateSelectors(2); // reset item position
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // handling spinner3-item selected
        mSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // saving selected position
                mTargetCampaign.getObject().getSelectors().setSelectedPosition3(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void checkViewsVisibility()
    {
        // With no campaign, button 1 and the spinners keep their layout state.
        if (mTargetCampaign == null) return;

        if (mTargetCampaign.getObject().isBtn1_enable()) {
            mButton1.setVisibility(View.VISIBLE);
            String btnText = presenter.getButton1Title(mTargetCampaign);
            mButton1.setText(btnText);

            // setOnClickListener replaces any listener already on mButton1; this one calls the
            // presenter and then setResult with the campaign's activity id.
            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    presenter.onButton1Clicked(mTargetCampaign);
                    setResult(mTargetCampaign.getMcyActivityId());
                }
            });
        }

        // The button setup above runs even without selectors, but the spinners are filled only
        // when the selectors object exists.
        if (mTargetCampaign.getObject() == null || mTargetCampaign.getObject().getSelectors() == null) return;

        VfTargetCampaign.Selectors selector = mTargetCampaign.getObject().getSelectors();

        // Each enabled spinner is made visible and loaded with its full, unfiltered list;
        // filtering starts only when a selection listener fires.
        if ( selector.getSelector1Enable() ) {
            mSpinner1.setVisibility(View.VISIBLE);
            List<VfAngeboteSelector> selector1List = selector.getSelector1();
            addItemsToSelector(mSpinner1, selector1List);
        }

        if ( selector.getSelector2Enable() ) {
            mSpinner2.setVisibility(View.VISIBLE);
            List<VfTargetCampaign.Selector2> selector2List = selector.getSelector2();
            addItemsToSelector(mSpinner2, selector2List);
        }

        if ( selector.getSelector3Enable() ) {
            mSpinner3.setVisibility(View.VISIBLE);
            List<VfTargetCampaign.Selector3> selector3List = selector.getSelector3();
            addItemsToSelector(mSpinner3, selector3List);
        }




    }

    /**
     * Always installs a fresh adapter, so earlier items are dropped.
     */
    private void addItemsToSelector(Spinner spinner, List<? extends VfAngeboteSelector> list) {
        ArrayAdapter<VfAngeboteSelector> adapter = new SpinnerAdapter(getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A null or empty list becomes one placeholder with id 0 and empty text, and the spinner
        // is disabled. For spinner 3 this also disables button 1, and a non-empty list enables it
        // again.
        if ( list == null || list.isEmpty()) {
            VfAngeboteSelector selector = new VfAngeboteSelector(0, "");
            adapter.add(selector);
            spinner.setEnabled(false);
            if (spinner.getId() == R.id.selector_3_spinner) {
                mButton1.setEnabled(false);
            }
        } else {
            adapter.addAll(list);
            spinner.setEnabled(true);
            if (spinner.getId() == R.id.selector_3_spinner) {
                mButton1.setEnabled(true);
            }
        }
        spinner.setAdapter(adapter);
    }

    // common updating two spinners
    private void updateSelectors(int number) {
        VfTargetCampaign.Selectors selector = mTargetCampaign.getObject().getSelectors();
        List<VfTargetCampaign.Selector2> selector2List = selector.getSelector2();
        List<VfTargetCampaign.Selector3> selector3List = selector.getSelector3();
        List<VfAngeboteSelector> list = new ArrayList<>();

        // Case 1 rebuilds spinner 2 from Selector2 entries whose keyselector1 equals keySelector1,
        // and case 2 rebuilds spinner 3 from Selector3 entries matching both keys. Any other
        // number does nothing. A null source list leaves the spinner untouched, while a list with
        // no matches yields the disabled placeholder.
        switch (number) {
            case 1: //updating selector 2
                if (selector2List == null) break;
                for (int i = 0; i < selector2List.size(); i++) {
                    if ( keySelector1 == selector2List.get(i).getKeyselector1() ) {
                        list.add(selector2List.get(i));
                    }
                }
                addItemsToSelector(mSpinner2, list);
                break;
            case 2: // updating selector 3
                if (selector3List == null) break;
                for (int i = 0; i < selector3List.size(); i++) {
                    if (keySelector1 == selector3List.get(i).getKeyselector1()
                        && keySelector2 == selector3List.get(i).getKeyselector2()) {
                        list.add(selector3List.get(i));
                    }
                }
                addItemsToSelector(mSpinner3, list);
                break;
        }
    }



    @Override
    protected MvfAngeboteDetailsProlongationPresenter createPresenter() {
        return new MvfAngeboteDetailsProlongationPresenter();
    }

    @Override
    protected String getImageLink() {
        return mTargetCampaign.getObject().getImage_filename(getContext());
    }

    /**
     * The dialog callback is empty, so closing the dialog starts no further action.
     */
    public void showSuccessMessage() {
        showDialog(getString(R.string.dialog_success_title), getString(R.string.vf_offers_prolongation_request_success), false, new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    public void showFailureMessage() {
        showDialog("", getString(R.string.vf_offers_prolongation_request_fail), false, new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * A successful voucher redemption leaves this screen for the home fragment.
     */
    @Override
    public void handleRedeemVoucherSuccess() {
        navigationManager.navigateToMvfHomeFragment(null, true);
    }


    // spinner adapter showing the value of each selector
    class SpinnerAdapter extends ArrayAdapter<VfAngeboteSelector> {

        public SpinnerAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, without reusing convertView, and shows the
            // item's getValue text in the platform layout's text1 view.
            View view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            VfAngeboteSelector item = getItem(position);
            textView.setText(item.getValue());
            return view;
        }

        @Override
        public View getDropDownView (int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            VfAngeboteSelector item = getItem(position);
            textView.setText(item.getValue());
            return view;
        }
    }

    /**
     * Invoked through the binder's debounced listener on button1; it hands the current campaign to
     * the presenter.
     */
    @OnClick(R.id.button1)
    public void onSubmitClicked() {
        getPresenter().onButton1Clicked(mTargetCampaign);
    }
    
}
