package com.example.featureloginpass;

public final class R {
  private R() {
  }
}
