/*
 * Wires LeadOppFiltersActivity into dagger-android: a component that installs this module can
 * resolve the activity's class to the factory below and inject each instance through its own
 * subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.LeadOppFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LeadOppFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.class)
public abstract class ActivityModule_LeadOppFiltersActivity {
    private ActivityModule_LeadOppFiltersActivity(){}

    /**
     * The Factory subtype is widened to AndroidInjector.Factory<?> so it fits the map's shared
     * value type.
     */
    @Binds
    @IntoMap
    @ClassKey(LeadOppFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeadOppFiltersActivitySubcomponent.Factory factory);

    /**
     * Declares no modules, so its graph is the parent component's bindings plus the activity
     * passed to create.
     */
    @Subcomponent
    public interface LeadOppFiltersActivitySubcomponent extends AndroidInjector<LeadOppFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeadOppFiltersActivity> {}
    }
}
