/*
 * Lets Dagger Android inject ChangeOppToWonFormActivity. The dispatching injector picks this
 * factory by the activity's runtime class, creates a subcomponent and fills the activity's @Inject
 * members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ChangeOppToWonFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.class)
public abstract class ActivityModule_ChangeOppToWonFormActivity {
    private ActivityModule_ChangeOppToWonFormActivity(){}

    @Binds
    @IntoMap
    @ClassKey(ChangeOppToWonFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeOppToWonFormActivitySubcomponent.Factory factory);

    /**
     * Adds no modules or scope, so its graph is the parent's; a dependency the parent lacks fails
     * the build.
     */
    @Subcomponent
    public interface ChangeOppToWonFormActivitySubcomponent extends AndroidInjector<ChangeOppToWonFormActivity> {

        /**
         * create takes the activity being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeOppToWonFormActivity> {}
    }
}
