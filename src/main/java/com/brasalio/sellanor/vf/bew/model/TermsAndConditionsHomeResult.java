/*
 * Wraps a TermsAndConditionsResult, adding nothing but a distinct type; the result is fixed at
 * construction and has no setter.
 */
package com.brasalio.sellanor.vf.bew.model;

public class TermsAndConditionsHomeResult {

    private TermsAndConditionsResult termsAndConditionsResult;

    public TermsAndConditionsHomeResult(TermsAndConditionsResult result) {
        this.termsAndConditionsResult = result;
    }

    public TermsAndConditionsResult getTermsAndConditionsResult() {
        return termsAndConditionsResult;
    }
}
