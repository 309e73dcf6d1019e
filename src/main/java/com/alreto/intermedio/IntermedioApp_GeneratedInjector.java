/*
 * Entry point that Hilt's singleton component implements; Hilt_IntermedioApp calls
 * injectIntermedioApp once, from onCreate, to fill the application's injected fields.
 */
package com.alreto.intermedio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntermedioApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IntermedioApp_GeneratedInjector {
  void injectIntermedioApp(IntermedioApp intermedioApp);
}
