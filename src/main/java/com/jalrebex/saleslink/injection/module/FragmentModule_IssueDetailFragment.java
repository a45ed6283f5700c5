/*
 * Supplies the injector for IssueDetailFragment: dagger-android finds the fragment's class in the
 * map and calls the factory bound here to build a subcomponent for that instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.issue.IssueDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects IssueDetailFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.class)
public abstract class FragmentModule_IssueDetailFragment {
    /**
     * Blocks instantiation; only Dagger reads this module.
     */
    private FragmentModule_IssueDetailFragment(){}

    /**
     * Without this entry, injecting an IssueDetailFragment fails because no factory matches its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(IssueDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface IssueDetailFragmentSubcomponent extends AndroidInjector<IssueDetailFragment> {

        /**
         * The generated implementation returns a fresh injector for each fragment passed to
         * create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IssueDetailFragment> {}
    }
}
