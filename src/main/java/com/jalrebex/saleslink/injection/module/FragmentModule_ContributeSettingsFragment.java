/*
 * Lets dagger-android inject SettingsFragment: a component installing this module maps the
 * fragment's class to the factory below, and each injection gets its own subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.tabs.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SettingsFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSettingsFragment {
    private FragmentModule_ContributeSettingsFragment(){}

    /**
     * The Factory subtype is widened to the map's value type; the key is the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so its graph is parent bindings plus the injected fragment.
     */
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
