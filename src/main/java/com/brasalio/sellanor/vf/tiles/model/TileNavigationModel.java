/*
 * Describes a tile's navigation target: a template ID, a fragment class and an eligibility service
 * class, put together through the nested Builder.
 */
package com.brasalio.sellanor.vf.tiles.model;

public class TileNavigationModel {

    private String templateId;
    /**
     * Raw Class values with no bound, so any class is accepted; nothing in this model checks that
     * a class fits its role.
     */
    private Class fragmentClass;
    private Class eligibilityServiceClass;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public Class getEligibilityServiceClass() {
        return eligibilityServiceClass;
    }

    public void setEligibilityServiceClass(Class eligibilityServiceClass) {
        this.eligibilityServiceClass = eligibilityServiceClass;
    }

    /**
     * Wraps one model created in its constructor, and each setter writes straight to it. build
     * returns that same object, so setter calls made after build still change the returned model.
     */
    public static class Builder {

        private TileNavigationModel tileNavigationModel;

        public Builder() {
            tileNavigationModel = new TileNavigationModel();
        }

        public Builder templateId(String templateId) {
            tileNavigationModel.setTemplateId(templateId);
            return this;
        }

        public Builder fragmentClass(Class fragmentClass) {
            tileNavigationModel.setFragmentClass(fragmentClass);
            return this;
        }

        public Builder eligibilityService(Class eligibilityServiceClass) {
            tileNavigationModel.setEligibilityServiceClass(eligibilityServiceClass);
            return this;
        }

        public TileNavigationModel build() {
            return tileNavigationModel;
        }
    }

}
