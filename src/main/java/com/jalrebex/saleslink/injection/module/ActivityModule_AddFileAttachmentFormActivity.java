/*
 * Registers AddFileAttachmentFormActivity with Dagger Android's dispatching injection. Lookup by
 * class yields this factory, the factory builds a one-off subcomponent, and that subcomponent
 * performs the member injection.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddFileAttachmentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddFileAttachmentFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.class)
public abstract class ActivityModule_AddFileAttachmentFormActivity {
    private ActivityModule_AddFileAttachmentFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(AddFileAttachmentFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddFileAttachmentFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddFileAttachmentFormActivitySubcomponent extends AndroidInjector<AddFileAttachmentFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddFileAttachmentFormActivity> {}
    }
}
