/*
 * Carries five required string arguments for the social network screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same five keys. toBundle and toSavedStateHandle
 * write each field under a key equal to its property name, and fromBundle and fromSavedStateHandle
 * read those keys back. Both readers check the fields in the order url, requestState, idpName,
 * idpId, authorization. They throw IllegalArgumentException at the first key that is absent or
 * maps to null, so a round trip through either container yields an equal instance.
 */
package com.alreto.intermedio.ui.social_network

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property is non-null, so a built instance always holds five strings; empty strings pass,
 * since no reader checks content.
 */
data class SocialNetworkFragmentArgs(
  val url: String,
  val requestState: String,
  val idpName: String,
  val idpId: String,
  val authorization: String
) : NavArgs {
  /**
   * Returns a fresh Bundle on each call; its key strings must stay identical to those fromBundle
   * looks up, or the read side throws for a missing argument.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("requestState", this.requestState)
    result.putString("idpName", this.idpName)
    result.putString("idpId", this.idpId)
    result.putString("authorization", this.authorization)
    return result
  }

  /**
   * Writes the same key set as toBundle into a new handle, which fromSavedStateHandle can read
   * back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("requestState", this.requestState)
    result.set("idpName", this.idpName)
    result.set("idpId", this.idpId)
    result.set("authorization", this.authorization)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): SocialNetworkFragmentArgs {
      // Sets the loader before any read so that values unparcelled from the Bundle resolve against
      // this class's loader.
      bundle.setClassLoader(SocialNetworkFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // containsKey is true for a key stored with a null value, so this check is separate from
        // the missing-key branch; a Bundle with url put as null throws here, not at the
        // missing-argument error.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key has no fallback value, and reading stops at the first failure, so a Bundle
        // lacking both url and idpId reports only url.
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __requestState : String?
      if (bundle.containsKey("requestState")) {
        __requestState = bundle.getString("requestState")
        if (__requestState == null) {
          throw IllegalArgumentException("Argument \"requestState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestState\" is missing and does not have an android:defaultValue")
      }
      val __idpName : String?
      if (bundle.containsKey("idpName")) {
        __idpName = bundle.getString("idpName")
        if (__idpName == null) {
          throw IllegalArgumentException("Argument \"idpName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idpName\" is missing and does not have an android:defaultValue")
      }
      val __idpId : String?
      if (bundle.containsKey("idpId")) {
        __idpId = bundle.getString("idpId")
        if (__idpId == null) {
          throw IllegalArgumentException("Argument \"idpId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idpId\" is missing and does not have an android:defaultValue")
      }
      val __authorization : String?
      if (bundle.containsKey("authorization")) {
        __authorization = bundle.getString("authorization")
        if (__authorization == null) {
          throw IllegalArgumentException("Argument \"authorization\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorization\" is missing and does not have an android:defaultValue")
      }
      // This is reached only after all five checks pass, so the nullable locals are smart-cast to
      // String for the constructor.
      return SocialNetworkFragmentArgs(__url, __requestState, __idpName, __idpId,
          __authorization)
    }

    /**
     * Mirrors fromBundle key for key and in the same order, so the first missing or null argument
     * decides the exception.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialNetworkFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        // contains also counts a key saved with a null value, which is why the null case is
        // checked separately.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __requestState : String?
      if (savedStateHandle.contains("requestState")) {
        __requestState = savedStateHandle["requestState"]
        if (__requestState == null) {
          throw IllegalArgumentException("Argument \"requestState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestState\" is missing and does not have an android:defaultValue")
      }
      val __idpName : String?
      if (savedStateHandle.contains("idpName")) {
        __idpName = savedStateHandle["idpName"]
        if (__idpName == null) {
          throw IllegalArgumentException("Argument \"idpName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idpName\" is missing and does not have an android:defaultValue")
      }
      val __idpId : String?
      if (savedStateHandle.contains("idpId")) {
        __idpId = savedStateHandle["idpId"]
        if (__idpId == null) {
          throw IllegalArgumentException("Argument \"idpId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idpId\" is missing and does not have an android:defaultValue")
      }
      val __authorization : String?
      if (savedStateHandle.contains("authorization")) {
        __authorization = savedStateHandle["authorization"]
        if (__authorization == null) {
          throw IllegalArgumentException("Argument \"authorization\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorization\" is missing and does not have an android:defaultValue")
      }
      return SocialNetworkFragmentArgs(__url, __requestState, __idpName, __idpId,
          __authorization)
    }
  }
}
