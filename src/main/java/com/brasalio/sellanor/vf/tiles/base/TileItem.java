/*
 * Serializable, mutable holder for one tile's content, look and navigation data, plus the position
 * the tile holds in its adapter. Instances are filled through constructors and setters and read by
 * the tile views and presenters, for example when swipe tracking reports the tile's id, size and
 * location.
 */
package com.brasalio.sellanor.vf.tiles.base;

import com.brasalio.sellanor.business.model.api.config.tiles.TileCustomAttribute;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * adapterPosition defaults to 0 and every other field to null; only the constructors and setters
 * assign them.
 */
public class TileItem implements Serializable {

    /**
     * Zero-based; the consumption tile presenter reports it plus one as the tile location, so
     * position 0 is sent as "1".
     */
    private int adapterPosition;
    private String template;
    private String icon;
    private String headLine;
    private String subLine;
    private String action;
    private String url;
    /**
     * Stays null after the no-argument constructor, yet toString and swipe tracking both
     * dereference it, so it must be set before either runs.
     */
    private TileSize tileSize;
    private String tileId;
    private String navigationID;
    private String background;
    private String errorText;
    /**
     * The setter stores the caller's array itself, so later changes to that array show through the
     * getter.
     */
    private TileCustomAttribute[] tileCustomAttributes;

    public TileItem() {
    }

    public TileItem(TileSize tileSize) {
        this.tileSize = tileSize;
    }

    /**
     * Chains to the size constructor first, so both size and template are set.
     */
    public TileItem(TileSize tileSize, String template) {
        this(tileSize);
        this.template = template;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setTileSize(TileSize tileSize) {
        this.tileSize = tileSize;
    }

    public String getTileId() {
        return tileId;
    }

    public void setTileId(String tileId) {
        this.tileId = tileId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getHeadLine() {
        return headLine;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public String getSubLine() {
        return subLine;
    }

    public void setSubLine(String subLine) {
        this.subLine = subLine;
    }

    public String getNavigationID() {
        return navigationID;
    }

    public void setNavigationID(String navigationID) {
        this.navigationID = navigationID;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TileSize getTileSize() {
        return tileSize;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @NotNull
    @Override
    public String toString() {
        // Joins the position, template, size type code and both text lines. For example, position
        // 3, template "promo", SQUARE, "Hi" and "There" give "3, promo, 2, Hi, There".
        return adapterPosition + ", " + template + ", " + tileSize.getType() + ", " + headLine + ", " + subLine;
    }

    public TileCustomAttribute[] getTileCustomAttributes() {
        return tileCustomAttributes;
    }

    public void setTileCustomAttributes(TileCustomAttribute[] tileCustomAttributes) {
        this.tileCustomAttributes = tileCustomAttributes;
    }
}
