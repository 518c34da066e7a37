package com.sellanor.rn.dev;

import com.appseleration.android.selfcare.R;

abstract public class DomainConfig {

  /**
   * String resources naming the two domains that PinnedOkHttpClientFactory pins (res/values/strings_rn.xml).
   */
  static public int vodafone_domain = R.string.rn_main_domain;
  static public int api_domain = R.string.rn_api_domain;
}
