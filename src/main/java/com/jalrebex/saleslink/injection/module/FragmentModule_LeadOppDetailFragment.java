/*
 * Makes LeadOppDetailFragment injectable: injecting an instance looks up its class in the injector
 * map and calls the factory bound below, whose subcomponent fills the fragment's members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LeadOppDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppDetailFragment {
    private FragmentModule_LeadOppDetailFragment(){}

    /**
     * Lookup is by concrete class, so a subclass of this fragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LeadOppDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeadOppDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface LeadOppDetailFragmentSubcomponent extends AndroidInjector<LeadOppDetailFragment> {

        /**
         * Dagger generates this; each create call binds one fragment into a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeadOppDetailFragment> {}
    }
}
