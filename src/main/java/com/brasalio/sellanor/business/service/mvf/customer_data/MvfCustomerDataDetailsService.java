/*
 * Turns the customer data model into a flat list of titled detail entries for one section, chosen
 * by the int passed to startService: the bank account or one of four address kinds. startService
 * stores the section type and subscribes to the injected customer data observable. On each emitted
 * model it keeps the model in customerDataModel and reports buildDetailsList's result through
 * onSuccess. buildDetailsList reads both fields, so it depends on startService having set them
 * first. A missing section, or a type outside the TYPE_ constants, yields null instead of a model.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfAddressModel;
import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfCustomerDataDetailsService extends BaseService<MvfCustomerDataDetailsServiceModel>
{
    /**
     * These are the section selectors passed as data to startService, and buildDetailsList
     * compares detailsType against them.
     */
    public static final int TYPE_CUSTOMER_ADDRESS = 1;
    public static final int TYPE_BILLING_ADDRESS = 2;
    public static final int TYPE_HOME_ADDRESS = 3;
    public static final int TYPE_SUBSCRIBER_ADDRESS = 4;
    public static final int TYPE_BANK_ACCOUNT = 5;

    /**
     * Phase numbers 1 to 3 reuse values of the TYPE_ constants, so the two series must not be
     * compared with each other.
     */
    public static final int    PHASE_INDEX     = 1;
    public static final int    PHASE_CHECK     = 2;
    public static final int    PHASE_STORE     = 3;

    /**
     * Entry titles are read from the application's string resources once, when the class is
     * initialised. BaseApplication.getApplicationInstance() must therefore already return the
     * application by then, and the text stays in the language active at that moment. Most titles
     * go through StringUtils.removeAsterisk; the BIC, bank name, area code and phone number titles
     * are used as stored.
     */
    public static final String TITLE_IBAN               = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_iban));
    public static final String TITLE_ACCOUNT_NUMBER     = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_account_number));
    public static final String TITLE_BANK_CODE          = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_code));
    public static final String TITLE_BIC                = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bic);
    public static final String TITLE_BANK               = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_name);

    public static final String TITLE_SALUTATION         = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_salutation));
    public static final String TITLE_FIRST_NAME         = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_firstname));
    public static final String TITLE_LAST_NAME          = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_lastname1));
    public static final String TITLE_LAST_NAME_2        = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_lastname2));
    public static final String TITLE_LAST_NAME_3        = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_lastname3));
    public static final String TITLE_STREET             = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_streetname));
    public static final String TITLE_HOUSE_NUMBER       = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_housenumber));
    public static final String TITLE_POSTCODE           = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_postcode));
    public static final String TITLE_CITY               = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_city));
    public static final String TITLE_COUNTRY_CODE       = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_countrycode));
    public static final String TITLE_AREA_CODE          = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_phonenumbersn);
    public static final String TITLE_PHONE_NUMBER       = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_phonenumberndc);
    public static final String TITLE_EMAIL              = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_email));

    /**
     * Set by the members injector after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Observable<MvfCustomerDataModel> dataModelObservable;
    /**
     * Section type taken from the startService data; buildDetailsList reads it.
     */
    protected int detailsType;
    protected MvfCustomerDataModel customerDataModel;

    @Inject
    public MvfCustomerDataDetailsService()
    {
        // Runs before member injection, so only non-injected state can be set here.
        cacheEnabled = false;
    }

    @Override

    public void startService(Object data, boolean getCached)
    {
        // This is an unboxing cast, so data must be an Integer. A null throws NullPointerException
        // and any other type throws ClassCastException.
        detailsType = (int) data;
        // Its errors go on to this service's subscribers.
        BaseServiceSubscriber<MvfCustomerDataModel> subscriber = new BaseServiceSubscriber<MvfCustomerDataModel>(this)
        {
            @Override
            public void onNext(MvfCustomerDataModel mvfCustomerDataModel)
            {
                customerDataModel = mvfCustomerDataModel;
                // The list is rebuilt for every emitted model, so each emission produces its own
                // onSuccess call, possibly with null.
                onSuccess(buildDetailsList());
            }
        };

        dataModelObservable.subscribe(subscriber);
    }

    /**
     * Builds a new model on each call. Example: TYPE_CUSTOMER_ADDRESS with empty second and third
     * last names gives eleven entries (salutation, first name, last name, street, house number,
     * postcode, city, country code, email, area code and phone number). TYPE_HOME_ADDRESS gives
     * only the five rows from street to country code.
     */
    protected MvfCustomerDataDetailsServiceModel buildDetailsList()
    {
        MvfCustomerDataDetailsServiceModel detailsModel = new MvfCustomerDataDetailsServiceModel();
        ArrayList<MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry> entries = new ArrayList<>();
        MvfAddressModel addressModel = null;

        // The bank account is handled separately and returns early, before any address lookup.
        if (detailsType == TYPE_BANK_ACCOUNT)
        {
            if (customerDataModel.getBankAccount() == null)
            {
                // A missing bank account gives null, not a model with an empty list.
                detailsModel = null;
            }
            else
            {
                // Three entries in fixed order: IBAN, BIC, bank name. Their flag pairs are
                // true/true, true/false and false/false.
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_IBAN, customerDataModel.getBankAccount().getIban(), true, true));
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_BIC, customerDataModel.getBankAccount().getBic(),  true, false));
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_BANK, customerDataModel.getBankAccount().getBankName(),  false, false));
                detailsModel.setDetails(entries);
            }

            return detailsModel;
        }

        // Picks the address for the type; any other value leaves addressModel null, so the method
        // returns null.
        if (detailsType == TYPE_BILLING_ADDRESS)
            addressModel = customerDataModel.getBillingAddress();

        else if (detailsType == TYPE_CUSTOMER_ADDRESS)
            addressModel = customerDataModel.getCustomerAddress();
        else if (detailsType == TYPE_HOME_ADDRESS)
            addressModel = customerDataModel.getHomeAddress();
        else if (detailsType == TYPE_SUBSCRIBER_ADDRESS)
            addressModel = customerDataModel.getSubscriberAddress();


        if (addressModel == null)
        {
            detailsModel = null;
        }
        else
        {
            String salutation = "";


            // The home address has no name block, so its salutation and name rows are skipped
            // here.
            if (detailsType != TYPE_HOME_ADDRESS)
            {
                // Salutation codes S, F and R map to resource strings read through context; any
                // other code leaves the salutation value empty.
                if (addressModel.getSalutation().equals("S"))
                    salutation = context.getString(R.string.mvf_customerdata_mrs);
                else if (addressModel.getSalutation().equals("F"))
                    salutation = context.getString(R.string.mvf_customerdata_company);
                else if (addressModel.getSalutation().equals("R"))
                    salutation = context.getString(R.string.mvf_customerdata_mr);

                // Only the subscriber address passes true as the first flag on the salutation and
                // name rows; every other type passes false.
                boolean editable = false;
                if (detailsType == TYPE_SUBSCRIBER_ADDRESS)
                    editable = true;

                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_SALUTATION, salutation, editable, true));
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_FIRST_NAME, addressModel.getFirstName(), editable, true));
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_LAST_NAME, addressModel.getLastName1(), editable, true));

                // The second and third last names are added only when non-empty, and never for the
                // subscriber address.
                if (!addressModel.getLastName2().isEmpty() && (detailsType != TYPE_SUBSCRIBER_ADDRESS))
                {
                    entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_LAST_NAME_2, addressModel.getLastName2(), editable, true));
                }

                if (!addressModel.getLastName3().isEmpty() && (detailsType != TYPE_SUBSCRIBER_ADDRESS))
                {
                    entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_LAST_NAME_3, addressModel.getLastName3(), editable, true));
                }
            }

            // Street through country code are added for every address type, each with both flags
            // true.
            entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_STREET, addressModel.getStreetName(), true, true));
            entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_HOUSE_NUMBER, addressModel.getHouseNumber(), true, true));
            entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_POSTCODE, addressModel.getPostCode(), true, true));
            entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_CITY, addressModel.getCity(), true, true));
            entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_COUNTRY_CODE, addressModel.getCountryCode(), true, true));
            // The home address gets no email row, and no area code or phone rows below.
            if (detailsType != TYPE_HOME_ADDRESS)
            {
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_EMAIL, addressModel.getEmail(), true, true));
            }
            if (detailsType != TYPE_HOME_ADDRESS)
            {
                // Area code and phone number pass false as the second flag, unlike the address
                // rows above.
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_AREA_CODE,  addressModel.getPhoneNumberSn(), true, false));
                entries.add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(TITLE_PHONE_NUMBER, addressModel.getPhoneNumberNdc(), true, false));
            }

            detailsModel.setDetails(entries);
        }

        return detailsModel;
    }

}
