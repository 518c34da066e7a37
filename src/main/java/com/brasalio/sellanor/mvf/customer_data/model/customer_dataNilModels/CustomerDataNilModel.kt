/*
 * Builds postal-contact request models and turns a model back into labelled form rows, each with a
 * validation regex. The secondary constructor nests one CUSTOMER address contact point under a
 * single PostalContactPointVBO. The top-level builder nests one SUBSCRIBER email and mobile
 * contact point, with details taken from the logged-in user. buildDetailsList reads only the first
 * PostalContactPointVBO: name rows come from the last contact point's name details, and address
 * rows come from the last contact point that matches the requested type, with error messages
 * resolved through the Context.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

import android.content.Context
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.MvfCustomerDataBankDetailsNilModel
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

open class CustomerDataNilModel : MvfCustomerDataBankDetailsNilModel {
    /**
     * Starts empty; buildDetailsList reads only element 0 of this list.
     */
    var postalContactPointVBO: List<PostalContactPointVBO> = ArrayList()
    constructor()

    /**
     * Maps streetName to street, buildingNumber to streetNumber and postal to postCode; city and
     * country keep their names.
     */
    constructor(customerAddressData: CustomerAddressData, userModel: VfMobileUserModel) {
        val addressDetails = AddressDetails(
            customerAddressData.streetName,
            customerAddressData.buildingNumber,
            customerAddressData.postal,
            customerAddressData.city,
            customerAddressData.country
        )
        // Uses the enum constant's name, so the stored addressType is the text CUSTOMER.
        val addressType: String = CustomerDataConstants.AddressType.CUSTOMER.name
        val contactPointList: List<ContactPoint> = listOf(ContactPoint(addressDetails, addressType))
        val contactPoints = ContactPoints(contactPointList)
        // Carries the user's account ID, full MSISDN and the literal MMC, whereas
        // buildMcyCustomerContactUpdateRequestModel uses MMO.
        val details = Details(
            userModel.accountID,
            userModel.fullMsisdn,
            "MMC"
        )
        val postalContactPointVBO1: List<PostalContactPointVBO> =
            listOf(PostalContactPointVBO(details, contactPoints))
        this.postalContactPointVBO = postalContactPointVBO1
        // Leaves customerPartyVBO null, so only postalContactPointVBO holds data.
        customerPartyVBO = null
    }
}

/**
 * Builds a contact update request with one contact point that has only a contact medium: no
 * address, name or address type. It returns the new model in every case.
 */
fun buildMcyCustomerContactUpdateRequestModel(
    email: String?,
    mobile: String?,
    revalidateEmail: Boolean?
): CustomerDataNilModel? {
    val mcyCustomerDataNilModel = CustomerDataNilModel()

    val contactMedium = ContactMedium()
    contactMedium.mobilePhoneNumber = mobile
    contactMedium.emailAddress = email
    // Maps true to true and maps both false and null to null, so the field is only ever true or
    // null.
    contactMedium.revalidateEmail = if (revalidateEmail != null && revalidateEmail) true else null
    // Uses the SUBSCRIBER enum name on the medium, while the contact point's own addressType stays
    // null.
    contactMedium.contactType = CustomerDataConstants.AddressType.SUBSCRIBER.name

    val contactPoint = ContactPoint()
    contactPoint.contactMedium = contactMedium

    val contactPoints = ContactPoints()
    val contactPointList: MutableList<ContactPoint> = ArrayList<ContactPoint>()
    contactPointList.add(contactPoint)
    // Replaces the default empty list with a one-element list.
    contactPoints.contactPoint = contactPointList

    val postalContactPointVBO = PostalContactPointVBO()
    postalContactPointVBO.contactPoints = contactPoints

    val details = Details()
    val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
    // If no user is logged in, or the user is not a VfMobileUserModel, details stays as its
    // no-argument constructor left it.
    if (vfLoggedUserModel != null && vfLoggedUserModel is VfMobileUserModel) {
        details.msisdn = vfLoggedUserModel.fullMsisdn
        details.accountId = vfLoggedUserModel.accountID
        details.marketCode = "MMO"
    }

    postalContactPointVBO.details = details

    val postalContactPointVBOList = ArrayList<PostalContactPointVBO>()
    postalContactPointVBOList.add(postalContactPointVBO)

    mcyCustomerDataNilModel.postalContactPointVBO = postalContactPointVBOList
    mcyCustomerDataNilModel.customerPartyVBO = null
    return mcyCustomerDataNilModel
}

/**
 * Produces the rows together with the unchanged postalContactPointVBO list. The addressType
 * argument only chooses which contact point supplies the address rows; name rows ignore it.
 */
