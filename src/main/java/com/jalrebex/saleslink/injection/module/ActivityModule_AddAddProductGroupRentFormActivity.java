/*
 * Connects AddProductGroupRentFormActivity to dagger.android through a per-activity subcomponent.
 * The subcomponent's factory is stored in the injector map under the activity's class.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.forms.AddProductGroupRentFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects AddProductGroupRentFormActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.class)
public abstract class ActivityModule_AddAddProductGroupRentFormActivity {
    private ActivityModule_AddAddProductGroupRentFormActivity(){}

    /**
     * Dagger passes the subcomponent factory here and stores it as the map value; no code of this
     * module runs.
     */
    @Binds
    @IntoMap
    @ClassKey(AddProductGroupRentFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddProductGroupRentFormActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface AddProductGroupRentFormActivitySubcomponent extends AndroidInjector<AddProductGroupRentFormActivity> {

        /**
         * The factory's create method takes the activity and binds it as an instance inside the
         * new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddProductGroupRentFormActivity> {}
    }
}
