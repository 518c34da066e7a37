package com.brasalio.sellanor.mcy.recharge.model.alphacom;

/**
 * A payment method the app supports for an AlphaComm top-up: its title, the key matched against the
 * server's method names, its description, its icon and the price the server asks for it.
 */
public class McyAlphaComPaymentMethodServiceModel {
    private final String methodTitle;
    private final String method;
    private final String methodDescription;
    private final int imageResource;
    private String price;

    public McyAlphaComPaymentMethodServiceModel(String methodTitle, String method, String methodDescription, int imageResource) {
        this.methodTitle = methodTitle;
        this.method = method;
        this.methodDescription = methodDescription;
        this.imageResource = imageResource;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public String getMethod() {
        return method;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
