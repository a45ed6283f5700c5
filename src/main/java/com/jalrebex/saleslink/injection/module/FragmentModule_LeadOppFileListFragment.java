/*
 * Registers the injector for FileListFragment: dagger-android resolves the fragment's class
 * through the map to the factory below, which builds a subcomponent per instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.children.FileListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects FileListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppFileListFragment {
    /**
     * Blocks instantiation, since Dagger only reads the abstract binding.
     */
    private FragmentModule_LeadOppFileListFragment(){}

    /**
     * Without this entry, injecting a FileListFragment fails because no factory is found for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(FileListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileListFragmentSubcomponent.Factory factory);

    /**
     * Has no modules, so it can supply only parent bindings and the fragment given to create.
     */
    @Subcomponent
    public interface FileListFragmentSubcomponent extends AndroidInjector<FileListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FileListFragment> {}
    }
}
