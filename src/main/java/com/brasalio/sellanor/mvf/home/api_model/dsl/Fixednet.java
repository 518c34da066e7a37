/*
 * Holds one fixednet entry as a flat set of strings (ids, name, role, access, status and
 * registration date) plus a boxed contract flag. Each field has a plain get and set pair that
 * stores and returns values unchanged. No field is initialized, so every getter returns null until
 * its setter runs.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl;

import java.io.Serializable;

public class Fixednet implements Serializable {
    private String mboId;
    private String mboName;
    private String partyRoleId;
    private String acn;
    private String uoi;
    private String subType;
    private String role;
    private String access;
    private String status;
    /**
     * The registration date is kept as an unparsed String, so any date parsing or format checks
     * happen wherever it is read.
     */
    private String registrationDate;
    /**
     * A boxed Boolean rather than a boolean, so it has three states: true, false, and null when
     * never set. Unboxing it in a condition while it is null throws NullPointerException.
     */
    private Boolean isActiveContract;

    public String getMboId() {
        return mboId;
    }

    public void setMboId(String mboId) {
        this.mboId = mboId;
    }

    public String getMboName() {
        return mboName;
    }

    public void setMboName(String mboName) {
        this.mboName = mboName;
    }

    public String getPartyRoleId() {
        return partyRoleId;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public String getAcn() {
        return acn;
    }

    public void setAcn(String acn) {
        this.acn = acn;
    }

    public String getUoi() {
        return uoi;
    }

    public void setUoi(String uoi) {
        this.uoi = uoi;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    /**
     * Named getIsActiveContract instead of isActiveContract because bean rules allow the is prefix
     * only for getters of primitive boolean.
     */
    public Boolean getIsActiveContract() {
        return isActiveContract;
    }

    public void setIsActiveContract(Boolean isActiveContract) {
        this.isActiveContract = isActiveContract;
    }

}
