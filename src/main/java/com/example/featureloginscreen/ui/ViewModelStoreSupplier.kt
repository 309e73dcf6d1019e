/*
 * Returns the owner's ViewModelStore. The first call makes the Lazy resolve the owner, and later
 * calls reuse that same owner.
 */
package com.example.featureloginscreen.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
