/*
 * Adds ActivityUserPickerActivity to the dagger.android injector map. The nested subcomponent
 * injects one activity instance, and its factory is entered in the map under the activity's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ActivityUserPickerActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.class)
public abstract class ActivityModule_ActivityUserPickerActivity {
    private ActivityModule_ActivityUserPickerActivity(){}

    /**
     * The map key is the activity's class, so a second binding with the same key anywhere in the
     * graph is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityUserPickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityUserPickerActivitySubcomponent.Factory factory);

    /**
     * Lists no modules, so the activity's members are filled from the parent graph's bindings.
     */
    @Subcomponent
    public interface ActivityUserPickerActivitySubcomponent extends AndroidInjector<ActivityUserPickerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityUserPickerActivity> {}
    }
}
