/*
 * Lets dagger-android inject GiveReasonFormActivity: injecting an instance looks up its class in
 * the map and builds a fresh subcomponent that fills its members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects GiveReasonFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.class)
public abstract class ActivityModule_GiveReasonFormActivity {
    private ActivityModule_GiveReasonFormActivity(){}

    /**
     * The key matches only the exact class, so a subclass of the activity needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GiveReasonFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiveReasonFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface GiveReasonFormActivitySubcomponent extends AndroidInjector<GiveReasonFormActivity> {

        /**
         * Dagger generates this; each create call takes one activity and returns a new injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiveReasonFormActivity> {}
    }
}
