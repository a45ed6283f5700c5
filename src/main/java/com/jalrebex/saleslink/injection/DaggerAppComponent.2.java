package com.jalrebex.saleslink.injection;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddPhotoViewActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_MainActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_MapFilterActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_ModelPicker;
import com.jalrebex.saleslink.injection.module.ActivityModule_RepList;
import com.jalrebex.saleslink.injection.module.ActivityModule_SalesRepSelectActivity;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeScheduleTabFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeSettingsFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppNoteListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppProductGroupList;
import com.jalrebex.saleslink.injection.module.FragmentModule_ModelPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_PhotoListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ProductGroupDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RepConfigurationFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RepListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ReservationDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RevenueDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_RevenueListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesLinkSimpleFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesRepSelectFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_SalesTeamListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ServiceLetterListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_TradeInDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_TradeInListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_WarrantyListFragment;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory;
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder collects at most one Application and turns it into one component. Calling
   * application() again before build() replaces the earlier value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Passing null fails here, at the setter, rather than later inside build(), so the error
      // points at the caller that supplied the bad value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The application setter is the only required input. Calling build() without it fails here
      // instead of handing the constructor a null that every provider depending on Application
      // would carry.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * The service provider below is derived from this Retrofit provider, so changing how Retrofit is
   * built changes every SalesLinkService consumer.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SalesLinkService> salesLinkServiceProvider;

  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<PhotoViewModel> photoViewModelProvider;

  /**
   * This map is keyed by ViewModel class and holds a provider per class rather than an instance.
   * Each lookup can build a fresh ViewModel, and a class missing from the map has no entry for the
   * factory to find.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The factory depends on the map provider above, so the map has to be assigned before this field
   * is built from it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each subcomponent factory provider below serves one activity or fragment type named in its
   * module. A screen whose type has no matching provider here gets no subcomponent to inject it.
   */
  private Provider<ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory> noteListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent.Factory> productGroupListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory> productGroupDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory> photoListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory> photoViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory> salesRepSelectActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory> serviceLetterListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory> mapFilterActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory> tradeInListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory> warrantyListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory> salesRepSelectFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory> paginatedPickerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.Factory> modelPickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory> repListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent.Factory> repConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory> tradeInDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory> scheduleTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.Factory> reservationDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.Factory> revenueDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.Factory> revenueListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_RepList.RepListActivitySubcomponent.Factory> repListActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.Factory> salesTeamListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory> salesLinkSimpleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * The constructor is private, so builder() is the only way in, and that path always runs the
   * null checks in the Builder.
   */
  private DaggerAppComponent(Application applicationParam) {

    // Both initialize steps take the same Application and are called in this fixed order. Fields
    // set in the first may be read while wiring the second, so swapping the calls or moving a
    // provider between them can leave a field null when it is read.
    initialize(applicationParam);
    initialize2(applicationParam);

  }

  /**
   * Each call returns a new Builder, and each build() on it makes a separate component with its
   * own providers. Objects scoped to one component are not shared with another.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
