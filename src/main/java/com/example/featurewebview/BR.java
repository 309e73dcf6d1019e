/*
 * Holds fixed integer ids for data-binding properties, numbered from zero.
 */
package com.example.featurewebview;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
