/*
 * Lets dagger-android inject CompetitorListFragment: the class key below points at this
 * subcomponent's factory, which builds one subcomponent per fragment instance injected.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CompetitorListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.class)
public abstract class FragmentModule_CompetitorListFragment {
    private FragmentModule_CompetitorListFragment(){}

    /**
     * The key matches only the exact class; a duplicate key in another module would be a build
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(CompetitorListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompetitorListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CompetitorListFragmentSubcomponent extends AndroidInjector<CompetitorListFragment> {

        /**
         * Each create call takes one fragment and returns a new injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompetitorListFragment> {}
    }
}
