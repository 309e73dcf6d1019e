/*
 * Numeric IDs of bindable properties, with 0 standing for all.
 */
package com.example.resources;

public class BR {
  public static final int _all = 0;

  public static final int appId = 1;
}
