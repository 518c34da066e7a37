/*
 * Holds mutable static chart settings: three widths, an edge-curving flag and an alpha level.
 */
package lecho.lib.hellocharts.util;

public class ValuesUtils {
    public static float SPACE_WIDTH = 150;
    public static float SIDE_WIDTH = 700;
    public static float COLUMN_WIDTH = 50;
    public static boolean CURVED_EDGES = false;
    public static int ALPHA_LEVEL = 50;
}
