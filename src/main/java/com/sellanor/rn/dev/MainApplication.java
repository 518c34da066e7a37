/*
 * Sets up the React Native host and the process-wide services at app start. The reactNativeHost
 * field takes its developer-support, new-architecture and Hermes flags from BuildConfig. It also
 * adds five app-specific packages after the autolinked ones. onCreate runs the setup steps in a
 * fixed order: analytics hooks, turning off RTL, the IxneBexSdk setup, loading native libraries
 * and then installing the pinned HTTP client factory.
 */
package com.sellanor.rn.dev;

import android.app.Application;
import android.content.Context;

import boldtextchange.BoldTextChangePackage;

import com.talmetec.AnalyticsHelper;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;
import com.ixvoza.react.ixnebex.IxneBexSdk;

import preventcopy.PreventCopyTextInputPackage;

import java.io.IOException;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost = new DefaultReactNativeHost(this) {

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

    @Override
    public boolean getUseDeveloperSupport() {
      // BuildConfig keeps this flag as a String, so only the exact lowercase text "true" turns
      // developer support on.
      return BuildConfig.ENABLE_DEVELOPER_SETTINGS.equals("true");
    }

    @Override
    protected List<ReactPackage> getPackages() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      List<ReactPackage> packages = new PackageList(this).getPackages();
      packages.add(new ExitAppPackage());
      packages.add(new DeviceSettingsPackage());
      packages.add(new PreventCopyTextInputPackage());
      packages.add(new ExternalLinkingPackage());
      packages.add(new BoldTextChangePackage());
      return packages;
    }

    @Override
    protected boolean isNewArchEnabled() {
      return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
    }

    @Override
    protected Boolean isHermesEnabled() {
      return BuildConfig.IS_HERMES_ENABLED;
    }

    @Override
    protected String getJSBundleFile() {
	 return super.getJSBundleFile();
    }
  };

  private void configureOkHttpClient() {
    try {
      // From now on OkHttpClientProvider asks this factory for new clients. If registering it
      // throws, the error is swallowed and the provider keeps its default behaviour.
      OkHttpClientProvider.setOkHttpClientFactory(new PinnedOkHttpClientFactory(getApplicationContext()));
    } catch (Exception ignored) {

    }
  }


  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  private void initIxneBex(Context context){
    IxneBexSdk ixneBex = IxneBexSdk.INSTANCE;
    ixneBex.init(context, IxneBexSdk.Environment.PRODUCTION);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AnalyticsHelper.markLaunchStart();
    AnalyticsHelper.installNetworkClient();
    I18nUtil sharedI18nUtilInstance = I18nUtil.getInstance();
    // Turns off right-to-left layout for this app, even when the device locale is RTL.
    sharedI18nUtilInstance.allowRTL(getApplicationContext(), false);
    initIxneBex(this);

	try {
	  // SoLoader.init can throw IOException. The exception is only printed, so onCreate goes on to
	  // the HTTP client setup either way.
	  SoLoader.init(this, OpenSourceMergedSoMapping.INSTANCE);
	} catch (IOException e) {
	  e.printStackTrace();
	}

    configureOkHttpClient();
  }
}
