/*
 * Provides the injector for CustomSelectActivity. When an instance of that class is injected, the
 * map entry yields this factory, which creates a subcomponent that sets the activity's @Inject
 * fields and methods.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomSelectActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.class)
public abstract class ActivityModule_AddCustomSelectActivity {
    private ActivityModule_AddCustomSelectActivity(){}

    /**
     * Only this key decides which instances reach the factory; an instance whose runtime class is
     * not exactly CustomSelectActivity is not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomSelectActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface CustomSelectActivitySubcomponent extends AndroidInjector<CustomSelectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomSelectActivity> {}
    }
}
