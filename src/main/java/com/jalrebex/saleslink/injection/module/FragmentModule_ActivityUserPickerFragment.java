/*
 * Makes ActivityUserPickerFragment injectable through Dagger's Android support by mapping its
 * class to the factory of a subcomponent made just for it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module, giving
 * it access to that parent's bindings.
 */
@Module(subcomponents = FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.class)
public abstract class FragmentModule_ActivityUserPickerFragment {

    private FragmentModule_ActivityUserPickerFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(ActivityUserPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityUserPickerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityUserPickerFragmentSubcomponent extends AndroidInjector<ActivityUserPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityUserPickerFragment> {}
    }
}
