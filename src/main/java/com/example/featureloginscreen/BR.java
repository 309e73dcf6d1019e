/*
 * Data binding property ids, where _all (0) stands for every property and appId is 1.
 */
package com.example.featureloginscreen;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
