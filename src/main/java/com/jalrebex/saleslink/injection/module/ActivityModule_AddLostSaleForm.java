/*
 * Supplies the injector for AddLostSaleFormActivity through the class-keyed map read by Dagger
 * Android. Each injection call gets its own subcomponent from the factory.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddLostSaleFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.class)
public abstract class ActivityModule_AddLostSaleForm {
    private ActivityModule_AddLostSaleForm(){}

    /**
     * Dagger rejects the build if another binding in the same component uses
     * AddLostSaleFormActivity as its key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddLostSaleFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLostSaleFormActivitySubcomponent.Factory factory);

    /**
     * Declares no modules or scope, so it reuses the parent's bindings.
     */
    @Subcomponent
    public interface AddLostSaleFormActivitySubcomponent extends AndroidInjector<AddLostSaleFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddLostSaleFormActivity> {}
    }
}
