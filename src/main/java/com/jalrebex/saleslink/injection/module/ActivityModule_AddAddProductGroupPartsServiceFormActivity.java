/*
 * Supplies the dagger.android injector for AddProductGroupPartsServiceFormFormActivity. The
 * activity's class is the map key, and the nested subcomponent's factory is the value used to
 * inject each instance.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddProductGroupPartsServiceFormFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddProductGroupPartsServiceFormFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddProductGroupPartsServiceFormActivity {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private ActivityModule_AddAddProductGroupPartsServiceFormActivity(){}

    /**
     * The ClassKey must name the exact runtime class being injected, because the lookup is by that
     * class; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddProductGroupPartsServiceFormFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddProductGroupPartsServiceFormFormActivitySubcomponent extends AndroidInjector<AddProductGroupPartsServiceFormFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddProductGroupPartsServiceFormFormActivity> {}
    }
}
