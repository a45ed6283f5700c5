package com.jalrebex.saleslink.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val providers: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>?>) :
    ViewModelProvider.Factory {

    /**
     * An exact class key is tried first; otherwise the first registered key that is a subclass of
     * the requested class is used, in the map's iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Try to get the view model directly using the model class and then if it is null,
        //  loop over the keys and check if the model class is assignable from it
        var provider = providers[modelClass]
        if (provider == null) {
            for (entry in providers) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    provider = entry.value
                    break
                }
            }
        }
        // If the view model for the model class could not be found, throw an exception
        if (provider == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        // A failure inside the provider is wrapped in a RuntimeException; a wrong registered type
        // surfaces only later, as a ClassCastException at the caller.
        return try {
            provider!!.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
