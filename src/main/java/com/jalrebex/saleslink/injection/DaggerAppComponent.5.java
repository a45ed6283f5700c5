package com.jalrebex.saleslink.injection;

import android.app.Application;
import android.content.res.Resources;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;
import com.jalrebex.saleslink.App;
import com.jalrebex.saleslink.App_MembersInjector;
import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.DataModule_GeocoderFactory;
import com.jalrebex.saleslink.injection.module.DataModule_ResourcesFactory;
import com.jalrebex.saleslink.injection.module.DataModule_SharedPrefsFactory;
import com.jalrebex.saleslink.injection.module.FragmentModule_ARSummaryFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ActivityUserPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AlternateProductGroupDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AroundMeClusterMapPinList;
import com.jalrebex.saleslink.injection.module.FragmentModule_CountryPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CountyPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ModelPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ProductGroupDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ReservationDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RevenueDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RevenueListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesTeamListFragment;
import com.jalrebex.saleslink.injection.module.NetworkModule_AuthInterceptorFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_OkHttpFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_RetrofitFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_SalesLinkServiceFactory;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerFragment;
import com.jalrebex.saleslink.ui.customer.ARSummaryFragment;
import com.jalrebex.saleslink.ui.customer.RevenueDetailFragment;
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeClusterMapPinList;
import com.jalrebex.saleslink.ui.customer.children.RevenueListFragment;
import com.jalrebex.saleslink.ui.customer.children.SalesTeamListFragment;
import com.jalrebex.saleslink.ui.equipment.ReservationDetailFragment;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.CountyPickerFragment;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.ModelPickerFragment;
import com.jalrebex.saleslink.ui.productgroup.ProductGroupDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.alternate.AlternateProductDetailFragment;
import com.jalrebex.saleslink.ui.sales.pickers.CountryPickerFragment;
import com.jalrebex.saleslink.viewmodel.LoginViewModel;
import com.jalrebex.saleslink.viewmodel.LoginViewModel_Factory;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory_Factory;
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel;
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Raw Provider casts below (resourcesProvider passed as a bare Provider) need these suppressions;
 * removing them brings back the compiler warnings for those casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  private Provider<FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory> alternateProductDetailFragmentSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Geocoder> geocoderProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<PhotoViewModel> photoViewModelProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SalesLinkService> salesLinkServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Field order matters here: each provider is built from ones assigned earlier in this method, so
  // moving a line above the provider it reads would pass a null provider into a factory.
  private void initialize2(final Application application) {this.alternateProductDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory get(
          ) {
        return new AlternateProductDetailFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck memoizes, so one OkHttpClient, carrying the auth interceptor, is built on first
    // use and reused for every Retrofit instance made from it.
    this.okHttpProvider = DoubleCheck.provider(NetworkModule_OkHttpFactory.create(NetworkModule_AuthInterceptorFactory.create()));
    // InstanceFactory wraps the Application passed to the builder; every provider that needs the
    // Application reads it through this one wrapper.
    this.applicationProvider = InstanceFactory.create(application);
    // Scoped with DoubleCheck, so every fragment that receives a SharedPreferenceHelper gets the
    // same instance for the life of this component.
    this.sharedPrefsProvider = DoubleCheck.provider(DataModule_SharedPrefsFactory.create(applicationProvider));
    // Unscoped: every get() yields a new LoginViewModel, though each one shares the single
    // SharedPreferenceHelper.
    this.loginViewModelProvider = LoginViewModel_Factory.create(sharedPrefsProvider);
    // Retrofit and the service below are not wrapped in DoubleCheck, so each getSalesLinkService()
    // call can build a fresh Retrofit and service; only the OkHttpClient beneath them is shared.
    this.retrofitProvider = NetworkModule_RetrofitFactory.create(okHttpProvider);
    this.salesLinkServiceProvider = NetworkModule_SalesLinkServiceFactory.create(retrofitProvider);
    this.resourcesProvider = DoubleCheck.provider(DataModule_ResourcesFactory.create(applicationProvider));
    // The raw cast strips the type parameter from resourcesProvider to match the factory's
    // parameter type; the Resources instance itself is still the single memoized one.
    this.photoViewModelProvider = PhotoViewModel_Factory.create(salesLinkServiceProvider, (Provider) resourcesProvider);
    // The capacity of 2 matches the two put calls. A new ViewModel bound into this map needs an
    // extra put here and a larger count.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2)
        .put(LoginViewModel.class, loginViewModelProvider)
        .put(PhotoViewModel.class, photoViewModelProvider)
        .build();
    // One ViewModelFactory is shared app-wide; it holds the map of providers, not view models, so
    // sharing it does not share view model state.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Geocoder is memoized, so every consumer in this component shares one instance built from the
    // Application.
    this.geocoderProvider = DoubleCheck.provider(DataModule_GeocoderFactory.create(applicationProvider));
  }

  // Entry point called with the App instance; it fills the App's dispatching injector, which the
  // fragment subcomponent factories below are reached through.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // The App must be injected before any fragment asks for injection, since fragments are
    // dispatched through the injector set here.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // The Application is the one required input; build() fails if application() was never called.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, as soon as it is passed, rather than later at build
      // time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when the setter was skipped, so a
      // component is never built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  // Each subcomponent factory rejects a null target before creating the subcomponent, so inject()
  // never receives a subcomponent built for null.
  private final class AroundMeClusterMapPinListSubcomponentFactory implements FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory {
    @Override
    public FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent create(AroundMeClusterMapPinList list) {
      Preconditions.checkNotNull(list);
      return new AroundMeClusterMapPinListSubcomponentImpl(list);
    }
  }

  private final class CountryPickerFragmentSubcomponentFactory implements FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent create(CountryPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountryPickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CountyPickerFragmentSubcomponentFactory implements FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent create(CountyPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountyPickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RevenueDetailFragmentSubcomponentFactory implements FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent create(RevenueDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RevenueDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RevenueListFragmentSubcomponentFactory implements FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent create(RevenueListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RevenueListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ARSummaryFragmentSubcomponentFactory implements FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent create(ARSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ARSummaryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActivityUserPickerFragmentSubcomponentFactory implements FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent create(ActivityUserPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivityUserPickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SalesTeamListFragmentSubcomponentFactory implements FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent create(SalesTeamListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SalesTeamListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReservationDetailFragmentSubcomponentFactory implements FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent create(ReservationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReservationDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ModelPickerFragmentSubcomponentFactory implements FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent create(ModelPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ModelPickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProductGroupDetailFragmentSubcomponentFactory implements FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent create(ProductGroupDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProductGroupDetailFragmentSubcomponentImpl(fragment);
    }
  }

  // The constructor ignores the list it receives; the instance to fill comes in through inject(),
  // so one subcomponent could inject any list of this type.
  private final class AroundMeClusterMapPinListSubcomponentImpl implements FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent {
    private AroundMeClusterMapPinListSubcomponentImpl(AroundMeClusterMapPinList list) {
    }

    @Override
    public void inject(AroundMeClusterMapPinList list) {
      injectAroundMeClusterMapPinList(list);
    }

    private AroundMeClusterMapPinList injectAroundMeClusterMapPinList(
        AroundMeClusterMapPinList instance) {
      // List fragments get only the service field; they receive no SharedPreferenceHelper, unlike
      // the detail fragments.
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CountryPickerFragmentSubcomponentImpl implements FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent {
    private CountryPickerFragmentSubcomponentImpl(CountryPickerFragment fragment) {
    }

    @Override
    public void inject(CountryPickerFragment fragment) {
      injectCountryPickerFragment(fragment);
    }

    private CountryPickerFragment injectCountryPickerFragment(CountryPickerFragment instance) {
      // Paginated list fragments, pickers included, need only the service, injected through the
      // shared paginated list base injector.
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CountyPickerFragmentSubcomponentImpl implements FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent {
    private CountyPickerFragmentSubcomponentImpl(CountyPickerFragment fragment) {
    }

    @Override
    public void inject(CountyPickerFragment fragment) {
      injectCountyPickerFragment(fragment);
    }

    private CountyPickerFragment injectCountyPickerFragment(CountyPickerFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class RevenueDetailFragmentSubcomponentImpl implements FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent {
    private RevenueDetailFragmentSubcomponentImpl(RevenueDetailFragment fragment) {
    }

    @Override
    public void inject(RevenueDetailFragment fragment) {
      injectRevenueDetailFragment(fragment);
    }

    private RevenueDetailFragment injectRevenueDetailFragment(RevenueDetailFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class RevenueListFragmentSubcomponentImpl implements FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent {
    private RevenueListFragmentSubcomponentImpl(RevenueListFragment fragment) {
    }

    @Override
    public void inject(RevenueListFragment fragment) {
      injectRevenueListFragment(fragment);
    }

    private RevenueListFragment injectRevenueListFragment(RevenueListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ARSummaryFragmentSubcomponentImpl implements FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent {
    private ARSummaryFragmentSubcomponentImpl(ARSummaryFragment fragment) {
    }

    @Override
    public void inject(ARSummaryFragment fragment) {
      injectARSummaryFragment(fragment);
    }

    /**
     * Detail fragments receive both the service and the single shared SharedPreferenceHelper; the
     * helper comes straight from the scoped provider, so it is the same object in every detail
     * fragment.
     */
    private ARSummaryFragment injectARSummaryFragment(ARSummaryFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ActivityUserPickerFragmentSubcomponentImpl implements FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent {
    private ActivityUserPickerFragmentSubcomponentImpl(ActivityUserPickerFragment fragment) {
    }

    @Override
    public void inject(ActivityUserPickerFragment fragment) {
      injectActivityUserPickerFragment(fragment);
    }

    private ActivityUserPickerFragment injectActivityUserPickerFragment(
        ActivityUserPickerFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class SalesTeamListFragmentSubcomponentImpl implements FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent {
    private SalesTeamListFragmentSubcomponentImpl(SalesTeamListFragment fragment) {
    }

    @Override
    public void inject(SalesTeamListFragment fragment) {
      injectSalesTeamListFragment(fragment);
    }

    private SalesTeamListFragment injectSalesTeamListFragment(SalesTeamListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ReservationDetailFragmentSubcomponentImpl implements FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent {
    private ReservationDetailFragmentSubcomponentImpl(ReservationDetailFragment fragment) {
    }

    @Override
    public void inject(ReservationDetailFragment fragment) {
      injectReservationDetailFragment(fragment);
    }

    private ReservationDetailFragment injectReservationDetailFragment(
        ReservationDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ModelPickerFragmentSubcomponentImpl implements FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent {
    private ModelPickerFragmentSubcomponentImpl(ModelPickerFragment fragment) {
    }

    @Override
    public void inject(ModelPickerFragment fragment) {
      injectModelPickerFragment(fragment);
    }

    private ModelPickerFragment injectModelPickerFragment(ModelPickerFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ProductGroupDetailFragmentSubcomponentImpl implements FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent {
    private ProductGroupDetailFragmentSubcomponentImpl(ProductGroupDetailFragment fragment) {
    }

    @Override
    public void inject(ProductGroupDetailFragment fragment) {
      injectProductGroupDetailFragment(fragment);
    }

    private ProductGroupDetailFragment injectProductGroupDetailFragment(
        ProductGroupDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  // This factory is reached only through the anonymous provider set up in initialize2; it follows
  // the same null-check and create pattern as the other factories.
  private final class AlternateProductDetailFragmentSubcomponentFactory implements FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent create(AlternateProductDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlternateProductDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AlternateProductDetailFragmentSubcomponentImpl implements FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent {
    private AlternateProductDetailFragmentSubcomponentImpl(AlternateProductDetailFragment fragment) {
    }

    @Override
    public void inject(AlternateProductDetailFragment fragment) {
      injectAlternateProductDetailFragment(fragment);
    }

    private AlternateProductDetailFragment injectAlternateProductDetailFragment(
        AlternateProductDetailFragment instance) {
      // Same two injections as the other detail fragments: a service that may be newly built, and
      // the shared preferences helper.
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }
}
