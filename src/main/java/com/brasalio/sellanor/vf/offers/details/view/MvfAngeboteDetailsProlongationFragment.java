/*
 * Shows the details of a prolongation offer, with an HTML footer, a submit button and up to three
 * chained dropdowns fed from the campaign's Selectors. checkViewsVisibility loads each enabled,
 * non-empty selector list into its spinner, and onConfigLoaded attaches listeners that write the
 * chosen positions back into Selectors. A choice in the first spinner sets keySelector1 and
 * refills the second and third spinners with matching entries only. A choice in the second spinner
 * sets keySelector2 and refills the third. If the third spinner ends up empty, it is hidden and
 * the submit button is disabled.
 */
package com.brasalio.sellanor.vf.offers.details.view;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteSelector;
import com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsProlongationScreenPresenter;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;
import java.util.List;

public class MvfAngeboteDetailsProlongationFragment extends VfAngeboteDetailsBaseFragment {

	@BindView(R.id.selector_1_spinner)
	Spinner mSpinner1;
	@BindView(R.id.selector_2_spinner)
	Spinner mSpinner2;
	@BindView(R.id.selector_3_spinner)
	Spinner mSpinner3;
	@BindView(R.id.tv_desclaimer)
	TextView mFooterTextView;
    @BindView(R.id.vf_angebote_prolong_divider1)
    View divider1;
    @BindView(R.id.vf_angebote_prolong_divider2)
    View divider2;
    @BindView(R.id.vf_angebote_prolong_divider3)
    View divider3;
    @BindView(R.id.vf_angebote_prolong_divider4)
    View divider4;
	/**
	 * Id last chosen in the first spinner, compared with keyselector1 when the later spinners are
	 * filtered; it is 1 until a selection is reported.
	 */
	int keySelector1 = 1;
	/**
	 * Id last chosen in the second spinner, compared with keyselector2 when the third spinner is
	 * filtered; it also starts at 1.
	 */
	int keySelector2 = 1;

    @Override
    protected String getImageLink() {
		return mTargetCampaign.getObject().getImage_filename(getContext());
    }

    @Override
    protected int getLayoutRes() {
		return R.layout.vf_fragment_angebote_details_prolongation;
    }

	@Override
	public void initUI() {
		super.initUI();
		// With no campaign or no footer text, the footer keeps the visibility set in the layout.
		if (mTargetCampaign != null) {
			String footerText = mTargetCampaign.getObject().getFooterText();
			if (footerText != null) {
				// The footer is parsed as HTML so markup and links are kept, and the movement
				// method set below lets those links take taps.
				Spanned spanned = Html.fromHtml(footerText);
				mFooterTextView.setVisibility(View.VISIBLE);
				mFooterTextView.setText(spanned, TextView.BufferType.SPANNABLE);
				mFooterTextView.setMovementMethod(new MovementCheck());
				mFooterTextView.setLinksClickable(true);
			}
		}
	}

