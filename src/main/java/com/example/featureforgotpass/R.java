package com.example.featureforgotpass;

public final class R {
  private R() {
  }
}
