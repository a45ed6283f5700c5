/*
 * Supplies the injector for ContactDetailFragment: dagger-android looks up the fragment's class in
 * the map, then calls the factory bound here to build a subcomponent for that instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.ContactDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ContactDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContactDetailFragment {
    private FragmentModule_ContactDetailFragment(){}

    /**
     * Without this entry, injecting a ContactDetailFragment fails because no factory matches its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ContactDetailFragmentSubcomponent extends AndroidInjector<ContactDetailFragment> {

        /**
         * Dagger implements this; create binds the given fragment into a new subcomponent each
         * time.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactDetailFragment> {}
    }
}
