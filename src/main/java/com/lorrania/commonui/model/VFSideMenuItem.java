/*
 * Describes one entry of a side menu: an action id, an optional group, a label, up to two drawable
 * ids, an optional badge count and a list of nested entries. Instances are only made through the
 * nested Builder, whose setters chain and whose build() copies the collected values into a new
 * item. The label is resolved only when getName() is called, through the Context handed to the
 * Builder.
 */
package com.lorrania.commonui.model;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

public class VFSideMenuItem {

    private Integer actionId;
    private String name;
    /**
     * Kept as an id rather than text, so getName() looks it up through the stored context each
     * time it is called.
     */
    @StringRes
    private Integer nameId;
    @DrawableRes
    private Integer imageId;
    @DrawableRes
    private Integer secondaryImageId;
    /**
     * Stays null unless badgeNumber() was called on the builder; any Integer is accepted, with no
     * range check.
     */
    private Integer badgeNumber;
    private List<VFSideMenuItem> subItems;
    private Context context;
    private String groupId;

    /**
     * Fields are copied one to one, except that subItems takes the builder's own list object
     * rather than a copy.
     */
    private VFSideMenuItem(Builder builder){
        this.context = builder.mContext;
        this.actionId = builder.mActionId;
        this.groupId = builder.mGroupId;
        this.name = builder.mName;
        this.nameId = builder.mNameId;
        this.imageId = builder.mImageId;
        this.secondaryImageId = builder.mSecondaryImageId;
        this.subItems = builder.mItemList;
        this.badgeNumber = builder.mBadgeNumber;
    }

    public Integer getActionId() {
        return actionId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Never null for a built item, since each Builder starts with an empty list; an item with no
     * sub-items returns that empty list.
     */
    public List getSubItems() {
        return subItems;
    }

    public Integer getImageId() {
        return imageId;
    }

    public Integer getSecondaryImageId() {
        return secondaryImageId;
    }

    // A string resource id, when set, takes precedence over the plain name.
    public String getName() {
        if (nameId == null) return name;
        return context.getString(nameId);
    }

    /**
     * Only tests for null, so any id passed to image(), including 0, counts as an image.
     */
    public boolean hasImage() {
        return (imageId != null);
    }

    public boolean hasSecondaryImage() {
        return (secondaryImageId != null);
    }

    public Integer getBadgeNumber() {
        return badgeNumber;
    }

    public static class Builder {

        private Context mContext;
        private Integer mActionId;
        private String mGroupId;
        private String mName;
        private Integer mNameId;
        @DrawableRes
        private Integer mImageId;
        @DrawableRes
        private Integer mSecondaryImageId;
        private Integer mBadgeNumber;
        private List<VFSideMenuItem> mItemList;

        /**
         * The context is kept for every sub-item this builder creates and for name lookups in
         * getName().
         */
        public Builder(Context context){
            this.mContext = context;
            this.mItemList = new ArrayList<>();
        }

        /**
         * If this is never called, getActionId() returns null.
         */
        public Builder action(int actionId) {
            this.mActionId = actionId;
            return this;
        }

        public Builder group(String groupId) {
            this.mGroupId = groupId;
            return this;
        }

        public Builder name(String name) {
            mName = name;
            return this;
        }

        /**
         * Setting this does not clear a name given through name(String); both are stored and
         * getName() picks this one.
         */
        public Builder name(@StringRes int nameId) {
            mNameId = nameId;
            return this;
        }

        public Builder image(@DrawableRes int imageId) {
            this.mImageId = imageId;
            return this;
        }

        public Builder secondaryImage(@DrawableRes int secondaryImageId) {
            this.mSecondaryImageId = secondaryImageId;
            return this;
        }

        public Builder badgeNumber(Integer badgeNumber) {
            this.mBadgeNumber = badgeNumber;
            return this;
        }

        /**
         * Each sub-item is a full item built with this builder's context, so it has no group,
         * image or badge of its own and an empty sub-item list.
         */
        public Builder subItem(int actionId, String name) {
            VFSideMenuItem subItem = new VFSideMenuItem.Builder(mContext)
                    .action(actionId)
                    .name(name)
                    .build();
            mItemList.add(subItem);
            return this;
        }

        public Builder subItem(int actionId, String name, Integer secondaryImageId) {
            VFSideMenuItem subItem = new VFSideMenuItem.Builder(mContext)
                    .action(actionId)
                    .name(name)
                    .secondaryImage(secondaryImageId)
                    .build();
            mItemList.add(subItem);
            return this;
        }

        public Builder subItem(int actionId, @StringRes int nameId) {
            VFSideMenuItem subItem = new VFSideMenuItem.Builder(mContext)
                    .action(actionId)
                    .name(nameId)
                    .build();
            mItemList.add(subItem);
            return this;
        }

        public Builder subItem(int actionId, @StringRes int nameId, Integer secondaryImageId) {
            VFSideMenuItem subItem = new VFSideMenuItem.Builder(mContext)
                    .action(actionId)
                    .name(nameId)
                    .secondaryImage(secondaryImageId)
                    .build();
            mItemList.add(subItem);
            return this;
        }

        /**
         * Each call makes a new item, but all items built from one builder share its list, so
         * later subItem() calls show up in items already built.
         */
        public VFSideMenuItem build() {
            return new VFSideMenuItem(this);
        }

    }

}
