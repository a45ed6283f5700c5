/*
 * Adds ProductGroupDetailFragment to the dagger.android injector map; the key is the fragment
 * class and the value is the factory of the subcomponent declared below.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.ProductGroupDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ProductGroupDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ProductGroupDetailFragment {
    private FragmentModule_ProductGroupDetailFragment(){}

    /**
     * Left abstract for Dagger to implement; binding this class key in two modules of one
     * component would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductGroupDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductGroupDetailFragmentSubcomponent.Factory factory);

    /**
     * With no modules listed, it only sees the installing component's bindings.
     */
    @Subcomponent
    public interface ProductGroupDetailFragmentSubcomponent extends AndroidInjector<ProductGroupDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductGroupDetailFragment> {}
    }
}
