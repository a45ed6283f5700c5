/*
 * Lets dagger-android inject ActivityListFragment: a component installing this module maps the
 * fragment's class to the factory below, and each injection builds its own subcomponent.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.ActivityListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ActivityListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppActivityList {
    /**
     * Blocks instantiation, because the module holds only an abstract binding.
     */
    private FragmentModule_LeadOppActivityList(){}

    /**
     * The Factory subtype is widened to the map's value type; a duplicate of this key would fail
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityListFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so its graph is parent bindings plus this fragment.
     */
    @Subcomponent
    public interface ActivityListFragmentSubcomponent extends AndroidInjector<ActivityListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityListFragment> {}
    }
}
