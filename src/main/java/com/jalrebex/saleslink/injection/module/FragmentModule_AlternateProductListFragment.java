/*
 * Lets AlternateProductListFragment be injected by looking up its class in a multibound map whose
 * value is the factory for the fragment's dedicated subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.children.AlternateProductListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A parent component must install this module, or the map lacks this entry and injecting the
 * fragment fails at runtime with no factory found.
 */
@Module(subcomponents = FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.class)
public abstract class FragmentModule_AlternateProductListFragment {

    private FragmentModule_AlternateProductListFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AlternateProductListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlternateProductListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AlternateProductListFragmentSubcomponent extends AndroidInjector<AlternateProductListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlternateProductListFragment> {}
    }
}
