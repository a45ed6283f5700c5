/*
 * Lets dagger-android inject LostOpportunityFormActivity by mapping the activity's class to a
 * subcomponent factory; the subcomponent exists only in components that install this module.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects LostOpportunityFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.class)
public abstract class ActivityModule_LostOpportunityFormActivity {
    private ActivityModule_LostOpportunityFormActivity(){}

    /**
     * A second module binding the same class key would fail the Dagger build with a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(LostOpportunityFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LostOpportunityFormActivitySubcomponent.Factory factory);

    /**
     * Has no modules, so it can supply only the parent's bindings and the activity instance it was
     * created for.
     */
    @Subcomponent
    public interface LostOpportunityFormActivitySubcomponent extends AndroidInjector<LostOpportunityFormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LostOpportunityFormActivity> {}
    }
}
