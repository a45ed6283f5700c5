/*
 * Gives FormActivity from the dynamicforms package an entry in the class-keyed injector map, so
 * Dagger Android can inject it even though it lives outside the saleslink packages.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.dynamicforms.FormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects FormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddFormActivity.FormActivitySubcomponent.class)
public abstract class ActivityModule_AddFormActivity {
    /**
     * Blocks instantiation of this declaration-only module.
     */
    private ActivityModule_AddFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(FormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormActivitySubcomponent.Factory factory);

    /**
     * No modules are declared here, so FormActivity's dependencies must come from the parent
     * graph.
     */
    @Subcomponent
    public interface FormActivitySubcomponent extends AndroidInjector<FormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormActivity> {}
    }
}
