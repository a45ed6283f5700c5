/*
 * Registers the injector for CompetitorDetailFragment so that dagger-android, asked to inject one,
 * finds its class in the map and builds a new subcomponent for that instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.children.CompetitorDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CompetitorDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.class)
public abstract class FragmentModule_CompetitorDetailFragment {
    /**
     * Blocks instantiation, since Dagger never needs an object of this module.
     */
    private FragmentModule_CompetitorDetailFragment(){}

    /**
     * Widens the generated Factory to the map's value type; without this entry, injecting the
     * fragment finds no factory and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(CompetitorDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompetitorDetailFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so only parent bindings and the injected fragment are available inside
     * it.
     */
    @Subcomponent
    public interface CompetitorDetailFragmentSubcomponent extends AndroidInjector<CompetitorDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompetitorDetailFragment> {}
    }
}
