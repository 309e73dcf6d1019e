/*
 * Declares one method that injects dependencies into a MainActivityFlow instance.
 */
package com.example.librarynavigation;

public interface MainActivityFlow_GeneratedInjector {
  void injectMainActivityFlow(MainActivityFlow mainActivityFlow);
}
