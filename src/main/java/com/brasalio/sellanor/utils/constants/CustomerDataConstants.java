/*
 * Shared constants for customer data entry: regular expressions that limit each field's allowed
 * characters and length, display titles read from string resources, numeric phase and record type
 * codes, and one mutable map. The title fields are set once, when the class is first initialized,
 * by calling BaseApplication.getApplicationInstance().getString. The application instance must
 * therefore be reachable before any title or the map is first accessed, and each title keeps the
 * text resolved at that moment. The String literals and int codes are compile-time constants, so
 * reading them does not trigger that initialization.
 */
package com.brasalio.sellanor.utils.constants;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class CustomerDataConstants
{
	public static final String TITLE_SALUTATION_VALIDATION = "";
	/**
	 * Name patterns allow ASCII letters, German umlauts and ß, dots, hyphens and whitespace, and
	 * the quantifier sets the length: a title may have 1 to 30 characters and a first name 1 to
	 * 32.
	 */
	public static final String TITLE_TITLE_VALIDATION = "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,30}$";
	public static final String TITLE_FIRST_NAME_VALIDATION = "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,32}$";
	/**
	 * Last names also accept digits and symbols such as @, &, #, + and ?, and are still limited to
	 * 30 characters.
	 */
	public static final String TITLE_LAST_NAME_VALIDATION = "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\$\\!\\-\\s]{1,30}$";
	public static final String TITLE_STREET_VALIDATION = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$";
	/**
	 * House numbers allow no umlauts; "12a" or "3-5" match, while ten characters break the 1 to 9
	 * bound.
	 */
	public static final String TITLE_HOUSE_NUMBER_VALIDATION = "^[0-9a-zA-Z.,\\-\\s]{1,9}$";
	/**
	 * Exactly five digits: "10115" matches, but "1011" and "10115 " do not.
	 */
	public static final String TITLE_POSTCODE_VALIDATION = "^[0-9]{5}$";
	public static final String TITLE_COUNTRY_CODE_VALIDATION = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,20}$";
	public static final String TITLE_CITY_VALIDATION = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$";
	public static final String TITLE_CONTACT_NAME_VALIDATION = "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,40}$";
	/**
	 * Mobile numbers are digits only, 10 to 18 of them, so a leading plus sign or any space makes
	 * the value fail.
	 */
	public static final String TITLE_CONTACT_MOBIL_VALIDATION = "^[0-9]{10,18}$";
	/**
	 * The local part is dot-separated runs of letters, digits and ' _ - & +, with at most one dot
	 * directly before @. The domain must end in one label of two or more letters or digits, or in
	 * two such labels.
	 */
	public static final String TITLE_CONTACT_EMAIL_VALIDATION = "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$";
	public static final String TITLE_BANK_OWNER_NAME_VALIDATION = "^[a-zA-ZÄäÖöÜüß.,&amp;\\-\\+\\s]{1,32}$";
	/**
	 * BIC: six letters, one letter or a digit from 2 to 9, one letter or digit other than O, then
	 * an optional three-character branch, giving 8 or 11 characters; ABCDEF2A and ABCDEF2AXXX both
	 * match.
	 */
	public static final String TITLE_BANK_BIC_VALIDATION = "[A-Z]{6,6}[A-Z2-9][A-NP-Z0-9]([A-Z0-9]{3,3}){0,1}";
	/**
	 * IBAN: two uppercase letters, two digits, then 1 to 30 letters or digits, for 5 to 34
	 * characters in total; DE00ABC matches but de00ABC does not.
	 */
	public static final String TITLE_BANK_IBAN_VALIDATION = "[A-Z]{2,2}[0-9]{2,2}[a-zA-Z0-9]{1,30}";
	public static final String TITLE_SALUTATION = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_salutation); //ANREDE
	public static final String TITLE_TITLE = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_title); //TITEL
	public static final String TITLE_FIRST_NAME = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_firstname); //VORNAME
	public static final String TITLE_LAST_NAME = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_lastname1); //NAME
	public static final String TITLE_STREET = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_streetname); //STRASSE
	public static final String TITLE_HOUSE_NUMBER = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_housenumber); // HAUSNUMMER
	public static final String TITLE_POSTCODE = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_postcode); //PLZ
	public static final String TITLE_CITY = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_city); //ORT
	public static final String TITLE_COUNTRY_CODE = BaseApplication.getApplicationInstance().getString(R.string.vf_customerdata_country);  //LAND
	/**
	 * These bank titles go through StringUtils.removeAsterisk, unlike TITLE_BANK_IBAN below, which
	 * keeps the raw text of the same resource.
	 */
	public static final String TITLE_IBAN = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_iban)); //IBAN
	public static final String TITLE_ACCOUNT_NUMBER = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_account_number)); //KONTONUMMER
	public static final String TITLE_BANK_CODE = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_code)); //BLZ
	public static final String TITLE_BIC = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bic); // BIC
	public static final String TITLE_BANK = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_name); //BANKNAME
	public static final String TITLE_LAST_NAME_2 = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_lastname2); // NAMENSZUSATZ
	public static final String TITLE_LAST_NAME_3 = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_lastname3); // NAMENSZUSATZ 2
	public static final String TITLE_AREA_CODE = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_phonenumbersn); // Vorwahl
	public static final String TITLE_PHONE_NUMBER = BaseApplication.getApplicationInstance().getString(R.string.mvf_customerdata_phonenumberndc); //TELEFON
	/**
	 * Same resource as TITLE_CONTACT_EMAIL, but passed through StringUtils.removeAsterisk, so the
	 * two values can differ.
	 */
	public static final String TITLE_EMAIL = StringUtils.removeAsterisk(BaseApplication.getApplicationInstance().getString(R.string.vf_customerData_contactData_email)); //E_MAIL
	public static final String TITLE_CONTACT_EMAIL = BaseApplication.getApplicationInstance().getString(R.string.vf_customerData_contactData_email);
	public static final String TITLE_CONTACT_MOBIL = BaseApplication.getApplicationInstance().getString(R.string.vf_customerData_contactData_mobile);
	public static final String TITLE_CONTACT_NAME = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_contact_name);
	/**
	 * Reads the same resource as TITLE_BANK, and TITLE_BANK_BIC repeats TITLE_BIC in the same way.
	 */
	public static final String TITLE_BANK_NAME = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_name);
	public static final String TITLE_BANK_ACCOUNT_OWNER = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_owner);
	public static final String TITLE_BANK_BIC = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bic);
	public static final String TITLE_BANK_IBAN = BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_iban);
	/**
	 * Step codes 1 to 3 in the order index, check, store, each distinct.
	 */
	public static final int PHASE_INDEX = 1;
	public static final int PHASE_CHECK = 2;
	public static final int PHASE_STORE = 3;
	/**
	 * A non-final, raw-typed map shared by every user of this class. It is created once at class
	 * initialization, and the compiler does not check its key and value types.
	 */
	public static HashMap ContactData = new HashMap<>();
	/**
	 * Record type codes 1 to 6, one per kind of data block, kept distinct so callers can switch on
	 * them.
	 */
	public static final int TYPE_CUSTOMER_ADDRESS = 1;
	public static final int TYPE_BILLING_ADDRESS = 2;
	public static final int TYPE_HOME_ADDRESS = 3;
	public static final int TYPE_SUBSCRIBER_ADDRESS = 4;
	public static final int TYPE_BANK_ACCOUNT = 5;
	public static final int TYPE_VODAFONE_CONTACT = 6;

	/**
	 * Lists only three address kinds. The home address, bank account and contact int codes have no
	 * enum counterpart, so code converting between the two forms must handle those separately.
	 */
	public enum AddressType {
		CUSTOMER, BILLING, SUBSCRIBER
	}

}
