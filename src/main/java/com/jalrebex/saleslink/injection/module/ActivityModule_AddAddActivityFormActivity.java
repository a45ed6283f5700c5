/*
 * Makes AddActivityFormActivity injectable through dagger.android, which looks up the subcomponent
 * factory bound here by the activity's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddActivityFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddActivityFormActivity {
    private ActivityModule_AddAddActivityFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddActivityFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddActivityFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddActivityFormActivitySubcomponent extends AndroidInjector<AddActivityFormActivity> {

        /**
         * create(activity) from AndroidInjector.Factory binds the given instance into a new
         * subcomponent, which then injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddActivityFormActivity> {}
    }
}
