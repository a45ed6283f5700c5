/*
 * Gives SalesLinkSimpleFragment dagger.android member injection; because lookup uses the exact
 * runtime class, any subclass needs its own entry.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.data.util.SalesLinkSimpleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SalesLinkSimpleFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.class)
public abstract class FragmentModule_SalesLinkSimpleFragment {
    private FragmentModule_SalesLinkSimpleFragment(){}

    /**
     * Abstract; Dagger returns the subcomponent factory as this map value.
     */
    @Binds
    @IntoMap
    @ClassKey(SalesLinkSimpleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesLinkSimpleFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SalesLinkSimpleFragmentSubcomponent extends AndroidInjector<SalesLinkSimpleFragment> {

        /**
         * The fragment passed to create is bound inside the subcomponent, alongside the parent
         * component's bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesLinkSimpleFragment> {}
    }
}
