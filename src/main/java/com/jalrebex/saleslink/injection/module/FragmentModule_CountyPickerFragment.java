/*
 * Registers the injector for CountyPickerFragment: dagger-android resolves the fragment's class
 * through the map to the factory below, which creates a subcomponent for each instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.CountyPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CountyPickerFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.class)
public abstract class FragmentModule_CountyPickerFragment {
    /**
     * Blocks instantiation, since the module holds only an abstract binding.
     */
    private FragmentModule_CountyPickerFragment(){}

    /**
     * Lookup is by concrete class, so a subclass of this fragment needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CountyPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountyPickerFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it can supply only parent bindings and this fragment.
     */
    @Subcomponent
    public interface CountyPickerFragmentSubcomponent extends AndroidInjector<CountyPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountyPickerFragment> {}
    }
}
