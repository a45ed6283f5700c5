/*
 * Hooks AllLostSalesListFragment into dagger.android; the key is that exact class, so an instance
 * is matched by its runtime class and not through a superclass entry.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AllLostSalesListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.class)
public abstract class FragmentModule_LostSalesListFragment {
    private FragmentModule_LostSalesListFragment(){}

    @Binds
    @IntoMap
    @ClassKey(AllLostSalesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllLostSalesListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AllLostSalesListFragmentSubcomponent extends AndroidInjector<AllLostSalesListFragment> {

        /**
         * Its inherited create takes the fragment as a bound instance, so the fragment itself can
         * be injected into other types inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllLostSalesListFragment> {}
    }
}
