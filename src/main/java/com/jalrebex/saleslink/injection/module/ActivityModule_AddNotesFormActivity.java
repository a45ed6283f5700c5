/*
 * Registers the subcomponent factory for AddNotesFormActivity in the map the dispatching injector
 * reads, so the activity can receive its dependencies through @Inject.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddNotesFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.class)
public abstract class ActivityModule_AddNotesFormActivity {
    private ActivityModule_AddNotesFormActivity(){}

    /**
     * Only an instance whose runtime class is exactly AddNotesFormActivity is routed to this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddNotesFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNotesFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddNotesFormActivitySubcomponent extends AndroidInjector<AddNotesFormActivity> {

        /**
         * create receives the activity, and the returned injector fills its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddNotesFormActivity> {}
    }
}
