/*
 * Declares two public int constants: _all is 0 and appId is 1.
 */
package com.example.featureconfirmtoken;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
