/*
 * Calls ownerProducer again on every invoke and does not cache the owner it returns.
 */
package com.example.featureloginscreen.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
