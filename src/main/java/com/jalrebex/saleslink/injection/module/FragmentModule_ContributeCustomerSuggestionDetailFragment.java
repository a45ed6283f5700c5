/*
 * Lets dagger-android inject CustomerSuggestionDetailFragment: the class key below ties the
 * fragment to this subcomponent's factory, which the dispatching injector calls for each instance
 * it injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomerSuggestionDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCustomerSuggestionDetailFragment {
    /**
     * Blocks instantiation, because the module holds only an abstract binding.
     */
    private FragmentModule_ContributeCustomerSuggestionDetailFragment(){}

    /**
     * Widens the generated Factory to the map's value type; the key matches only the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerSuggestionDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerSuggestionDetailFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so inside it only parent bindings and the fragment given to create are
     * available.
     */
    @Subcomponent
    public interface CustomerSuggestionDetailFragmentSubcomponent extends AndroidInjector<CustomerSuggestionDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomerSuggestionDetailFragment> {}
    }
}
