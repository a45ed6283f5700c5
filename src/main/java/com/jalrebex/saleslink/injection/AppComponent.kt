/*
 * Builds the application-wide Dagger graph from the listed modules, with the Application supplied
 * through the builder rather than by a module. AndroidSupportInjectionModule provides the
 * dagger.android injector maps that the class-keyed @IntoMap bindings add to.
 */
package com.jalrebex.saleslink.injection

import android.app.Application
import com.jalrebex.saleslink.App
import com.jalrebex.saleslink.injection.module.ActivityModule
import com.jalrebex.saleslink.injection.module.AnalyticsModule
import com.jalrebex.saleslink.injection.module.DataModule
import com.jalrebex.saleslink.injection.module.FragmentModule
import com.jalrebex.saleslink.injection.module.NetworkModule
import com.jalrebex.saleslink.injection.module.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application's injection graph, built once by App with the Application itself.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        NetworkModule::class,
        DataModule::class,
        AnalyticsModule::class,
        ViewModelModule::class,
        ActivityModule::class,
        FragmentModule::class
    ]
)
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Any binding in the graph can ask for Application; build fails with IllegalStateException
         * if this was not called.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
