/*
 * Lets Dagger Android inject AddCustomerEquipmentFormActivity by registering its subcomponent
 * factory under that class. The module matters only when a component includes it.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddCustomerEquipmentFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.class)
public abstract class ActivityModule_AddEquipmentFormActivity {
    private ActivityModule_AddEquipmentFormActivity(){}

    /**
     * The key is matched against the instance's runtime class only, so a subclass of
     * AddCustomerEquipmentFormActivity would find no factory here.
     */
    @Binds
    @IntoMap
    @ClassKey(AddCustomerEquipmentFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCustomerEquipmentFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddCustomerEquipmentFormActivitySubcomponent extends AndroidInjector<AddCustomerEquipmentFormActivity> {

        /**
         * create takes the activity being injected and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddCustomerEquipmentFormActivity> {}
    }
}
