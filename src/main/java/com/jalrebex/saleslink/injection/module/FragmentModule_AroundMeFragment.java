/*
 * Registers AroundMeFragment with Dagger's Android injection by putting its subcomponent's factory
 * into the class-keyed injector map.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.class)
public abstract class FragmentModule_AroundMeFragment {

    private FragmentModule_AroundMeFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AroundMeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AroundMeFragmentSubcomponent.Factory factory);

    /**
     * Extending AndroidInjector gives this subcomponent a single inject method for the fragment;
     * it declares no modules, so all its bindings come from the parent.
     */
    @Subcomponent
    public interface AroundMeFragmentSubcomponent extends AndroidInjector<AroundMeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AroundMeFragment> {}
    }
}
