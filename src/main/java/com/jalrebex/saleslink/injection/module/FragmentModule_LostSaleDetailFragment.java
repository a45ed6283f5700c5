/*
 * Makes LostSaleDetailFragment injectable through dagger.android, with its class as the key and a
 * subcomponent factory as the value in the injector map a parent component reads.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.LostSaleDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LostSaleDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.class)
public abstract class FragmentModule_LostSaleDetailFragment {
    private FragmentModule_LostSaleDetailFragment(){}

    /**
     * This is an abstract binding: Dagger supplies the subcomponent factory as the map value, and
     * a duplicate key for this class in one component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LostSaleDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LostSaleDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface LostSaleDetailFragmentSubcomponent extends AndroidInjector<LostSaleDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LostSaleDetailFragment> {}
    }
}
