/*
 * Declares a battery level getter and a brightness setter taking scale, default and minimum
 * values.
 */
package device.services;

public interface PowerService {

    int getBatteryLevel();

    void setBrightness(int brightnessScale, int defaultBrightness, int minimumBrightness);
}
