/*
 * Supplies the injector for EquipmentFiltersActivity. The factory bound below goes into a map
 * keyed by class, and each injection builds a new subcomponent that fills the activity's @Inject
 * members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EquipmentFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.class)
public abstract class ActivityModule_AddEquipmentFiltersActivity {
    private ActivityModule_AddEquipmentFiltersActivity(){}

    @Binds
    @IntoMap
    @ClassKey(EquipmentFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EquipmentFiltersActivitySubcomponent.Factory factory);

    /**
     * Adds no bindings of its own; it only exposes the parent component's graph to
     * EquipmentFiltersActivity.
     */
    @Subcomponent
    public interface EquipmentFiltersActivitySubcomponent extends AndroidInjector<EquipmentFiltersActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EquipmentFiltersActivity> {}
    }
}
