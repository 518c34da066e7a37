/*
 * Looks up ProximityKit.properties as a classpath resource through this class's own class loader.
 * exists opens and closes the stream only to test that the resource is present, while callers of
 * getInputStream must close the stream they receive.
 */
package com.radiusnetworks.proximity.licensing;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class PropertiesFile {
    @Deprecated
    public static String PROPERTIES_FILE_NAME ="ProximityKit.properties";

    @Deprecated
    public boolean exists() {
        InputStream stream = getInputStream();
        if (stream == null) {
            return false;
        }
        else {
            try {
                stream.close();
            }
            catch (IOException e) {
            }
            return true;
        }
    }

    @Deprecated
    public InputStream getInputStream() {
        return this.getClass().getClassLoader().getResourceAsStream(PROPERTIES_FILE_NAME);
    }
}
