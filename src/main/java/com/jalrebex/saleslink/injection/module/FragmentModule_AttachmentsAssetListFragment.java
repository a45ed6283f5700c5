/*
 * Makes AttachmentsAssetListFragment injectable: the module declares the fragment's subcomponent
 * and enters the subcomponent's factory into the injector map under the fragment's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.AttachmentsAssetListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent.class)
public abstract class FragmentModule_AttachmentsAssetListFragment {

    private FragmentModule_AttachmentsAssetListFragment(){}

    //Bind allows the compiler to determine how to build this object without needing to run the method
    @Binds
    @IntoMap
    @ClassKey(AttachmentsAssetListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentsAssetListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AttachmentsAssetListFragmentSubcomponent extends AndroidInjector<AttachmentsAssetListFragment> {

        /**
         * The dispatching injector calls create with the fragment being injected and then calls
         * inject on the returned subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentsAssetListFragment> {}
    }
}
