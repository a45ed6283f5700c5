/*
 * Provides Dagger Android injection for AddEditCompetitorFormActivity. The dispatching injector
 * selects this factory by the exact runtime class, creates a subcomponent and injects the
 * activity's members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddEditCompetitorFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.class)
public abstract class ActivityModule_AddEditCompetitorRent {
    private ActivityModule_AddEditCompetitorRent(){}

    /**
     * Another module in the same component keying AddEditCompetitorFormActivity would clash with
     * this entry as a duplicate map key at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEditCompetitorFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditCompetitorFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddEditCompetitorFormActivitySubcomponent extends AndroidInjector<AddEditCompetitorFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddEditCompetitorFormActivity> {}
    }
}
