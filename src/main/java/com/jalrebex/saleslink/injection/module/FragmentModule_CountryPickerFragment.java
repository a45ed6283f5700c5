/*
 * Makes CountryPickerFragment injectable: injecting an instance looks up its class in the injector
 * map, calls the factory bound here and lets the new subcomponent fill the fragment.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.sales.pickers.CountryPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CountryPickerFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.class)
public abstract class FragmentModule_CountryPickerFragment {
    /**
     * Blocks instantiation; only Dagger reads this module.
     */
    private FragmentModule_CountryPickerFragment(){}

    /**
     * A second binding for this class key would fail the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(CountryPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryPickerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CountryPickerFragmentSubcomponent extends AndroidInjector<CountryPickerFragment> {

        /**
         * Dagger generates this; each create call takes one fragment and returns a fresh injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountryPickerFragment> {}
    }
}
