/*
 * Adds TradeInDetailFragment to dagger.android's injector map, with the fragment class as the key
 * and the nested subcomponent's factory as the value.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects TradeInDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.class)
public abstract class FragmentModule_TradeInDetailFragment {
    private FragmentModule_TradeInDetailFragment(){}

    /**
     * Dagger generates the body; only the runtime class TradeInDetailFragment matches this key,
     * not its subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(TradeInDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TradeInDetailFragmentSubcomponent.Factory factory);

    /**
     * Has no modules of its own, so the fragment's dependencies come from the installing
     * component.
     */
    @Subcomponent
    public interface TradeInDetailFragmentSubcomponent extends AndroidInjector<TradeInDetailFragment> {

        /**
         * Create takes the fragment and binds it as an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TradeInDetailFragment> {}
    }
}
