package com.example.featureconfirmtoken;

public final class R {
    private R() {
    }
}
