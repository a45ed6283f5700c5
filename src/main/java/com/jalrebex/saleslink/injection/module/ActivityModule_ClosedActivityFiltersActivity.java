/*
 * Supplies the injector for ClosedActivityFiltersActivity through the class-keyed map. The module
 * takes effect once a component lists it, and each injection builds a new subcomponent through the
 * factory below.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.ClosedActivityFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ClosedActivityFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.class)
public abstract class ActivityModule_ClosedActivityFiltersActivity {
    private ActivityModule_ClosedActivityFiltersActivity(){}

    @Binds
    @IntoMap
    @ClassKey(ClosedActivityFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClosedActivityFiltersActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ClosedActivityFiltersActivitySubcomponent extends AndroidInjector<ClosedActivityFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClosedActivityFiltersActivity> {}
    }
}
