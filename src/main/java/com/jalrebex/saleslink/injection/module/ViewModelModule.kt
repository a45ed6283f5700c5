/*
 * Registers view models for injection. Each IntoMap binding adds one entry keyed by the class
 * named in ViewModelKey, and requests for ViewModelProvider.Factory receive ViewModelFactory.
 */
package com.jalrebex.saleslink.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalrebex.saleslink.viewmodel.LoginViewModel
import com.jalrebex.saleslink.viewmodel.ViewModelFactory
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Binds creates no object, so Dagger must already know how to build ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factor: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(vm: LoginViewModel): ViewModel

    /**
     * A view model left out here has no map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotoViewModel::class)
    abstract fun bindPhotoViewModel(vm: PhotoViewModel): ViewModel
}
