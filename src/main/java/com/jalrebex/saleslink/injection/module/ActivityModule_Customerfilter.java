/*
 * Registers CustomerFiltersActivity in the class-keyed injector map. Each injection of an instance
 * of exactly that class builds a new subcomponent through the factory below.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.CustomerFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.class)
public abstract class ActivityModule_Customerfilter {
    private ActivityModule_Customerfilter(){}

    /**
     * Lookup uses this key alone, so it must stay the exact runtime class of the injected
     * activity.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerFiltersActivitySubcomponent.Factory factory);

    /**
     * No modules are listed, so the parent component supplies every binding.
     */
    @Subcomponent
    public interface CustomerFiltersActivitySubcomponent extends AndroidInjector<CustomerFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerFiltersActivity> {}
    }
}
