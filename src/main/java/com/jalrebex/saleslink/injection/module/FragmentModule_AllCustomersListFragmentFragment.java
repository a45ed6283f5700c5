/*
 * Binds AllCustomersListFragment into the class-keyed map of injector factories, pairing it with a
 * subcomponent whose inject method fills the fragment's injected members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.class)
public abstract class FragmentModule_AllCustomersListFragmentFragment {

    /**
     * The private constructor blocks instances; Dagger only reads the abstract binding and never
     * constructs this module.
     */
    private FragmentModule_AllCustomersListFragmentFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AllCustomersListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllCustomersListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AllCustomersListFragmentSubcomponent extends AndroidInjector<AllCustomersListFragment> {

        /**
         * The factory gets the fragment being injected as its input.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllCustomersListFragment> {}
    }
}
