/*
 * Enables dagger.android injection of RepConfigurationFragment by mapping its exact class to a
 * factory for the nested subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepConfigurationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RepConfigurationFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent.class)
public abstract class FragmentModule_RepConfigurationFragment {
    private FragmentModule_RepConfigurationFragment(){}

    /**
     * Dagger provides the factory as this map value; a subclass of the fragment gets no injector
     * from this entry because lookup uses the runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(RepConfigurationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepConfigurationFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RepConfigurationFragmentSubcomponent extends AndroidInjector<RepConfigurationFragment> {

        /**
         * Takes the fragment instance in create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RepConfigurationFragment> {}
    }
}
