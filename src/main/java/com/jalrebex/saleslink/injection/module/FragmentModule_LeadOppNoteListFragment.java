/*
 * Lets dagger.android inject NoteListFragment: a component that installs this module maps that
 * class to a subcomponent factory, and the dispatching injector builds one injector per fragment
 * from it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.children.NoteListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects NoteListFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.class)
public abstract class FragmentModule_LeadOppNoteListFragment {
    private FragmentModule_LeadOppNoteListFragment(){}

    /**
     * Dagger writes the body and returns the factory; the same class key bound twice in one
     * component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NoteListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NoteListFragmentSubcomponent extends AndroidInjector<NoteListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteListFragment> {}
    }
}
