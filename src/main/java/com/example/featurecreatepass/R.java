package com.example.featurecreatepass;

public final class R {
    private R() {
    }
}
