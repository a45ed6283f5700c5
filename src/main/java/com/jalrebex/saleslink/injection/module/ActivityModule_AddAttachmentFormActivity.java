/*
 * Gives AddCustomerAttachmentFormActivity its own injector in Dagger Android. The dispatching
 * injector picks this factory by the instance's class and calls it once per injection.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddCustomerAttachmentFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAttachmentFormActivity {
    private ActivityModule_AddAttachmentFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddCustomerAttachmentFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCustomerAttachmentFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddCustomerAttachmentFormActivitySubcomponent extends AndroidInjector<AddCustomerAttachmentFormActivity> {

        /**
         * Dagger generates this factory, and create binds the activity being injected into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddCustomerAttachmentFormActivity> {}
    }
}
