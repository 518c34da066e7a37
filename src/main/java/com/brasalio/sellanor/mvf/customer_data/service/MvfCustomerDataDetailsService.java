/*
 * Turns one customer data model into a flat, ordered list of titled detail entries for a single
 * section, chosen by an integer type. startService stores the type and subscribes to the injected
 * customer data observable. Each emitted model is kept in customerDataModel, and buildDetailsList
 * reads that field together with detailsType to build the list handed to onSuccess. Types 5 and 6
 * build fixed bank and contact lists, types 1 to 4 pick one address and build name and address
 * entries from it, and any other type yields null.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfAddressModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.view.core.BaseApplication;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfCustomerDataDetailsService extends BaseService<CustomerDataDetailsServiceModel>
{
	/**
	 * Must be injected before startService runs, because startService subscribes to it straight
	 * away.
	 */
	@Inject
	Observable<MvfCustomerDataModel> dataModelObservable;

	/**
	 * Null until the first emission; onNext sets it just before buildDetailsList reads it.
	 */
	protected MvfCustomerDataModel customerDataModel;
	/**
	 * Section code taken from startService's data: 1 to 6 select a section, and any other value
	 * makes buildDetailsList return null.
	 */
	protected int detailsType;

	@Inject
	public MvfCustomerDataDetailsService()
	{
		cacheEnabled = false;
	}

	@Override
	public void startService(Object data, boolean forceRefresh)
	{
		super.startService(data, forceRefresh);
		// The data argument must be a boxed Integer, because the cast unboxes it: another type
		// throws ClassCastException and null throws NullPointerException.
		detailsType = (int) data;

		// Its errors go on to this service's subscribers.
		BaseServiceSubscriber<MvfCustomerDataModel> customerDataSubscriber = new BaseServiceSubscriber<MvfCustomerDataModel>(this)
		{
			@Override
			public void onNext(MvfCustomerDataModel dataModel)
			{
				// The field is set first because buildDetailsList reads the model only through it;
				// each further emission rebuilds the list and calls onSuccess again.
				customerDataModel = dataModel;
				onSuccess(buildDetailsList());
			}
		};
		// Each startService call adds another subscription to the same injected observable.
		dataModelObservable.subscribe(customerDataSubscriber);
	}

	/**
	 * Builds a new model on every call, with entries in insertion order; a null return is passed
	 * unchanged to onSuccess by onNext. For example, type 2 with a non-empty second last name and
	 * an empty third gives salutation, first name, last name, last name 2, five address entries,
	 * email and two phone entries, 12 in all.
	 */
	protected CustomerDataDetailsServiceModel buildDetailsList()
	{
		CustomerDataDetailsServiceModel customerDataDetailsServiceModel = new CustomerDataDetailsServiceModel();
		ArrayList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry> detailEntries = new ArrayList<>();
		// 5: bank account
		if(detailsType == 5) {
			// With no bank account there is nothing to list, so null is returned rather than an
			// empty list.
			if(customerDataModel.getBankAccount() == null) {
				return null;
			}

			// Bank entries carry an empty pattern and error text and differ only in their flags:
			// IBAN true/true, BIC true/false, bank name false/false.
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_IBAN, customerDataModel.getBankAccount().getIban(),true, true,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_BIC, customerDataModel.getBankAccount().getBic(),true, false,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_BANK, customerDataModel.getBankAccount().getBankName(),false, false,"",""));

			customerDataDetailsServiceModel.setDetails(detailEntries);
			return customerDataDetailsServiceModel;

		// 6: contact data
		} else if(detailsType == 6) {

			// Accepts 10 to 18 digits and nothing else, so "0123456789" passes and "+49123456789"
			// fails on the plus sign.
			String phoneRegex = "^[0-9]{10,18}$";
			String emailRegex = "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$";

			// Only the two contact entries get a pattern and a localized error message, read from
			// the application instance rather than the injected context.
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_CONTACT_MOBIL, customerDataModel.getVodafoneContactModel().getContact_mobile(),true, true,phoneRegex,BaseApplication.getApplicationInstance().getString(R.string.vf_customerData_contactData_mobile_error)));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_CONTACT_EMAIL, customerDataModel.getVodafoneContactModel().getContact_email(),true, false,emailRegex,BaseApplication.getApplicationInstance().getString(R.string.vf_customerData_contactData_email_error)));

			customerDataDetailsServiceModel.setDetails(detailEntries);
			return customerDataDetailsServiceModel;

		} else {

			// Stays null for a type outside 1 to 4, which the null check below turns into a null
			// result.
			MvfAddressModel addressModel = null;

			// 2: billing, 1: customer, 3: home, 4: subscriber address
			if (detailsType == 2)
			{
				addressModel = customerDataModel.getBillingAddress();
			}
			else if (detailsType == 1)
			{
				addressModel = customerDataModel.getCustomerAddress();
			}
			else if (detailsType == 3)
			{
				addressModel = customerDataModel.getHomeAddress();
			}
			else if (detailsType == 4)
			{
				addressModel = customerDataModel.getSubscriberAddress();
			}

			if (addressModel == null)
			{
				return null;
			}

			// Home addresses (type 3) skip the salutation and name entries here and the email and
			// phone entries below, leaving five entries.
			if (detailsType != 3)
			{

				String salutation = addressModel.getSalutation();

				String salution = "";

				// Maps the single-letter code to a localized label; any other code leaves the
				// salutation text empty, but the entry is still added.
				if(salutation.equals("S")) {
					salution = context.getString(R.string.mvf_customerdata_mrs);
				} else if(salutation.equals("F")) {
					salution = context.getString(R.string.mvf_customerdata_company);
				} else if(salutation.equals("R")) {
					salution = context.getString(R.string.mvf_customerdata_mr);
				}

				// readOnly goes in as the third constructor argument of the salutation and name
				// entries and is true only for type 4, while every address entry below passes true
				// there for all types.
				boolean readOnly = false;

				if(detailsType == 4) {
					readOnly = true;
				}

				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_SALUTATION, salution, readOnly, true,"",""));
				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_FIRST_NAME, addressModel.getFirstName(), readOnly, true,"",""));
				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_LAST_NAME, addressModel.getLastName1(), readOnly, true,"",""));
				// Second and third last names are added only when non-empty and never for type 4,
				// so a subscriber address always has exactly three name entries.
				if (!addressModel.getLastName2().isEmpty() && detailsType != 4)
				{
					detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_LAST_NAME_2, addressModel.getLastName2(),readOnly, true,"",""));
				}
				if (!addressModel.getLastName3().isEmpty() && detailsType != 4)
				{
					detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_LAST_NAME_3, addressModel.getLastName3(), readOnly, true,"",""));
				}
			}

			// These five entries are added for every address type.
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_STREET, addressModel.getStreetName(), true, true,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_HOUSE_NUMBER, addressModel.getHouseNumber(), true, true,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_POSTCODE, addressModel.getPostCode(), true, true,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_CITY, addressModel.getCity(), true, true,"",""));
			detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_COUNTRY_CODE, addressModel.getCountryCode(), true, true,"",""));

			if (detailsType != 3)
			{
				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_EMAIL, addressModel.getEmail(), true, true,"",""));
			}

			if (detailsType != 3)
			{
				// Both phone entries pass false as the fourth argument, unlike the address entries
				// above.
				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_AREA_CODE, addressModel.getPhoneNumberSn(), true, false,"",""));
				detailEntries.add(new CustomerDataDetailsServiceModel.CustomerDataDetailEntry(CustomerDataConstants.TITLE_PHONE_NUMBER, addressModel.getPhoneNumberNdc(), true, false,"",""));
			}

			customerDataDetailsServiceModel.setDetails(detailEntries);
			return customerDataDetailsServiceModel;
		}
	}
}
