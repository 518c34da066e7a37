package com.brasalio.sellanor.vf.tiles.model;

import java.util.ArrayList;

/**
 * One tile position on the home screen with the configured tile ids that may fill it.
 */
public class TileDataModel {

    private ArrayList<String> ids;
    private int position;

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
