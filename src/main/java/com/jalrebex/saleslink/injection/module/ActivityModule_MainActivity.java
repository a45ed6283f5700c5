/*
 * Registers MainActivity for member injection by putting its subcomponent factory into a
 * class-keyed map that a dispatching injector consults at runtime.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@Module(subcomponents = ActivityModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_MainActivity {
    private ActivityModule_MainActivity(){}

    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
