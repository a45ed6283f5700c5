/*
 * Lets dagger-android inject EquipmentFamilyListFragment: once a component installs this module,
 * the fragment's class maps to the factory below, and each instance gets its own subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.EquipmentFamilyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EquipmentFamilyListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent.class)
public abstract class FragmentModule_EquipmentFamilyListFragment {
    /**
     * Blocks instantiation, because Dagger only reads the abstract binding.
     */
    private FragmentModule_EquipmentFamilyListFragment(){}

    /**
     * Widens the generated Factory to AndroidInjector.Factory<?> so it fits the map; the key
     * matches only the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(EquipmentFamilyListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EquipmentFamilyListFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so only parent bindings and the fragment passed to create exist inside
     * it.
     */
    @Subcomponent
    public interface EquipmentFamilyListFragmentSubcomponent extends AndroidInjector<EquipmentFamilyListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EquipmentFamilyListFragment> {}
    }
}
