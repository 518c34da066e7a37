/*
 * Carries a button state and a notice text for tariff details as two mutable fields that stay null
 * until set.
 */
package com.brasalio.sellanor.business.model.service.mcy.tariff;

public class McyTariffDetailsServiceModel {
    /**
     * None is a real state, distinct from an unset field: a new instance returns null, not None.
     */
    public enum ButtonState {
        Cancel, DimmedCancel, BookTariff, BookTariffOptions, None;
    }

    private ButtonState buttonState;
    private String notice;

    public ButtonState getButtonState() {
        return buttonState;
    }

    public void setButtonState(ButtonState buttonState) {
        this.buttonState = buttonState;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
