/*
 * Wires member injection for ProductGroupListFragment into dagger.android, mapping the fragment's
 * class to the factory of the nested subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.children.ProductGroupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ProductGroupListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppProductGroupList {
    /**
     * Private on an abstract class, so the class only carries declarations for Dagger and is never
     * instantiated or extended.
     */
    private FragmentModule_LeadOppProductGroupList(){}

    @Binds
    @IntoMap
    @ClassKey(ProductGroupListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductGroupListFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules of its own, so it resolves the fragment's dependencies from the component
     * that installs this module.
     */
    @Subcomponent
    public interface ProductGroupListFragmentSubcomponent extends AndroidInjector<ProductGroupListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductGroupListFragment> {}
    }
}
