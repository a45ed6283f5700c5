/*
 * Registers RevenueDetailFragment with dagger.android: the class becomes a key of the injector map
 * and the nested subcomponent's factory becomes its value.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.RevenueDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RevenueDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.class)
public abstract class FragmentModule_RevenueDetailFragment {
    private FragmentModule_RevenueDetailFragment(){}

    /**
     * Dagger generates the body that returns the factory, so none is written here.
     */
    @Binds
    @IntoMap
    @ClassKey(RevenueDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RevenueDetailFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so every dependency of the fragment must come from the enclosing
     * component.
     */
    @Subcomponent
    public interface RevenueDetailFragmentSubcomponent extends AndroidInjector<RevenueDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RevenueDetailFragment> {}
    }
}
