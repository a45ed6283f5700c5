/*
 * Lets dagger.android inject ActivityFiltersActivity by class. The factory of the nested
 * subcomponent goes into the injector map under that class, and the subcomponent serves only that
 * one activity.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.ActivityFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ActivityFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.class)
public abstract class ActivityModule_AddActivityFiltersActivity {
    /**
     * The module holds only abstract declarations, so it is never instantiated.
     */
    private ActivityModule_AddActivityFiltersActivity(){}

    @Binds
    @IntoMap
    @ClassKey(ActivityFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityFiltersActivitySubcomponent.Factory factory);

    /**
     * Declares no modules of its own; injected fields come from bindings of the enclosing graph.
     */
    @Subcomponent
    public interface ActivityFiltersActivitySubcomponent extends AndroidInjector<ActivityFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityFiltersActivity> {}
    }
}
