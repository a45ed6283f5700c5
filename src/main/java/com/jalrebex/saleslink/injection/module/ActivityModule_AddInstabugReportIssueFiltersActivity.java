/*
 * Lets Dagger Android inject IssueFiltersActivity. The dispatching injector finds this class's
 * entry and asks the factory for a new subcomponent, which sets the activity's @Inject members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects IssueFiltersActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.class)
public abstract class ActivityModule_AddInstabugReportIssueFiltersActivity {
    private ActivityModule_AddInstabugReportIssueFiltersActivity(){}

    /**
     * Only the ClassKey decides the match; renaming the module has no effect on lookup, but
     * changing this key does.
     */
    @Binds
    @IntoMap
    @ClassKey(IssueFiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueFiltersActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface IssueFiltersActivitySubcomponent extends AndroidInjector<IssueFiltersActivity> {

        /**
         * Implemented by Dagger at build time.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IssueFiltersActivity> {}
    }
}
