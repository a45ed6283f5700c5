/*
 * Makes ClosedActivityListMonthsFragment injectable: a component installing this module maps the
 * fragment's class to the factory below, which dagger-android calls once for every instance it
 * injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.ClosedActivityListMonthsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ClosedActivityListMonthsFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeClosedActivityListMonthFragment {
    private FragmentModule_ContributeClosedActivityListMonthFragment(){}

    /**
     * Lookup is by the instance's concrete class, so a subclass of this fragment would not match
     * this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ClosedActivityListMonthsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClosedActivityListMonthsFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it can supply only parent bindings and the fragment instance.
     */
    @Subcomponent
    public interface ClosedActivityListMonthsFragmentSubcomponent extends AndroidInjector<ClosedActivityListMonthsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClosedActivityListMonthsFragment> {}
    }
}
