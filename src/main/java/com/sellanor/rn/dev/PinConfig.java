/*
 * Holds one static int that PinnedOkHttpClientFactory passes to getStringArray to read its
 * certificate pin strings.
 */
package com.sellanor.rn.dev;

abstract public class PinConfig {

  static public int pins = 2130903046;
}
