/*
 * Lets dagger.android inject RepListFragment through one new subcomponent per fragment instance,
 * built by the factory this module contributes.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RepListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_RepListFragment.RepListFragmentSubcomponent.class)
public abstract class FragmentModule_RepListFragment {
    /**
     * Not instantiable: Dagger only needs the declarations.
     */
    private FragmentModule_RepListFragment(){}

    @Binds
    @IntoMap
    @ClassKey(RepListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RepListFragmentSubcomponent extends AndroidInjector<RepListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RepListFragment> {}
    }
}
