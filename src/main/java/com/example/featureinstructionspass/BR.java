/*
 * Holds two int constants for data binding, _all as 0 and appId as 1.
 */
package com.example.featureinstructionspass;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
