/*
 * Makes CustomerSuggestionListFragment injectable: once a component installs this module,
 * injecting the fragment looks up its class in the map and creates a fresh subcomponent that fills
 * its members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerSuggestionListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCustomerSuggestionListFragment {
    private FragmentModule_ContributeCustomerSuggestionListFragment(){}

    /**
     * A duplicate of this class key in another module would be a Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerSuggestionListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerSuggestionListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CustomerSuggestionListFragmentSubcomponent extends AndroidInjector<CustomerSuggestionListFragment> {

        /**
         * Dagger implements this factory; create takes one fragment and returns a new injector
         * bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerSuggestionListFragment> {}
    }
}
