/*
 * Tile sizes, each carrying a numeric type code, with valueOf(int) mapping a code back to its
 * size.
 */
package com.brasalio.sellanor.vf.tiles.base;

public enum TileSize {

    WIDE(1), SQUARE(2), SMALL(3), DUMMY(4);

    private final int type;

    TileSize(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Linear search over all constants; an unknown code such as 0 or 5 returns null.
     */
    public static TileSize valueOf(int type) {
        for (TileSize value : TileSize.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
