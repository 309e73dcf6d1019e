/*
 * Fixed integer ids for binding variable names: _all 0, appId 1.
 */
package com.example.librarydelete;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
