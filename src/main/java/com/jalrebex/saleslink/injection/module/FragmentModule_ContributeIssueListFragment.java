/*
 * Registers the injector for IssueListFragment: dagger-android resolves the fragment's class
 * through the map below and builds a separate subcomponent for each instance it injects.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.issue.IssueListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects IssueListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeIssueListFragment {
    /**
     * Blocks instantiation, since Dagger only reads the abstract binding.
     */
    private FragmentModule_ContributeIssueListFragment(){}

    /**
     * Lookup uses the concrete class, so only IssueListFragment itself resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(IssueListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueListFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it sees the parent component's bindings plus this fragment.
     */
    @Subcomponent
    public interface IssueListFragmentSubcomponent extends AndroidInjector<IssueListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IssueListFragment> {}
    }
}
