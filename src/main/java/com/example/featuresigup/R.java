package com.example.featuresigup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {
  }
}
