/*
 * Marks exportable objects that can write their contents into a JsonContext.
 */
package data.json;

import export.Exportable;

public interface JsonWritable extends Exportable {
    public void writeTo(JsonContext jsonObject);
}
