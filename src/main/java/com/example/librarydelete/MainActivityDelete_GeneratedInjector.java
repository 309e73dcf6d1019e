/*
 * Declares one method that injects dependencies into a MainActivityDelete instance.
 */
package com.example.librarydelete;

public interface MainActivityDelete_GeneratedInjector {
  void injectMainActivityDelete(MainActivityDelete mainActivityDelete);
}