	@Override
	public void onConfigLoaded(VfMasterConfigModel mcmConfig) {
		super.onConfigLoaded(mcmConfig);

		// Listeners are attached only when a campaign exists, because each one writes into that
		// campaign's Selectors.
		if (mTargetCampaign != null) {

				mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						mTargetCampaign.getObject().getSelectors().setSelectedPosition1(position);
						VfAngeboteSelector value = (VfAngeboteSelector) parent.getItemAtPosition(position);
						keySelector1 = value.getId();
						// keySelector1 must be set before filtering: the second spinner is
						// refilled for the new key, then the third is filtered by the new
						// keySelector1 and the keySelector2 currently held.
						updateSelectors(1);
						updateSelectors(2);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

				mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						mTargetCampaign.getObject().getSelectors().setSelectedPosition2(position);
						VfAngeboteSelector value = (VfAngeboteSelector) parent.getItemAtPosition(position);
						keySelector2 = value.getId();
						updateSelectors(2);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

				mSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						mTargetCampaign.getObject().getSelectors().setSelectedPosition3(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		}
	}

	@Override
	protected void checkViewsVisibility() {
		if(mTargetCampaign != null){
			if(mTargetCampaign.getObject().isBtn1_enable()){
				mButton1.setVisibility(View.VISIBLE);
				mButton1.setText(presenter.getButton1Title(mTargetCampaign));
				mButton1.setOnClickListener((view) -> {
                    presenter.onButton1Clicked(mTargetCampaign, view);
                    this.setResult(mTargetCampaign.getMcyActivityId());
                });
			}

			if(mTargetCampaign.getObject() != null && mTargetCampaign.getObject().getSelectors() != null){
				VfTargetCampaign.Selectors selectors = mTargetCampaign.getObject().getSelectors();
				// divider1 follows the overall selectors flag; each later divider becomes visible
				// only together with its spinner.
				divider1.setVisibility(selectors.isSelectorsEnabled() ? View.VISIBLE : View.GONE);
				if(Boolean.TRUE.equals(selectors.getSelector1Enable())){
					List<VfAngeboteSelector> selectorOneDatas = selectors.getSelector1();
					// A selector is shown only when its flag is Boolean.TRUE (null counts as off)
					// and it has entries; the full list is loaded here, and filtering happens only
					// on selection.
					if(selectorOneDatas != null && selectorOneDatas.size() != 0){
						divider2.setVisibility(View.VISIBLE);
						mSpinner1.setVisibility(View.VISIBLE);
						addItemsToSelector(mSpinner1, selectorOneDatas);
					}
				}

				if(Boolean.TRUE.equals(selectors.getSelector2Enable())){
					List<VfTargetCampaign.Selector2> selectorTwoDatas = selectors.getSelector2();
					if(selectorTwoDatas != null && selectorTwoDatas.size() != 0){
						divider3.setVisibility(View.VISIBLE);
						mSpinner2.setVisibility(View.VISIBLE);
						addItemsToSelector(mSpinner2, selectorTwoDatas);
					}
				}

				if(Boolean.TRUE.equals(selectors.getSelector3Enable())){
					List<VfTargetCampaign.Selector3> selectorThreeDatas = selectors.getSelector3();
					if(selectorThreeDatas != null && selectorThreeDatas.size() != 0){
						divider4.setVisibility(View.VISIBLE);
						mSpinner3.setVisibility(View.VISIBLE);
						addItemsToSelector(mSpinner3, selectorThreeDatas);
					}
				}
			}
		}
	}

	/**
	 * Gives the spinner a new adapter holding items. Null or empty items produce one placeholder
	 * entry (id 0, empty text), and the spinner is disabled and hidden. For the third spinner, the
	 * submit button follows the same state.
	 */
	private void addItemsToSelector(Spinner spinner, List<? extends VfAngeboteSelector> items) {
		SpinnerAdapter dataAdapter = new SpinnerAdapter(getContext(), android.R.layout.simple_spinner_item);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if(items == null || items.isEmpty()){
			dataAdapter.add(new VfAngeboteSelector(0, ""));
			spinner.setEnabled(false);
			spinner.setVisibility(View.GONE);
			if(spinner.getId() == R.id.selector_3_spinner){
				mButton1.setEnabled(false);
			}
		}
		else{
			dataAdapter.addAll(items);
			spinner.setEnabled(true);
			spinner.setVisibility(View.VISIBLE);
			if(spinner.getId() == R.id.selector_3_spinner){
				mButton1.setEnabled(true);
			}
		}
		spinner.setAdapter(dataAdapter);
	}

    // Refills the dependent spinner: 1 filters the second selector, 2 filters the third one.
    private void updateSelectors(int index) {
        // Expects the selectors to be non-null.
        VfTargetCampaign.Selectors selectors = mTargetCampaign.getObject().getSelectors();
        List<VfTargetCampaign.Selector2> selectorTwoDatas = selectors.getSelector2();
        List<VfTargetCampaign.Selector3> selectorThreeDatas = selectors.getSelector3();

		// Example: with keySelector1 = 3 and second-selector keyselector1 values 3, 3 and 5, case
		// 1 keeps the first two. Case 2 needs both keys, so an entry with keys (3, 2) stays only
		// while keySelector2 is 2.
		switch (index){

			case 1:
				// A missing list or a disabled selector leaves that spinner untouched.
				if(selectorTwoDatas == null || !Boolean.TRUE.equals(selectors.getSelector2Enable())){
					break;
				}
				List<VfTargetCampaign.Selector2> filteredSelectorTwoDatas = new ArrayList<>();
				for(int i = 0; i < selectorTwoDatas.size(); i++){
					if(keySelector1 == selectorTwoDatas.get(i).getKeyselector1()){
						filteredSelectorTwoDatas.add(selectorTwoDatas.get(i));
					}
				}
				addItemsToSelector(mSpinner2, filteredSelectorTwoDatas);

				break;
			case 2:
				if(selectorThreeDatas == null || !Boolean.TRUE.equals(selectors.getSelector3Enable())){
					break;
				}
				List<VfTargetCampaign.Selector3> filteredSelectorThreeDatas = new ArrayList<>();
				for(int i = 0; i < selectorThreeDatas.size(); i++){
					if(keySelector1 == selectorThreeDatas.get(i).getKeyselector1() &&
							keySelector2 == selectorThreeDatas.get(i).getKeyselector2()){
						filteredSelectorThreeDatas.add(selectorThreeDatas.get(i));
					}
				}
				// No entry matching both keys hides the third spinner and disables submit.
				addItemsToSelector(mSpinner3, filteredSelectorThreeDatas);
				break;
		}

    }

	@Override
	protected VfAngeboteBaseDetailsScreenPresenter createPresenter() {
		return new MvfAngeboteDetailsProlongationScreenPresenter();
	}

	public void showSuccessMessage() {
		showDialog(getString(R.string.dialog_success_title), getString(R.string.vf_offers_prolongation_request_success), false, () -> {});
	}

	public void showFailureMessage() {
    	showDialog("", getString(R.string.vf_offers_prolongation_request_fail), false, () -> {});
	}

	@Override
	public void handleRedeemVoucherSuccess(VfTargetCampaign targetCampaign) {
		// A successful redemption leads to the home fragment rather than a dialog.
		navigationManager.navigateToMvfHomeFragment(null, true, true);
	}

	@OnClick(R.id.button1)
	public void onSubmitClicked() {
		// The button is looked up again in the content view; without a content view, null is
		// passed to the presenter.
		getPresenter().onButton1Clicked(mTargetCampaign, getContentView() != null ? getContentView().findViewById(R.id.button1) : null);
	}

	/**
	 * Shows each selector's value text both in the closed spinner and in its drop-down rows.
	 */
	class SpinnerAdapter extends ArrayAdapter<VfAngeboteSelector> {

        public SpinnerAdapter(Context context, int layout) {
            super(context, layout);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            TextView tv = view.findViewById(android.R.id.text1);

            VfAngeboteSelector item = getItem(position);
            tv.setText(item.getValue());
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView tv = view.findViewById(android.R.id.text1);

            VfAngeboteSelector item = getItem(position);
            tv.setText(item.getValue());
            return view;
        }
    }
}
