package com.jalrebex.saleslink.injection;

import android.app.Application;
import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.injection.module.ActivityModule_ActivityUserPickerActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddActivityFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddActivityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddIssueFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddLeadOpportunityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupPartsServiceFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupRentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAddProductGroupSalesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupRentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAlternateProductGroupSalesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddAttachmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddContactActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerAttachementsListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerEquipmentListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerRentalListActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEditCompetitorRent;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEquipmentFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEquipmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddFileAttachmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddInstabugReportIssueFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddLostSaleForm;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddNotesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddPhotoViewActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddTradeIn;
import com.jalrebex.saleslink.injection.module.ActivityModule_AllLostSalesList;
import com.jalrebex.saleslink.injection.module.ActivityModule_ChangeOppToWonFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_ClosedActivityFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerEquipmentFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerLostList;
import com.jalrebex.saleslink.injection.module.ActivityModule_CustomerSelectActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_Customerfilter;
import com.jalrebex.saleslink.injection.module.ActivityModule_GiveReasonFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LeadOppFiltersActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LoginActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LostOpportunityFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_LostSalesFilter;
import com.jalrebex.saleslink.injection.module.ActivityModule_MainActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_MapFilterActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_ModelPicker;
import com.jalrebex.saleslink.injection.module.ActivityModule_RepList;
import com.jalrebex.saleslink.injection.module.ActivityModule_SalesRepSelectActivity;
import com.jalrebex.saleslink.injection.module.FragmentModule_ARSummaryFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ActivityUserPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllContactsListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllCustomersListFragmentFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AlternateProductListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AroundMeClusterMapPinList;
import com.jalrebex.saleslink.injection.module.FragmentModule_AroundMeFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsAssetListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsFamilyListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AttachmentsModelListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CompetitorDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CompetitorListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ConfigurationListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContactDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeActivityDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeClosedActivityListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeClosedActivityListMonthFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerSuggestionDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeCustomerSuggestionListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeIssueListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeScheduleTabFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeSettingsFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CountryPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_CountyPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentAssetListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentFamilyListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_EquipmentModelListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_InventoryDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_IssueDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppActivityList;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppFileListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppNoteListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppProductGroupList;
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSaleDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSalesListFragment;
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
import com.jalrebex.saleslink.injection.module.NetworkModule_RetrofitFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_SalesLinkServiceFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the application. Each screen's injector factory is held behind its own
 * Provider, and the screen's type is used to find it when that screen asks to be injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory>
      aRSummaryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory>
      activityDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory>
      activityFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory>
      activityListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory>
      activityUserPickerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory>
      activityUserPickerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory>
      addActivityFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory>
      addAlternateProductFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory>
      addAlternateProductRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory>
      addAlternateProductSalesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory>
      addContactFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory>
      addCustomerAttachmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory>
      addCustomerEquipmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory>
      addCustomerFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory>
      addEditCompetitorFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory>
      addFileAttachmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory>
      addIssueFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory>
      addLeadOppFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory>
      addLostSaleFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory>
      addNotesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory>
      addProductGroupFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory>
      addProductGroupPartsServiceFormFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory>
      addProductGroupRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory>
      addProductGroupSalesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory>
      addTradeInFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory>
      allLostSalesFilterSubcomponentFactoryProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private DispatchingAndroidInjector<Object>
      getDispatchingAndroidInjectorOfObject() {
    // Only the class-keyed map is populated. The second argument, the string-keyed map, is always
    // empty here, so a lookup by class name string finds nothing.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Retrofit getRetrofit() {
    // The HTTP client comes from okHttpProvider, so that field must be assigned before this runs.
    // Nothing here caches the result, so each call builds a fresh Retrofit around whatever client
    // the provider returns.
    return NetworkModule_RetrofitFactory.retrofit(okHttpProvider.get());
  }

  private SalesLinkService getSalesLinkService() {
    // Every call goes through getRetrofit, so two callers get service objects built from two
    // separate Retrofit instances.
    return NetworkModule_SalesLinkServiceFactory.salesLinkService(getRetrofit());
  }

  /**
   * Assigns every screen injector factory provider. It must finish before any activity or fragment
   * is injected, because the fields start null and the injector map reads them.
   */
  private void initialize(Application application) {
    // Each provider is lazy. No factory object exists until get() is first called for that screen.
    this.addEditCompetitorFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory get() {
        // Each get() returns a new factory instance rather than a shared one. A factory holds no
        // state here, so the extra allocations do not change behaviour.
        return new AddEditCompetitorFormActivitySubcomponentFactory();
      }
    };
    this.changeOppToWonFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory get() {
        return new ChangeOppToWonFormActivitySubcomponentFactory();
      }
    };
    // The main screen's factory is wired like every other screen. It has no special startup order
    // relative to the login screen.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.addContactFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory get() {
        return new AddContactFormActivitySubcomponentFactory();
      }
    };
    this.addCustomerFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory get() {
        return new AddCustomerFormActivitySubcomponentFactory();
      }
    };
    this.customSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.Factory get() {
        return new CustomSelectActivitySubcomponentFactory();
      }
    };
    this.activityFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory get() {
        return new ActivityFiltersActivitySubcomponentFactory();
      }
    };
    this.formActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddFormActivity.FormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddFormActivity.FormActivitySubcomponent.Factory get() {
        return new FormActivitySubcomponentFactory();
      }
    };
    this.selectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory get() {
        return new SelectActivitySubcomponentFactory();
      }
    };
    this.addActivityFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory get() {
        return new AddActivityFormActivitySubcomponentFactory();
      }
    };
    this.photoViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory get() {
        return new PhotoViewActivitySubcomponentFactory();
      }
    };
    this.addIssueFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory get() {
        return new AddIssueFormActivitySubcomponentFactory();
      }
    };
    this.addLeadOppFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory get() {
        return new AddLeadOppFormActivitySubcomponentFactory();
      }
    };
    this.addProductGroupFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory get() {
        return new AddProductGroupFormActivitySubcomponentFactory();
      }
    };
    this.addProductGroupRentFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory get() {
        return new AddProductGroupRentFormActivitySubcomponentFactory();
      }
    };
    this.addProductGroupSalesFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory get() {
        return new AddProductGroupSalesFormActivitySubcomponentFactory();
      }
    };
    // The field and factory names say fragment, but the module type says list activity. Whichever
    // screen class is bound in that module decides what this factory injects.
    this.customerAttachmentListFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.Factory get() {
        return new CustomerAttachmentListFragmentSubcomponentFactory();
      }
    };
    this.customerEquipmentListFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.Factory get() {
        return new CustomerEquipmentListFragmentSubcomponentFactory();
      }
    };
    this.customerRentalListFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.Factory get() {
        return new CustomerRentalListFragmentSubcomponentFactory();
      }
    };
    this.addProductGroupPartsServiceFormFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory get() {
        return new AddProductGroupPartsServiceFormFormActivitySubcomponentFactory();
      }
    };
    this.equipmentFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.Factory get() {
        return new EquipmentFiltersActivitySubcomponentFactory();
      }
    };
    this.issueFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.Factory get() {
        return new IssueFiltersActivitySubcomponentFactory();
      }
    };
    this.customerFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.Factory get() {
        return new CustomerFiltersActivitySubcomponentFactory();
      }
    };
    this.leadOppFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.Factory get() {
        return new LeadOppFiltersActivitySubcomponentFactory();
      }
    };
    this.repListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RepList.RepListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RepList.RepListActivitySubcomponent.Factory get() {
        return new RepListActivitySubcomponentFactory();
      }
    };
    this.giveReasonFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.Factory get() {
        return new GiveReasonFormActivitySubcomponentFactory();
      }
    };
    this.salesRepSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory get() {
        return new SalesRepSelectActivitySubcomponentFactory();
      }
    };
    this.customerSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.Factory get() {
        return new CustomerSelectActivitySubcomponentFactory();
      }
    };
    this.lostOpportunityFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.Factory get() {
        return new LostOpportunityFormActivitySubcomponentFactory();
      }
    };
    this.lostSalesFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.Factory get() {
        return new LostSalesFiltersActivitySubcomponentFactory();
      }
    };
    this.addLostSaleFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory get() {
        return new AddLostSaleFormActivitySubcomponentFactory();
      }
    };
    // A screen whose provider is left unassigned here would find a null in the injector map, and
    // injecting it would fail at runtime rather than at build time.
    this.addTradeInFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory get() {
        return new AddTradeInFormActivitySubcomponentFactory();
      }
    };
    // This is keyed through the model picker activity module, but the factory builds the paginated
    // picker subcomponent. That is the type any injection through this entry receives.
    this.paginatedPickerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory get() {
        return new PaginatedPickerActivitySubcomponentFactory();
      }
    };
    this.addCustomerAttachmentFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory get() {
        return new AddCustomerAttachmentFormActivitySubcomponentFactory();
      }
    };
    this.addCustomerEquipmentFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory get() {
        return new AddCustomerEquipmentFormActivitySubcomponentFactory();
      }
    };
    this.addFileAttachmentFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory get() {
        return new AddFileAttachmentFormActivitySubcomponentFactory();
      }
    };
    this.customerEquipmentFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.Factory get() {
        return new CustomerEquipmentFiltersActivitySubcomponentFactory();
      }
    };
    this.activityUserPickerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory get() {
        return new ActivityUserPickerActivitySubcomponentFactory();
      }
    };
    this.closedActivityFiltersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.Factory get() {
        return new ClosedActivityFiltersActivitySubcomponentFactory();
      }
    };
    this.addNotesFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory get() {
        return new AddNotesFormActivitySubcomponentFactory();
      }
    };
    this.addAlternateProductFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory get() {
        return new AddAlternateProductFormActivitySubcomponentFactory();
      }
    };
    this.addAlternateProductSalesFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory get() {
        return new AddAlternateProductSalesFormActivitySubcomponentFactory();
      }
    };
    this.addAlternateProductRentFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory get() {
        return new AddAlternateProductRentFormActivitySubcomponentFactory();
      }
    };
    // This name says filter, but the module is the all lost sales list. The same mismatch applies
    // to the customer lost list entry that follows.
    this.allLostSalesFilterSubcomponentFactoryProvider = new Provider<ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory>() {
      @Override
      public ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory get() {
        return new AllLostSalesFilterSubcomponentFactory();
      }
    };
    this.customerLostSalesFilterSubcomponentFactoryProvider = new Provider<ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.Factory>() {
      @Override
      public ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.Factory get() {
        return new CustomerLostSalesFilterSubcomponentFactory();
      }
    };
    this.mapFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory get() {
        return new MapFilterActivitySubcomponentFactory();
      }
    };
    // From here on the entries are fragment injector factories. Fragments are looked up through
    // the same class-keyed dispatch as activities.
    this.issueListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.Factory get() {
        return new IssueListFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.customerSuggestionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.Factory get() {
        return new CustomerSuggestionListFragmentSubcomponentFactory();
      }
    };
    this.customerSuggestionDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.Factory get() {
        return new CustomerSuggestionDetailFragmentSubcomponentFactory();
      }
    };
    this.customerDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory get() {
        return new CustomerDetailFragmentSubcomponentFactory();
      }
    };
    this.scheduleTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory get() {
        return new ScheduleTabFragmentSubcomponentFactory();
      }
    };
    this.activityDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory get() {
        return new ActivityDetailFragmentSubcomponentFactory();
      }
    };
    this.closedActivityListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.Factory get() {
        return new ClosedActivityListFragmentSubcomponentFactory();
      }
    };
    this.closedActivityListMonthsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.Factory get() {
        return new ClosedActivityListMonthsFragmentSubcomponentFactory();
      }
    };
    this.allCustomersListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.Factory get() {
        return new AllCustomersListFragmentSubcomponentFactory();
      }
    };
    this.contactListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.Factory get() {
        return new ContactListFragmentSubcomponentFactory();
      }
    };
    this.issueDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.Factory get() {
        return new IssueDetailFragmentSubcomponentFactory();
      }
    };
    this.contactDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.Factory get() {
        return new ContactDetailFragmentSubcomponentFactory();
      }
    };
    this.equipmentFamilyListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent.Factory get() {
        return new EquipmentFamilyListFragmentSubcomponentFactory();
      }
    };
    this.equipmentAssetListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent.Factory get() {
        return new EquipmentAssetListFragmentSubcomponentFactory();
      }
    };
    this.equipmentModelListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent.Factory get() {
        return new EquipmentModelListFragmentSubcomponentFactory();
      }
    };
    this.inventoryDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory get() {
        return new InventoryDetailFragmentSubcomponentFactory();
      }
    };
    this.attachmentsFamilyListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent.Factory get() {
        return new AttachmentsFamilyListFragmentSubcomponentFactory();
      }
    };
    this.attachmentsAssetListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent.Factory get() {
        return new AttachmentsAssetListFragmentSubcomponentFactory();
      }
    };
    this.attachmentsModelListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent.Factory get() {
        return new AttachmentsModelListFragmentSubcomponentFactory();
      }
    };
    this.leadOppListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.Factory get() {
        return new LeadOppListFragmentSubcomponentFactory();
      }
    };
    this.leadOppDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.Factory get() {
        return new LeadOppDetailFragmentSubcomponentFactory();
      }
    };
    this.repListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory get() {
        return new RepListFragmentSubcomponentFactory();
      }
    };
    this.repConfigurationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent.Factory get() {
        return new RepConfigurationFragmentSubcomponentFactory();
      }
    };
    // This provider and activityDetailFragmentSubcomponentFactoryProvider are distinct entries.
    // Both belong to separate fragment modules, so neither replaces the other.
    this.activityListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory get() {
        return new ActivityListFragmentSubcomponentFactory();
      }
    };
    this.noteListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory get() {
        return new NoteListFragmentSubcomponentFactory();
      }
    };
    this.fileListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.Factory get() {
        return new FileListFragmentSubcomponentFactory();
      }
    };
    this.productGroupListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent.Factory get() {
        return new ProductGroupListFragmentSubcomponentFactory();
      }
    };
    this.configurationListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.Factory get() {
        return new ConfigurationListFragmentSubcomponentFactory();
      }
    };
    this.serviceLetterListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory get() {
        return new ServiceLetterListFragmentSubcomponentFactory();
      }
    };
    this.warrantyListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory get() {
        return new WarrantyListFragmentSubcomponentFactory();
      }
    };
    this.photoListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory get() {
        return new PhotoListFragmentSubcomponentFactory();
      }
    };
    this.salesLinkSimpleFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory get() {
        return new SalesLinkSimpleFragmentSubcomponentFactory();
      }
    };
    this.salesRepSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory get() {
        return new SalesRepSelectFragmentSubcomponentFactory();
      }
    };
    this.aroundMeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.Factory get() {
        return new AroundMeFragmentSubcomponentFactory();
      }
    };
    this.allLostSalesListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.Factory get() {
        return new AllLostSalesListFragmentSubcomponentFactory();
      }
    };
    this.lostSaleDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.Factory get() {
        return new LostSaleDetailFragmentSubcomponentFactory();
      }
    };
    this.competitorListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.Factory get() {
        return new CompetitorListFragmentSubcomponentFactory();
      }
    };
    this.competitorDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.Factory get() {
        return new CompetitorDetailFragmentSubcomponentFactory();
      }
    };
    this.tradeInListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory get() {
        return new TradeInListFragmentSubcomponentFactory();
      }
    };
    this.tradeInDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory get() {
        return new TradeInDetailFragmentSubcomponentFactory();
      }
    };
    this.alternateProductListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.Factory get() {
        return new AlternateProductListFragmentSubcomponentFactory();
      }
    };
    this.productGroupDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory get() {
        return new ProductGroupDetailFragmentSubcomponentFactory();
      }
    };
    this.modelPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.Factory get() {
        return new ModelPickerFragmentSubcomponentFactory();
      }
    };
    this.reservationDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.Factory get() {
        return new ReservationDetailFragmentSubcomponentFactory();
      }
    };
    this.salesTeamListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.Factory get() {
        return new SalesTeamListFragmentSubcomponentFactory();
      }
    };
    // The picker has both an activity factory and a fragment factory. Each is registered
    // separately, so changing one does not affect injection of the other.
    this.activityUserPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory get() {
        return new ActivityUserPickerFragmentSubcomponentFactory();
      }
    };
    this.aRSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory get() {
        return new ARSummaryFragmentSubcomponentFactory();
      }
    };
    this.revenueListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.Factory get() {
        return new RevenueListFragmentSubcomponentFactory();
      }
    };
    this.revenueDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.Factory get() {
        return new RevenueDetailFragmentSubcomponentFactory();
      }
    };
    // County and country pickers are separate factories with near-identical names. Make sure edits
    // go to the one you intend.
    this.countyPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.Factory get() {
        return new CountyPickerFragmentSubcomponentFactory();
      }
    };
    this.countryPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.Factory get() {
        return new CountryPickerFragmentSubcomponentFactory();
      }
    };
    this.aroundMeClusterMapPinListSubcomponentFactoryProvider = new Provider<FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory>() {
      @Override
      public FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory get() {
        return new AroundMeClusterMapPinListSubcomponentFactory();
      }
    };
  }

}
