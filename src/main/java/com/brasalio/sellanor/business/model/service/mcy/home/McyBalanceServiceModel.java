/*
 * Carries a balance and a bonus, each both as a float amount and as a ready-made string, plus a
 * formatted date string. Nothing links each amount to its string: setBalanceAmount leaves
 * formattedBalance unchanged, so callers must set both.
 */
package com.brasalio.sellanor.business.model.service.mcy.home;

public class McyBalanceServiceModel {
    /**
     * A float cannot hold most decimals exactly; for example, 12345.67 is stored as the nearest
     * float, 12345.669921875.
     */
    private float balanceAmount;
    private float bonusAmount;
    private String formattedBalance;
    private String formattedBonus;
    private String formattedDate;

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
