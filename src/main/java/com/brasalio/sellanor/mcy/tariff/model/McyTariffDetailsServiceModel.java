/*
 * Plain mutable holder for a tariff details screen's button state and notice text; ButtonState
 * lists the button variants, None among them, and both fields stay null until set.
 */
package com.brasalio.sellanor.mcy.tariff.model;

public class McyTariffDetailsServiceModel {

    public enum ButtonState {

        Cancel,
        DimmedCancel,
        BookTariff,
        BookTariffOptions,
        None

    }

    private ButtonState buttonState;
    private String      notice;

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
