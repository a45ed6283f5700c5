/*
 * Registers ARSummaryFragment for member injection: the module declares its subcomponent and
 * enters that subcomponent's factory into the class-keyed injector map, where a dispatching
 * injector finds it when the fragment asks to be injected.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.ARSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.class)
public abstract class FragmentModule_ARSummaryFragment {

    private FragmentModule_ARSummaryFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(ARSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ARSummaryFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ARSummaryFragmentSubcomponent extends AndroidInjector<ARSummaryFragment> {

        /**
         * create takes the fragment instance and returns a subcomponent that injects only it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ARSummaryFragment> {}
    }
}
