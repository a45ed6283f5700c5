/*
 * Gives SelectActivity from the dynamicforms package an entry in the class-keyed injector map, so
 * Dagger Android can inject it like the other keyed classes.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.dynamicforms.SelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SelectActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddSelectActivity.SelectActivitySubcomponent.class)
public abstract class ActivityModule_AddSelectActivity {
    /**
     * Prevents instantiation; Dagger only reads the declarations.
     */
    private ActivityModule_AddSelectActivity(){}

    /**
     * The key must be SelectActivity itself, because the injector does not match by superclass.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface SelectActivitySubcomponent extends AndroidInjector<SelectActivity> {

        /**
         * Dagger generates the implementation bound above.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectActivity> {}
    }
}
