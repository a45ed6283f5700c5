package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module name says ModelPicker, but the key and target are PaginatedPickerActivity; injection
 * looks the factory up by that class.
 */
@Module(subcomponents = ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.class)
public abstract class ActivityModule_ModelPicker {

    /**
     * Private constructor: the module only declares bindings.
     */
    private ActivityModule_ModelPicker(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(PaginatedPickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaginatedPickerActivitySubcomponent.Factory factory);

    /**
     * Subcomponent that performs member injection for PaginatedPickerActivity.
     */
    @Subcomponent
    public interface PaginatedPickerActivitySubcomponent extends AndroidInjector<PaginatedPickerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaginatedPickerActivity> {
        }
    }
}
