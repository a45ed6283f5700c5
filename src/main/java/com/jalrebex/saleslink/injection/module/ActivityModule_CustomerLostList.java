/*
 * Gives CustomerLostSalesFilter an injector entry keyed by its class. Injecting an instance of
 * that class builds a new subcomponent through the factory, which sets the instance's @Inject
 * members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.CustomerLostSalesFilter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerLostSalesFilter; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.class)
public abstract class ActivityModule_CustomerLostList {
    private ActivityModule_CustomerLostList(){}

    @Binds
    @IntoMap
    @ClassKey(CustomerLostSalesFilter.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerLostSalesFilterSubcomponent.Factory factory);

    /**
     * Declares no modules, so each dependency must already be bound in the parent component.
     */
    @Subcomponent
    public interface CustomerLostSalesFilterSubcomponent extends AndroidInjector<CustomerLostSalesFilter> {

        /**
         * create receives the instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerLostSalesFilter> {}
    }
}
