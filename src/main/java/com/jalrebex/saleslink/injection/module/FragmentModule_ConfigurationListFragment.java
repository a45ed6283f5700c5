/*
 * Makes ConfigurationListFragment injectable through the class-keyed map: injecting an instance
 * resolves its class to the factory below, which creates a subcomponent to fill the fragment's
 * members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.children.ConfigurationListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ConfigurationListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.class)
public abstract class FragmentModule_ConfigurationListFragment {
    /**
     * Blocks instantiation, since only Dagger reads the abstract binding.
     */
    private FragmentModule_ConfigurationListFragment(){}

    /**
     * Binds the generated Factory under the fragment's class; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfigurationListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationListFragmentSubcomponent.Factory factory);

    /**
     * Has no modules of its own, so it sees the parent component's bindings plus this fragment.
     */
    @Subcomponent
    public interface ConfigurationListFragmentSubcomponent extends AndroidInjector<ConfigurationListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfigurationListFragment> {}
    }
}
