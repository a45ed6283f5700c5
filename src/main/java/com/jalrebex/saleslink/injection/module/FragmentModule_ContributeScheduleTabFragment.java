/*
 * Supplies the injector for ScheduleTabFragment: the class key below maps the fragment to this
 * subcomponent's factory, which builds one subcomponent per injected instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ScheduleTabFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeScheduleTabFragment {
    /**
     * Blocks instantiation; the module has only an abstract binding.
     */
    private FragmentModule_ContributeScheduleTabFragment(){}

    /**
     * Without this entry, injecting a ScheduleTabFragment fails because no factory is found for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleTabFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ScheduleTabFragmentSubcomponent extends AndroidInjector<ScheduleTabFragment> {

        /**
         * The generated implementation binds each fragment passed to create into a new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleTabFragment> {}
    }
}
