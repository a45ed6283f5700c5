/*
 * Maps ContactListFragment's class to the factory of its own injector subcomponent, so the
 * fragment can be injected by class lookup.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.ContactListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.class)
public abstract class FragmentModule_AllContactsListFragment {

    private FragmentModule_AllContactsListFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(ContactListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactListFragmentSubcomponent.Factory factory);

    /**
     * Because the map key is the concrete class, a subclass of ContactListFragment would not match
     * this entry and needs its own binding.
     */
    @Subcomponent
    public interface ContactListFragmentSubcomponent extends AndroidInjector<ContactListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactListFragment> {}
    }
}
