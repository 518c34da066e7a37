/*
 * Manual shop search form with street, city and postal-code fields and a find button. Text
 * watchers keep the postal code and the city/street pair mutually exclusive. They enable the
 * button only for a postal code of at least five characters, or when both city and street are
 * filled. A click hands the fields to the presenter, whose result comes back through
 * setResultSearchValue and goes to an OnStateChangeListener as success or error. The bound fields
 * and watchers exist only after init has run.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.vf.shopfinder.presenter.VfShopFinderManualSearchScreenPresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class VFShopFinderManualSearchBaseView extends BaseCustomView<VfShopFinderManualSearchScreenPresenter> {

	@BindView(R.id.et_shopfinder_manualsearch_street)
	EditText streetEditText;

	@BindView(R.id.et_shopfinder_manualsearch_postalcode)
	EditText postalcodeEditText;

	@BindView(R.id.et_shopfinder_manualsearch_city)
	EditText cityEditText;

	@BindView(R.id.btn_shopfinder_manualsearch_find)
	Button findButton;

	/**
	 * Passed as the last argument of the manual search request.
	 */
	protected String selectedItem;

	protected VFShopFinderManualSearchBaseView.OnStateChangeListener listener;

    public VFShopFinderManualSearchBaseView(Context context, AttributeSet defStyleRes) {
        super(context, defStyleRes);
    }

    @Override
    protected VfShopFinderManualSearchScreenPresenter createPresenter() {
        return new VfShopFinderManualSearchScreenPresenter();
    }

    @Override
    public void init() {
        super.init();
		// Inflates without a parent, adds the result and then binds fields from that view;
		// prepareData must follow the binding because it uses the edit texts.
		View view = FrameLayout.inflate(getContext(), R.layout.vf_layout_shopfinder_manualsearch, null);
		addView(view);
		ButterKnife.bind(this, view);
		prepareData();
    }

	private void prepareData()
	{
		postalcodeEditText.addTextChangedListener(getPostalCodeTextWatcher());
		cityEditText.addTextChangedListener(getCityAndStreetTextWatcher());
		streetEditText.addTextChangedListener(getCityAndStreetTextWatcher());
		// Also asks the presenter for user types as part of setup.
		presenter.getUserTypes();
	}

	/**
	 * Each call returns a new watcher, so city and street each get their own instance.
	 */
	private TextWatcher getCityAndStreetTextWatcher()
	{
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				String city = cityEditText.getText().toString();
				String street = streetEditText.getText().toString();
				String postalCode = postalcodeEditText.getText().toString();

				if(TextUtils.isEmpty(postalCode) && TextUtils.isEmpty(city))
					findButton.setEnabled(false);

				// Typing into city or street wipes the postal code, but only when the changed text
				// is non-empty. When the postal watcher empties city and street, s is empty here,
				// so the postal code is not wiped back and the watchers don't loop.
				if (!TextUtils.isEmpty(postalCode) && !TextUtils.isEmpty(s))
					postalcodeEditText.setText("");

				// City plus street enables searching; a filled city with an empty street leaves
				// the button disabled.
				if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(street))
					findButton.setEnabled(true);
				else
					findButton.setEnabled(false);
			}
		};
	}

	private TextWatcher getPostalCodeTextWatcher()
	{
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				String city = cityEditText.getText().toString();
				String street = streetEditText.getText().toString();
				String postalCode = postalcodeEditText.getText().toString();

				if(TextUtils.isEmpty(postalCode) && TextUtils.isEmpty(city))
					findButton.setEnabled(false);

				// Any postal text clears city and street, and each of those re-enters the
				// city/street watcher with empty text.
				if (!TextUtils.isEmpty(postalCode))
				{
					cityEditText.setText("");
					streetEditText.setText("");
				}

				// Needs at least five characters: "1234" disables the button and "12345" enables
				// it. This check runs after the clearing, so it decides the final state.
				if (!TextUtils.isEmpty(postalCode) && postalCode.length()>4)
					findButton.setEnabled(true);
				else
					findButton.setEnabled(false);
			}
		};
	}

	@SuppressWarnings("UnusedParameters")
    @OnClick(R.id.btn_shopfinder_manualsearch_find)
    protected void onClickFindButton() {
        String streetText = streetEditText.getText().toString();
		String cityText = cityEditText.getText().toString();
        // The parsed number feeds only the guard below; the presenter receives the raw postal
        // text. An empty field yields -1.
        int postalCode = !TextUtils.isEmpty(postalcodeEditText.getText().toString()) ? Integer.parseInt(postalcodeEditText.getText().toString()) : -1;
        if(!TextUtils.isEmpty(streetText) || !TextUtils.isEmpty(cityText) || postalCode >= 0) {
			// The listener hears about the search before the request starts.
			if(listener != null)
				listener.onClickSearchAction(this);
			presenter.startShopFinderManualService(streetText, cityText, postalcodeEditText.getText().toString(), selectedItem);
		}
    }

    /**
     * Success needs a non-null model with at least one address. Otherwise the fields are emptied
     * and the error callback gets the model, which may be null. With no listener set, nothing
     * happens.
     */
    public void setResultSearchValue(VfShopFinderServiceModel model) {
        if(listener != null) {
            if (model != null && model.getAddresses() != null && model.getAddresses().size() > 0) {
                listener.onFinishManualSearchActionSuccessfully(model);
            } else {
				clearField();
                listener.onFinishManualSearchActionWithError(model);
            }
        }
    }

	/**
	 * Closes the keyboard for each of the three fields after the base clear.
	 */
	@Override
	public void clear() {
		super.clear();
		PhoneUtils.closeKeyboard(context, cityEditText);
		PhoneUtils.closeKeyboard(context, postalcodeEditText);
		PhoneUtils.closeKeyboard(context, streetEditText);
	}

	/**
	 * Emptying the fields fires the watchers, which leave the find button disabled.
	 */
	public void clearField()
	{
		clear();
		cityEditText.setText("");
		postalcodeEditText.setText("");
		streetEditText.setText("");
	}

	public void setOnStateChangeListener(VFShopFinderManualSearchBaseView.OnStateChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Callbacks for search start, cancel and the two outcomes of setResultSearchValue; cancel
	 * comes from the phone variant's cancel button.
	 */
	public interface OnStateChangeListener {
		void onClickSearchAction(VFShopFinderManualSearchBaseView view);
		void onClickCancelAction(VFShopFinderManualSearchBaseView view);
		void onFinishManualSearchActionSuccessfully(VfShopFinderServiceModel model);
		void onFinishManualSearchActionWithError(VfShopFinderServiceModel model);
	}
}
