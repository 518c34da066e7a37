package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

/**
 * A call to the AlphaComm server: its id, the method called and its parameters.
 */
public class McyRequestModel {
    private int id;
    private String method;
    private McyParamsModel params = new McyParamsModel();

    public void setId(int id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public McyParamsModel getParams() {
        return params;
    }

    public void setParams(McyParamsModel params) {
        this.params = params;
    }
}
