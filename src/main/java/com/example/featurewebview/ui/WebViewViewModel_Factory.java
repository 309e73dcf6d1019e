/*
 * Builds a WebViewViewModel from two string providers, the header title and the URL, read in that
 * order on each get. Both are plain Provider<String>, so swapping the two arguments would still
 * compile but would mix up the values.
 */
package com.example.featurewebview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<String> headerTitleProvider;

  private final Provider<String> urlProvider;

  public WebViewViewModel_Factory(Provider<String> headerTitleProvider, Provider<String> urlProvider) {
    this.headerTitleProvider = headerTitleProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(headerTitleProvider.get(), urlProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<String> headerTitleProvider,
      Provider<String> urlProvider) {
    return new WebViewViewModel_Factory(headerTitleProvider, urlProvider);
  }

  public static WebViewViewModel newInstance(String headerTitle, String url) {
    return new WebViewViewModel(headerTitle, url);
  }
}
