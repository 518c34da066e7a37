/*
 * Extends NilBaseRequest with Accept-Version, APP-Version and Platform headers, added after the
 * NIL headers because the superclass constructor runs first.
 */
package com.brasalio.sellanor.business.request.core;

public class VluxGateBaseRequest<M> extends NilBaseRequest<M> {

    public VluxGateBaseRequest()
    {
        addVluxGateExtraParameters();
    }

    private void addVluxGateExtraParameters()
    {
        addHeaderParameter("Accept-Version",
                getAcceptVersion());
        addHeaderParameter("APP-Version",
                getAppVersion());
        addHeaderParameter("Platform",
                "android");

    }

    /**
     * override this method to provide the AcceptVersion value
     *
     * @return Accept Version string
     */
    protected String getAcceptVersion()
    {
        // Called from the constructor, so an override runs before the overriding subclass's own
        // field initializers and must not depend on them.
        return "1.0";
    }

}
