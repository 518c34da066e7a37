/*
 * Holds one tile's eligibility result as the eligibility services fill it in: the tile ID, its
 * tile and item positions, an eligibility flag and an optional error.
 */
package com.brasalio.sellanor.vf.tiles.model;

public class BaseEligibilityServiceModel {
    private String ID;

    public int getItemPosition() {
        return itemPosition;
    }

    private Throwable error;

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    private int itemPosition;

    public int getTilePosition() {
        return tilePosition;
    }

    public void setTilePosition(int tilePosition) {
        this.tilePosition = tilePosition;
    }

    private int tilePosition;

    public Boolean getEligible() {
        return isEligible;
    }

    public void setEligible(Boolean eligible) {
        isEligible = eligible;
    }

    /**
     * Boxed, so it stays null until a service sets it, and unboxing a null from getEligible
     * throws.
     */
    private Boolean isEligible;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
