/*
 * Makes RevenueListFragment injectable by dagger.android, which finds the factory below by the
 * fragment's runtime class and builds a subcomponent for each instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.children.RevenueListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RevenueListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.class)
public abstract class FragmentModule_RevenueListFragment {
    /**
     * Keeps the class from being instantiated.
     */
    private FragmentModule_RevenueListFragment(){}

    /**
     * Dagger implements the binding; duplicate class keys within one component fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RevenueListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RevenueListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RevenueListFragmentSubcomponent extends AndroidInjector<RevenueListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RevenueListFragment> {}
    }
}