fun CustomerDataNilModel.buildDetailsList(
    context: Context,
    addressType: CustomerDataConstants.AddressType?
): CustomerDataDetailsServiceModel {
    val customerDetailsServiceModel = CustomerDataDetailsServiceModel()
    // Rows are added in a fixed order: salutation, title, first name, three last names, street,
    // house number, postcode, city, country code. Name rows pass false as the first flag and
    // address rows pass true. The second flag is false only for salutation, LastName2 and
    // LastName3. Null values become empty strings before StringUtils.getHtmlText. Title and first
    // name allow ASCII letters, umlauts, ß, dot, hyphen and whitespace, up to 30 and 32
    // characters. Last names also allow digits and @&#+\?./$!, up to 30. Salutation has an empty
    // pattern and an empty message.
    val customerDataDetailEntries = ArrayList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry>()
    // Requires the first entry's contactPoints to be set, because the !! throws otherwise. If
    // either list is empty, no rows are added and details becomes an empty list.
    if (postalContactPointVBO.isNotEmpty() && postalContactPointVBO[0].contactPoints!!.contactPoint.isNotEmpty()) {
        // This blank value never reaches the rows, because the guard makes the loop below run at
        // least once.
        var nameDetails: NameDetails? = NameDetails()
        // Each pass overwrites nameDetails, so for points [A, B] only B's name details are used,
        // even when they are null.
        for (contactPoint in postalContactPointVBO[0].contactPoints!!.contactPoint) {
            nameDetails = contactPoint.nameDetails
        }

        // Salutation
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_SALUTATION,
                StringUtils.getHtmlText(nameDetails?.salutation ?: ""),
                false,
                false,
                "",
                ""
            )
        )

        // Title
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_TITLE,
                StringUtils.getHtmlText(nameDetails?.title ?: ""),
                false,
                true,
                "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,30}$",
                context.getString(R.string.mvf_customerdata_titel_error)
            )
        )

        // FirstName
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_FIRST_NAME,
                StringUtils.getHtmlText(nameDetails?.firstName ?: ""),
                false,
                true,
                "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,32}$",
                context.getString(R.string.vf_customerdata_firstname_error)
            )
        )

        // LastName1
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_LAST_NAME,
                StringUtils.getHtmlText(nameDetails?.lastName1 ?: ""),
                false,
                true,
                "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$",
                context.getString(R.string.vf_customerdata_lastname1_error)
            )
        )
        // LastName2
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_LAST_NAME_2,
                StringUtils.getHtmlText(nameDetails?.lastName2 ?: ""),
                false,
                false,
                "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$",
                context.getString(R.string.mvf_customerdata_lastname2_error)
            )
        )
        // LastName3
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_LAST_NAME_3,
                StringUtils.getHtmlText(nameDetails?.lastName3 ?: ""),
                false,
                false,
                "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$",
                context.getString(R.string.mvf_customerdata_lastname3_error)
            )
        )

        // Get Current Address
        var addressDetails: AddressDetails? = AddressDetails()
        // addressDetails starts blank, so if no contact point matches, all five address rows show
        // empty strings.
        if (postalContactPointVBO[0].contactPoints != null) {
            for (contactPoint in postalContactPointVBO[0].contactPoints!!.contactPoint) {
                // When a type is given, the last point whose addressType equals
                // addressType.toString() wins; when it is null, the last point's address is taken
                // whatever its type.
                if (addressType != null) {
                    // Example: with points typed CUSTOMER then SUBSCRIBER and addressType
                    // SUBSCRIBER, the second point is used. A match whose addressDetails is null
                    // also produces empty rows.
                    if (contactPoint.addressType == addressType.toString()) {
                        addressDetails = contactPoint.addressDetails
                    }
                } else {
                    addressDetails = contactPoint.addressDetails
                }
            }
        }

        // Streetname
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_STREET,
                StringUtils.getHtmlText(addressDetails?.street ?: ""),
                true,
                true,
                "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$",
                context.getString(R.string.vf_customerdata_streetname_error)
            )
        )

        // Housenumber
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_HOUSE_NUMBER,
                StringUtils.getHtmlText(addressDetails?.streetNumber ?: ""),
                true,
                true,
                "^[0-9a-zA-Z.,\\-\\s]{1,9}$",
                context.getString(R.string.vf_customerdata_housenumber_error)
            )
        )

        // Postcode
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_POSTCODE,
                StringUtils.getHtmlText(addressDetails?.postCode ?: ""),
                true,
                true,
                "^[0-9]{5}$",
                context.getString(R.string.vf_customerdata_postcode_error)
            )
        )

        // City
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_CITY,
                StringUtils.getHtmlText(addressDetails?.city ?: ""),
                true,
                true,
                "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$",
                context.getString(R.string.vf_customerdata_city_error)
            )
        )

        // Country Code
        customerDataDetailEntries.add(
            CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                CustomerDataConstants.TITLE_COUNTRY_CODE,
                StringUtils.getHtmlText(addressDetails?.country ?: ""),
                true,
                true,
                "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,20}$",
                context.getString(R.string.vf_customerdata_country_error)
            )
        )
    }
    // Address patterns: street and city allow 1–40 and country 1–20 of letters, digits, umlauts,
    // ß, dot, comma, hyphen or whitespace. House number allows 1–9 ASCII alphanumerics or those
    // separators. Postcode must be exactly five digits: 12345 passes, while 1234 and 1234a fail.
    customerDetailsServiceModel.details = customerDataDetailEntries
    // Passes the source list along unchanged, so callers receive both the rows and the raw contact
    // points.
    customerDetailsServiceModel.postalContactPointVBO = postalContactPointVBO
    return customerDetailsServiceModel
}
