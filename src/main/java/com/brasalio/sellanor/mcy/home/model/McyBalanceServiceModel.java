/*
 * Holds a balance and a bonus for display, each kept twice: once as a raw float amount and once as
 * a ready-made string, plus a formatted date string. The class has only getters and setters, and
 * nothing keeps a number in step with its string.
 */
package com.brasalio.sellanor.mcy.home.model;

public class McyBalanceServiceModel {

    /**
     * This is a float, so cent values can round. Setting it leaves formattedBalance unchanged.
     */
    private float balanceAmount;
    private float bonusAmount;
    private String formattedBonus;
    private String formattedDate;
    private String formattedBalance;

    public float getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(float bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getFormattedBonus() {
        return formattedBonus;
    }

    public void setFormattedBonus(String formattedBonus) {
        this.formattedBonus = formattedBonus;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getFormattedBalance() {
        return formattedBalance;
    }

    public void setFormattedBalance(String formattedBalance) {
        this.formattedBalance = formattedBalance;
    }
}
