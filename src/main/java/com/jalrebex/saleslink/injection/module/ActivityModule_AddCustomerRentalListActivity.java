/*
 * Adds CustomerRentalListFragment to the class-keyed injector map. Dagger validates this entry and
 * the subcomponent's graph at build time, so a missing dependency surfaces as a compile error
 * rather than at injection.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.children.CustomerRentalListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerRentalListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.class)
public abstract class ActivityModule_AddCustomerRentalListActivity {
    private ActivityModule_AddCustomerRentalListActivity(){}

    @Binds
    @IntoMap
    @ClassKey(CustomerRentalListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerRentalListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerRentalListFragmentSubcomponent extends AndroidInjector<CustomerRentalListFragment> {

        /**
         * create is called once per injection with the instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerRentalListFragment> {}
    }
}
