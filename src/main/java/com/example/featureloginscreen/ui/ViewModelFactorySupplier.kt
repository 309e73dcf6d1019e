/*
 * Chooses the ViewModelProvider.Factory. If the owner exposes a default factory, that one is used;
 * otherwise the fragment's own default factory is used. The owner is resolved only when invoke
 * runs.
 */
package com.example.featureloginscreen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory  // Fallback a la factory del fragment si es necesario
    }
}
