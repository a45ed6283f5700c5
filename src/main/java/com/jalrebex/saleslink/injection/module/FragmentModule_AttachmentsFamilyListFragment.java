/*
 * Registers AttachmentsFamilyListFragment for class-keyed injection, pairing the fragment's class
 * with the factory of a subcomponent dedicated to injecting it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.AttachmentsFamilyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component adds the map entry and makes the subcomponent that
 * parent's child; without it, injecting the fragment finds no factory.
 */
@Module(subcomponents = FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent.class)
public abstract class FragmentModule_AttachmentsFamilyListFragment {

    private FragmentModule_AttachmentsFamilyListFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AttachmentsFamilyListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentsFamilyListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AttachmentsFamilyListFragmentSubcomponent extends AndroidInjector<AttachmentsFamilyListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentsFamilyListFragment> {}
    }
}
