/*
 * Gives AddIssueFormActivity a dagger.android injector. This is a subcomponent for that one
 * activity, reached through its factory, which is stored under the activity's class in the
 * injector map.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddIssueFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddIssueFormActivity {
    private ActivityModule_AddAddIssueFormActivity(){}

    /**
     * A duplicate ClassKey for AddIssueFormActivity elsewhere in the graph would make compilation
     * fail.
     */
    @Binds
    @IntoMap
    @ClassKey(AddIssueFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddIssueFormActivitySubcomponent.Factory factory);

    /**
     * With no modules listed, this subcomponent sees only its parent's bindings plus the activity
     * instance.
     */
    @Subcomponent
    public interface AddIssueFormActivitySubcomponent extends AndroidInjector<AddIssueFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddIssueFormActivity> {}
    }
}
