/*
 * Wires ReservationDetailFragment into dagger.android member injection; a parent component must
 * install this module before the dispatching injector can find that fragment's factory.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.ReservationDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ReservationDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ReservationDetailFragment {
    private FragmentModule_ReservationDetailFragment(){}

    /**
     * An abstract binding that Dagger implements; a second contribution under the same class key
     * in the same component is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ReservationDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ReservationDetailFragmentSubcomponent extends AndroidInjector<ReservationDetailFragment> {

        /**
         * Its create receives the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReservationDetailFragment> {}
    }
}
