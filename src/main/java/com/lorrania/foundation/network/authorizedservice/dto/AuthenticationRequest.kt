/*
 * Holds everything needed for a token request: URL, form fields and headers, filled from
 * constructor values in init. Callers then adjust the maps through chained add methods. Only the
 * primary constructor's values take part in the data class's equals, hashCode and copy, so the
 * maps don't.
 */
package com.lorrania.foundation.network.authorizedservice.dto

data class AuthenticationRequest(val authenticationUrl: String, val username: String, val password: String,
                            val grantType: String, val clientId: String, val scope: String, val countryCode: String,
                            val vfTargetStub: String) {

    /**
     * Fills in a fixed token URL, grant type "password" and a fixed space-separated scope list;
     * vfTargetStub defaults to the string "false".
     */
    constructor(username: String, password: String, clientId: String, countryCode: String,
                vfTargetStub: String = false.toString())
            : this("https://auth.example/v1/apixoauth2password/oauth2/token",
            username, password, "password", clientId,
            "BALANCE_AND_PRODUCTS_ALL " +
                    "USAGE_MANAGEMENT_ALL " +
                    "TMF672_USER_ROLES_AND_PERMISSIONS_ALL " +
                    "TMF671_PROMOTION_MANAGEMENT_ALL " +
                    "CSM_PROCESS_PAYMENT_API_ALL " +
                    "EVERYTHING_IS_OKAY_STATUS_CHECK_ALL " +
                    "TMF_CUSTOMER_BILL_MANAGEMENT_ALL " +
                    "TMF673_GEOGRAPHIC_ADDRESS_MANAGEMENT_API_ALL " +
                    "TMF637_PRODUCT_INVENTORY_MANAGEMENT_GET " +
                    "ACCOUNT_MOVEMENTS_ALL " +
                    "TMF629_CUSTOMER_MANAGEMENT_API_ALL " +
                    "TMF_PAYMENT_METHODS_MANAGEMENT_ALL " +
                    "TMF632_PARTY_MANAGEMENT_ALL " +
                    "TMF637_PRODUCT_INVENTORY_MANAGEMENT_ALL " +
                    "CSM_CHANGE_AUTHENTICATION_CREDENTIAL " +
                    "CUSTOMER_PAYMENT_MANAGEMENT_ALL " +
                    "TMF677_USAGE_CONSUMPTION_ALL " +
                    "PRODUCT_CATALOG_API_ALL " +
                    "TMF654_PREPAY_BALANCE_MANAGEMENT_ALL " +
                    "TMF644_PRIVACY_MANAGEMENT_ALL " +
                    "TMF_PAYMENT_MANAGEMENT_ALL " +
                    "CSM_CHANGE_AUTHENTICATION_CREDENTIAL_API_ALL " +
                    "CSM_PROCESS_CARD_PAYMENT_API_ALL " +
                    "BALANCE_TOP_UP_ALL " +
                    "TMF666_ACCOUNT_MANAGEMENT_ALL " +
                    "OTP_LOGIN " +
                    "BILL_ANALYSIS_ALL " +
                    "CSM_ELIGIBLE_PRODUCT_OFFERING_ALL " +
                    "GRAPHQL_EXECUTE " +
                    "OAUTH_MSISDN " +
                    "PARTY_MANAGEMENT_ALL " +
                    "TMF_USAGE_CONSUMPTION_ALL " +
                    "TMF620_PRODUCT_CATALOG_MANAGEMENT_ALL " +
                    "MVA10_JWT_BEARER_AUTHORIZATION_GRANT " +
                    "MVA10_SN_CUSTOMER_INFORMATION_ALL",
            countryCode,
            vfTargetStub) {

    }

    /**
     * Declared before init so both maps exist when it writes to them, since initializers and init
     * blocks run in declaration order.
     */
    val fields = HashMap<String, String>()
    val headers = HashMap<String, String>()

    /**
     * Maps each constructor value to its form key or header; authenticationUrl goes into neither
     * map.
     */
    init {
        fields["client_id"] = clientId
        fields["grant_type"] = grantType
        fields["scope"] = scope
        fields["username"] = username
        fields["password"] = password

        headers["vf-target-stub"] = vfTargetStub
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        headers["vf-country-code"] = countryCode
    }

    // Starts with no fields or headers; callers add their own.
    constructor(authenticationUrl: String) : this(authenticationUrl, "", "", "", "", "", "", "") {
        // Needed because init has already run with the empty strings, leaving five empty fields
        // and two empty headers beside the fixed Content-Type.
        fields.clear()
        headers.clear()
    }

    /**
     * Replaces any earlier value for the same key and returns this so calls can chain.
     */
    fun addField(key: String, value: String): AuthenticationRequest {
        fields[key] = value
        return this
    }

    /**
     * Entries in params win over existing keys; for example, adding scope here replaces the
     * constructor's scope.
     */
    fun addFields(params: Map<String, String>): AuthenticationRequest {
        fields.putAll(params)
        return this
    }

    fun addHeader(key: String, value: String): AuthenticationRequest {
        headers[key] = value
        return this
    }

    /**
     * Same replacement rule as addFields, applied to headers.
     */
    fun addHeaders(params: Map<String, String>): AuthenticationRequest {
        headers.putAll(params)
        return this
    }
}
