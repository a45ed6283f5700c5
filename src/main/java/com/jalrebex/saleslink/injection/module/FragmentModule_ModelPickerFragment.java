/*
 * Registers ModelPickerFragment with dagger.android so that a fresh subcomponent, made by the
 * nested factory, injects each instance of that fragment.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.ModelPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ModelPickerFragment; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.class)
public abstract class FragmentModule_ModelPickerFragment {
    private FragmentModule_ModelPickerFragment(){}

    @Binds
    @IntoMap
    @ClassKey(ModelPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModelPickerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ModelPickerFragmentSubcomponent extends AndroidInjector<ModelPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModelPickerFragment> {}
    }
}
