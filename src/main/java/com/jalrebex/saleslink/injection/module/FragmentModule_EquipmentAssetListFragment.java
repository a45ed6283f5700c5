/*
 * Supplies the injector for EquipmentAssetListFragment: injecting one finds its class in the
 * class-keyed map and calls the factory bound below, which builds a fresh subcomponent for that
 * fragment.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.EquipmentAssetListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EquipmentAssetListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent.class)
public abstract class FragmentModule_EquipmentAssetListFragment {
    private FragmentModule_EquipmentAssetListFragment(){}

    /**
     * Without this entry, injecting an EquipmentAssetListFragment fails because no factory is
     * bound for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(EquipmentAssetListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EquipmentAssetListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EquipmentAssetListFragmentSubcomponent extends AndroidInjector<EquipmentAssetListFragment> {

        /**
         * The generated implementation binds the given fragment into a new subcomponent on each
         * create call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EquipmentAssetListFragment> {}
    }
}
