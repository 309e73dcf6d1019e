package com.example.featureloginscreen;

public final class R {
  private R() {
  }
}
