package com.brasalio.sellanor.dsl.tariff.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One row of the fixed-line tariff screen: a title with a text, a list or an icon, a section
 * title or the footer; the flag set tells the adapter which row layout to use.
 */
public class DslTariffUIModel {
    private String title;
    private String descriptionText;
    private List<String> descriptionList;
    private Drawable icon;
    private boolean textItem;
    private boolean listItem;
    private boolean iconItem;
    private boolean sectionTitleItem;
    private boolean footerItem;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public List<String> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<String> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isTextItem() {
        return textItem;
    }

    public void setTextItem(boolean textItem) {
        this.textItem = textItem;
    }

    public boolean isListItem() {
        return listItem;
    }

    public void setListItem(boolean listItem) {
        this.listItem = listItem;
    }

    public boolean isIconItem() {
        return iconItem;
    }

    public void setIconItem(boolean iconItem) {
        this.iconItem = iconItem;
    }

    public boolean isSectionTitleItem() {
        return sectionTitleItem;
    }

    public void setSectionTitleItem(boolean sectionTitleItem) {
        this.sectionTitleItem = sectionTitleItem;
    }

    public boolean isFooterItem() {
        return footerItem;
    }

    public void setFooterItem(boolean footerItem) {
        this.footerItem = footerItem;
    }
}
