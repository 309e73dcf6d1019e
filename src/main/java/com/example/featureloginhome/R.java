package com.example.featureloginhome;

public final class R {
  private R() {
  }
}
