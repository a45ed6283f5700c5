/*
 * Registers CustomerEquipmentFiltersActivity with Dagger Android. The dispatching injector finds
 * the entry for the instance's exact class, builds a subcomponent from the factory and injects the
 * activity's members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerEquipmentFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.class)
public abstract class ActivityModule_CustomerEquipmentFiltersActivity {
    private ActivityModule_CustomerEquipmentFiltersActivity(){}

    /**
     * Subclasses do not match this key; only CustomerEquipmentFiltersActivity itself is routed
     * here, and the key must be unique in the component.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerEquipmentFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerEquipmentFiltersActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerEquipmentFiltersActivitySubcomponent extends AndroidInjector<CustomerEquipmentFiltersActivity> {

        /**
         * Dagger implements it at build time.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerEquipmentFiltersActivity> {}
    }
}
