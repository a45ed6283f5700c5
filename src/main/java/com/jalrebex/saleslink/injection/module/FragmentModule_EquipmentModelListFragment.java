/*
 * Makes EquipmentModelListFragment injectable: the class key below ties the fragment to this
 * subcomponent's factory, which dagger-android calls once for every instance it injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.EquipmentModelListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EquipmentModelListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent.class)
public abstract class FragmentModule_EquipmentModelListFragment {
    /**
     * Blocks instantiation; the module contains only an abstract binding.
     */
    private FragmentModule_EquipmentModelListFragment(){}

    /**
     * Another module binding the same class key would fail the Dagger build as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(EquipmentModelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EquipmentModelListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EquipmentModelListFragmentSubcomponent extends AndroidInjector<EquipmentModelListFragment> {

        /**
         * Dagger implements this; create takes one fragment and returns a new injector that fills
         * its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EquipmentModelListFragment> {}
    }
}
