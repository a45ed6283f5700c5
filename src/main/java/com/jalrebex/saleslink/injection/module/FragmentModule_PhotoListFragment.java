/*
 * Supplies dagger.android with an injector for PhotoListFragment, keyed by that class in the
 * component's factory map.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.children.PhotoListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects PhotoListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.class)
public abstract class FragmentModule_PhotoListFragment {
    /**
     * Blocks instantiation and subclassing; Dagger only reads the annotations.
     */
    private FragmentModule_PhotoListFragment(){}

    @Binds
    @IntoMap
    @ClassKey(PhotoListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PhotoListFragmentSubcomponent extends AndroidInjector<PhotoListFragment> {

        /**
         * A new subcomponent is created on every injection call, so no subcomponent state carries
         * over between two fragment instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoListFragment> {}
    }
}
