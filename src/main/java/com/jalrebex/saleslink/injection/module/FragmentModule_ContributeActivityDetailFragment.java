/*
 * Lets dagger-android inject ActivityDetailFragment: once a component installs this module, the
 * fragment's class resolves to the factory below, and each injection gets its own subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ActivityDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeActivityDetailFragment {
    /**
     * Blocks instantiation, because Dagger only reads the abstract binding.
     */
    private FragmentModule_ContributeActivityDetailFragment(){}

    /**
     * The Factory subtype is widened to AndroidInjector.Factory<?> to match the map's value type;
     * the key is the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDetailFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so its graph holds only parent bindings and the fragment passed to
     * create.
     */
    @Subcomponent
    public interface ActivityDetailFragmentSubcomponent extends AndroidInjector<ActivityDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDetailFragment> {}
    }
}
