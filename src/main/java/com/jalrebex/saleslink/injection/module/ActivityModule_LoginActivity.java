/*
 * Supplies the injector for LoginActivity: the map entry below ties the activity's class to a
 * subcomponent factory, which dagger-android calls once per instance it injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LoginActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_LoginActivity {
    /**
     * Blocks instantiation; only Dagger reads this module.
     */
    private ActivityModule_LoginActivity(){}

    /**
     * Without this entry, injecting a LoginActivity fails because no factory is found for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        /**
         * The generated implementation binds the given activity into a new subcomponent on each
         * create call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }
}
