package com.example.featureinstructionspass;

public final class R {
  private R() {
  }
}
