/*
 * Lets Dagger Android inject PhotoViewActivity by keying its subcomponent factory by class. The
 * injector looks up that key, creates a subcomponent and injects the activity's members.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects PhotoViewActivity; its factory is bound into the class-keyed
 * injector map below.
 */
@Module(subcomponents = ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.class)
public abstract class ActivityModule_AddPhotoViewActivity {
    private ActivityModule_AddPhotoViewActivity(){}

    @Binds
    @IntoMap
    @ClassKey(PhotoViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoViewActivitySubcomponent.Factory factory);

    /**
     * Holds no bindings of its own; all of PhotoViewActivity's dependencies resolve from the
     * parent component and are checked when the project builds.
     */
    @Subcomponent
    public interface PhotoViewActivitySubcomponent extends AndroidInjector<PhotoViewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoViewActivity> {}
    }
}
