/*
 * Supplies the injector for LeadOppListFragment: the class key below ties the fragment to this
 * subcomponent's factory, which dagger-android calls once for each instance it injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.LeadOppListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LeadOppListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppListFragment {
    /**
     * Blocks instantiation; the module has only an abstract binding.
     */
    private FragmentModule_LeadOppListFragment(){}

    /**
     * Widens the generated Factory to the map's value type; the key matches only the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(LeadOppListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeadOppListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface LeadOppListFragmentSubcomponent extends AndroidInjector<LeadOppListFragment> {

        /**
         * The generated implementation binds each fragment passed to create into a fresh
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeadOppListFragment> {}
    }
}
