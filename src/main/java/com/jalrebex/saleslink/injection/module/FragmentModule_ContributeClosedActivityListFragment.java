/*
 * Registers the injector for ClosedActivityListFragment: injecting an instance finds its class in
 * the injector map and calls the factory bound here, which builds a subcomponent for that
 * fragment.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.ClosedActivityListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ClosedActivityListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeClosedActivityListFragment {
    /**
     * Blocks instantiation; the module contains only an abstract binding.
     */
    private FragmentModule_ContributeClosedActivityListFragment(){}

    /**
     * Another module binding the same class key would fail the Dagger build as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(ClosedActivityListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClosedActivityListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ClosedActivityListFragmentSubcomponent extends AndroidInjector<ClosedActivityListFragment> {

        /**
         * The generated implementation returns a fresh injector for each fragment passed to
         * create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClosedActivityListFragment> {}
    }
}
