/*
 * Registers SalesTeamListFragment for dagger.android injection, keyed by its class to the nested
 * subcomponent's factory.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.children.SalesTeamListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SalesTeamListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.class)
public abstract class FragmentModule_SalesTeamListFragment {
    /**
     * Private, so the class, which holds only Dagger declarations, is never constructed.
     */
    private FragmentModule_SalesTeamListFragment(){}

    /**
     * Dagger writes this method's body; lookup later matches the fragment's runtime class exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(SalesTeamListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesTeamListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SalesTeamListFragmentSubcomponent extends AndroidInjector<SalesTeamListFragment> {

        /**
         * Each create call makes a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesTeamListFragment> {}
    }
}
