/*
 * Supplies the injector for CustomerDetailFragment: injecting one resolves its class through the
 * map to the factory bound below, whose create call builds a subcomponent that fills the fragment.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCustomerDetailFragment {
    /**
     * Blocks instantiation; only Dagger reads this module.
     */
    private FragmentModule_ContributeCustomerDetailFragment(){}

    /**
     * Without this entry, injecting a CustomerDetailFragment fails because no factory is bound for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerDetailFragmentSubcomponent extends AndroidInjector<CustomerDetailFragment> {

        /**
         * Dagger generates this; each create call binds one fragment into a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerDetailFragment> {}
    }
}
