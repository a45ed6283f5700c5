/*
 * Registers AddLeadOppFormActivity with dagger.android. Each injected instance gets a new
 * subcomponent, made by the factory that this module binds into the class-keyed map.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddLeadOppFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddLeadOpportunityFormActivity {
    /**
     * Private, since the abstract module is only read by Dagger and never created.
     */
    private ActivityModule_AddAddLeadOpportunityFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddLeadOppFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLeadOppFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddLeadOppFormActivitySubcomponent extends AndroidInjector<AddLeadOppFormActivity> {

        /**
         * This factory is the value type that the map entry points to.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddLeadOppFormActivity> {}
    }
}
