/*
 * Connects SalesRepSelectActivity to Dagger's Android injection by declaring a subcomponent for
 * the activity and entering its factory into a multibound map keyed by the activity's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.class)
public abstract class ActivityModule_SalesRepSelectActivity {
    private ActivityModule_SalesRepSelectActivity(){}

    // This is used to link a specific activity to an injector
    @Binds
    @IntoMap
    @ClassKey(SalesRepSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesRepSelectActivitySubcomponent.Factory factory);

    /**
     * It adds no modules of its own, so it sees only bindings inherited from its parent component.
     */
    @Subcomponent
    public interface SalesRepSelectActivitySubcomponent extends AndroidInjector<SalesRepSelectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesRepSelectActivity> {}
    }
}
