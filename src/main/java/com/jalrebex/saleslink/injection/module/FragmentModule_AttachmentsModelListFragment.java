/*
 * Makes AttachmentsModelListFragment injectable: injecting one looks up its class in the injector
 * map, calls the factory bound below and lets the new subcomponent fill the fragment's members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.AttachmentsModelListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AttachmentsModelListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent.class)
public abstract class FragmentModule_AttachmentsModelListFragment {
    /**
     * Blocks instantiation; the module holds only an abstract binding.
     */
    private FragmentModule_AttachmentsModelListFragment(){}

    /**
     * Lookup uses the instance's concrete class, so only AttachmentsModelListFragment itself, not
     * a subclass, resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AttachmentsModelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentsModelListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AttachmentsModelListFragmentSubcomponent extends AndroidInjector<AttachmentsModelListFragment> {

        /**
         * Dagger generates the implementation; create binds the given fragment into a fresh
         * subcomponent on every call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentsModelListFragment> {}
    }
}
