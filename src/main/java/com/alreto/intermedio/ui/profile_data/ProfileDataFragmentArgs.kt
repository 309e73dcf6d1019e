/*
 * Holds the two navigation arguments of the profile data screen, a user id and a social-login
 * flag, and converts them to and from a Bundle or a SavedStateHandle. Both directions use the same
 * keys, "id_user" and "isSocialUser", so writing with toBundle and reading with fromBundle gives
 * back an equal instance, and the same holds for the SavedStateHandle pair. Reading throws
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.alreto.intermedio.ui.profile_data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileDataFragmentArgs(public val idUser: String,
                                   public val isSocialUser: Boolean) : NavArgs
{

    public fun toBundle(): Bundle
    {
        val result = Bundle()
        // The keys written here must match those read in fromBundle and fromSavedStateHandle;
        // renaming one side alone makes reading throw.
        result.putString("id_user", this.idUser)
        result.putBoolean("isSocialUser", this.isSocialUser)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle
    {
        val result = SavedStateHandle()
        result.set("id_user", this.idUser)
        result.set("isSocialUser", this.isSocialUser)
        return result
    }

    public companion object
    {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileDataFragmentArgs
        {
            // Bundle values are unparcelled with this class loader, so it is set before any value
            // is read.
            bundle.classLoader = ProfileDataFragmentArgs::class.java.classLoader
            val id_user : String
            if (bundle.containsKey("id_user"))
            {
                id_user = bundle.getString("id_user") ?: throw IllegalArgumentException("""Argument "id_user" is marked as non-null but was passed a null value.""")
            }
            else
            {
                throw IllegalArgumentException("""Required argument "id_user" is missing and does not have an android:defaultValue""")
            }
            val isSocialUser : Boolean
            if (bundle.containsKey("isSocialUser"))
            {
                // getBoolean would return false for an absent key, so the containsKey check above
                // is what makes this argument required rather than defaulted.
                isSocialUser = bundle.getBoolean("isSocialUser")
            }
            else
            {
                throw IllegalArgumentException("""Required argument "isSocialUser" is missing and does not have an android:defaultValue""")
            }
            return ProfileDataFragmentArgs(id_user, isSocialUser)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileDataFragmentArgs
        {
            val id_user : String?
            if (savedStateHandle.contains("id_user"))
            {
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                id_user = savedStateHandle["id_user"]
                if (id_user == null)
                {
                    throw IllegalArgumentException("""Argument "id_user" is marked as non-null but was passed a null value""")
                }
            }
            else
            {
                throw IllegalArgumentException("""Required argument "id_user" is missing and does not have an android:defaultValue""")
            }
            val isSocialUser : Boolean?
            if (savedStateHandle.contains("isSocialUser"))
            {
                isSocialUser = savedStateHandle["isSocialUser"]
                // The handle stores boxed values, so a null is possible here and is rejected
                // rather than read as false.
                if (isSocialUser == null)
                {
                    throw IllegalArgumentException("""Argument "isSocialUser" of type boolean does not support null values""")
                }
            }
            else
            {
                throw IllegalArgumentException("""Required argument "isSocialUser" is missing and does not have an android:defaultValue""")
            }
            return ProfileDataFragmentArgs(id_user, isSocialUser)
        }
    }
}
