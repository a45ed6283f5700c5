/*
 * Registers AlternateProductDetailFragment for injection: its subcomponent is declared as a child
 * of the installing component, and that subcomponent's factory is stored in the injector map under
 * the fragment's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.productgroup.alternate.AlternateProductDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.class)
public abstract class FragmentModule_AlternateProductGroupDetailFragment {

    private FragmentModule_AlternateProductGroupDetailFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AlternateProductDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlternateProductDetailFragmentSubcomponent.Factory factory);

    /**
     * With no modules of its own, the subcomponent draws every dependency it injects from its
     * parent component.
     */
    @Subcomponent
    public interface AlternateProductDetailFragmentSubcomponent extends AndroidInjector<AlternateProductDetailFragment> {

        /**
         * Its create call binds the given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlternateProductDetailFragment> {}
    }
}
