/*
 * Registers the injector for InventoryDetailFragment: injecting one resolves its class through the
 * map to the factory below, which builds a subcomponent for that instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects InventoryDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent.class)
public abstract class FragmentModule_InventoryDetailFragment {
    private FragmentModule_InventoryDetailFragment(){}

    /**
     * Lookup uses the concrete class, so only InventoryDetailFragment itself matches this key.
     */
    @Binds
    @IntoMap
    @ClassKey(InventoryDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InventoryDetailFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it sees the parent component's bindings plus the injected fragment.
     */
    @Subcomponent
    public interface InventoryDetailFragmentSubcomponent extends AndroidInjector<InventoryDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InventoryDetailFragment> {}
    }
}
