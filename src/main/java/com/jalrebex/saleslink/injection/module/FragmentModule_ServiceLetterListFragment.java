/*
 * Lets dagger.android inject ServiceLetterListFragment by mapping the class to the factory of the
 * subcomponent below; without this module in a parent component, injecting that fragment finds no
 * factory and fails.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.children.ServiceLetterListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ServiceLetterListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.class)
public abstract class FragmentModule_ServiceLetterListFragment {
    private FragmentModule_ServiceLetterListFragment(){}

    /**
     * Abstract binding implemented by Dagger; a duplicate class key in one component fails
     * compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ServiceLetterListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceLetterListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ServiceLetterListFragmentSubcomponent extends AndroidInjector<ServiceLetterListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServiceLetterListFragment> {}
    }
}
