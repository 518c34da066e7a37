package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list React Native's tooling generates from the app's dependencies: the core package and the
 * packages of this tree that the host does not add itself.
 */
public class PackageList {
  private final Application application;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost.getApplication());
  }

  public PackageList(Application application) {
    this.application = application;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new com.ixvoza.react.ixnebex.IxneBexPackage(),
      new com.talmetec.AnalyticsPackage(),
      new app.geocoder.GeocoderPackage()
    ));
  }
}
