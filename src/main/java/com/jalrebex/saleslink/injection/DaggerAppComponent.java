/*
 * Wires the app's object graph from one Application. The builder takes the Application, and the
 * constructor fills every provider field in two passes. inject(App) then gives the App a
 * dispatching injector built from a map that pairs each screen class with a provider of its
 * subcomponent factory. When a screen asks to be injected, its factory rejects null and returns a
 * new subcomponent, whose inject writes the service, SharedPreferenceHelper, Geocoder or
 * ViewModelFactory into that screen's fields. Shared state lives in the DoubleCheck providers,
 * which hold one OkHttpClient, helper, Resources, Geocoder and ViewModelFactory per component,
 * while Retrofit and the service go back through the module methods on every injection. The
 * required call order is builder(), application(), build(), then inject(App).
 */
package com.jalrebex.saleslink.injection;

import android.app.Application;
import android.location.Geocoder;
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
import com.jalrebex.saleslink.injection.module.FragmentModule_ARSummaryFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ActivityUserPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllContactsListFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AllCustomersListFragmentFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_AlternateProductGroupDetailFragment;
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
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSaleDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LostSalesListFragment;
import com.jalrebex.saleslink.viewmodel.LoginViewModel;
import javax.inject.Provider;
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
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.jalrebex.dynamicforms.FormActivity;
import com.jalrebex.dynamicforms.SelectActivity;
import com.jalrebex.saleslink.data.util.SalesLinkSimpleFragment;
import com.jalrebex.saleslink.ui.MainActivity;
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment;
import com.jalrebex.saleslink.ui.activity.ActivityListFragment;
import com.jalrebex.saleslink.ui.activity.ClosedActivityListFragment;
import com.jalrebex.saleslink.ui.activity.ClosedActivityListMonthsFragment;
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerActivity;
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerFragment;
import com.jalrebex.saleslink.ui.customer.ARSummaryFragment;
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment;
import com.jalrebex.saleslink.ui.customer.ContactDetailFragment;
import com.jalrebex.saleslink.ui.customer.ContactListFragment;
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment;
import com.jalrebex.saleslink.ui.customer.CustomerFiltersActivity;
import com.jalrebex.saleslink.ui.customer.LostSaleDetailFragment;
import com.jalrebex.saleslink.ui.customer.RevenueDetailFragment;
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeClusterMapPinList;
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeFragment;
import com.jalrebex.saleslink.ui.customer.aroundMe.MapFilterActivity;
import com.jalrebex.saleslink.ui.customer.children.CustomerAttachmentListFragment;
import com.jalrebex.saleslink.ui.customer.children.CustomerEquipmentListFragment;
import com.jalrebex.saleslink.ui.customer.children.CustomerRentalListFragment;
import com.jalrebex.saleslink.ui.customer.children.RevenueListFragment;
import com.jalrebex.saleslink.ui.customer.children.SalesTeamListFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsAssetListFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsFamilyListFragment;
import com.jalrebex.saleslink.ui.equipment.AttachmentsModelListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentAssetListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentFamilyListFragment;
import com.jalrebex.saleslink.ui.equipment.EquipmentModelListFragment;
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment;
import com.jalrebex.saleslink.ui.equipment.ReservationDetailFragment;
import com.jalrebex.saleslink.ui.equipment.children.ConfigurationListFragment;
import com.jalrebex.saleslink.ui.equipment.children.PhotoListFragment;
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity;
import com.jalrebex.saleslink.ui.equipment.children.ServiceLetterListFragment;
import com.jalrebex.saleslink.ui.equipment.children.WarrantyListFragment;
import com.jalrebex.saleslink.ui.forms.AddActivityFormActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductRentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddAlternateProductSalesFormActivity;
import com.jalrebex.saleslink.ui.forms.AddContactFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerAttachmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerEquipmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddCustomerFormActivity;
import com.jalrebex.saleslink.ui.forms.AddFileAttachmentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddIssueFormActivity;
import com.jalrebex.saleslink.ui.forms.AddLeadOppFormActivity;
import com.jalrebex.saleslink.ui.forms.AddLostSaleFormActivity;
import com.jalrebex.saleslink.ui.forms.AddNotesFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupPartsServiceFormFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupRentFormActivity;
import com.jalrebex.saleslink.ui.forms.AddProductGroupSalesFormActivity;
import com.jalrebex.saleslink.ui.forms.AddTradeInFormActivity;
import com.jalrebex.saleslink.ui.forms.ChangeOppToWonFormActivity;
import com.jalrebex.saleslink.ui.forms.GiveReasonFormActivity;
import com.jalrebex.saleslink.ui.forms.LostOpportunityFormActivity;
import com.jalrebex.saleslink.ui.forms.filter.ActivityFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.AllLostSalesFilter;
import com.jalrebex.saleslink.ui.forms.filter.ClosedActivityFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.CustomerEquipmentFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.CustomerLostSalesFilter;
import com.jalrebex.saleslink.ui.forms.filter.EquipmentFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.IssueFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.LeadOppFiltersActivity;
import com.jalrebex.saleslink.ui.forms.filter.LostSalesFiltersActivity;
import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity;
import com.jalrebex.saleslink.ui.forms.select.CustomerSelectActivity;
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectActivity;
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment;
import com.jalrebex.saleslink.ui.impersonation.RepListActivity;
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepConfigurationFragment;
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepListFragment;
import com.jalrebex.saleslink.ui.issue.IssueDetailFragment;
import com.jalrebex.saleslink.ui.issue.IssueListFragment;
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment;
import com.jalrebex.saleslink.ui.leadOpp.LeadOppListFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.FileListFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.NoteListFragment;
import com.jalrebex.saleslink.ui.leadOpp.children.ProductGroupListFragment;
import com.jalrebex.saleslink.ui.leadOpp.competitor.AddEditCompetitorFormActivity;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.CountyPickerFragment;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.ModelPickerFragment;
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.PaginatedPickerActivity;
import com.jalrebex.saleslink.ui.login.LoginActivity;
import com.jalrebex.saleslink.ui.productgroup.ProductGroupDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.alternate.AlternateProductDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.children.AlternateProductListFragment;
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment;
import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetailFragment;
import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment;
import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment;
import com.jalrebex.saleslink.ui.sales.pickers.CountryPickerFragment;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionListFragment;
import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment;
import com.jalrebex.saleslink.ui.tabs.SettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import com.jalrebex.saleslink.injection.module.NetworkModule_RetrofitFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_SalesLinkServiceFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import com.jalrebex.saleslink.App;
import com.jalrebex.saleslink.App_MembersInjector;
import com.jalrebex.saleslink.injection.module.DataModule_GeocoderFactory;
import com.jalrebex.saleslink.injection.module.DataModule_ResourcesFactory;
import com.jalrebex.saleslink.injection.module.DataModule_SharedPrefsFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_AuthInterceptorFactory;
import com.jalrebex.saleslink.injection.module.NetworkModule_OkHttpFactory;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;
import com.jalrebex.saleslink.viewmodel.LoginViewModel_Factory;
import com.jalrebex.saleslink.viewmodel.ViewModelFactory_Factory;
import com.jalrebex.saleslink.viewmodel.inventory.PhotoViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment_MembersInjector;
import com.jalrebex.saleslink.ui.equipment.children.PhotoViewActivity_MembersInjector;
import com.jalrebex.saleslink.ui.login.LoginActivity_MembersInjector;

/*
 * Generated injector code for activity and fragment subcomponents, each with its
 * own implementation and factory, which inject services and preferences into them.
 */
/**
 * Holds the providers that supply the subcomponent factories, application-level objects
 * and view models wired into the app component.
 *
 * Supplies per-screen injectors: each activity or fragment class is paired with a provider of the
 * factory that builds its own subcomponent.
 *
 * Root component for the application. Each screen's injector factory is held behind its own
 * Provider, and the screen's type is used to find it when that screen asks to be injected.
 *
 * Builds one factory and one subcomponent per fragment type. Each subcomponent only sets fields on
 * a fragment that already exists; it never creates the fragment. The nested classes are inner
 * rather than static because they read getSalesLinkService() and sharedPrefsProvider from this
 * instance.
 *
 * Root component. It owns the Geocoder and SharedPreferenceHelper providers, and it hands a
 * per-fragment subcomponent factory to each fragment type. Each subcomponent reaches back through
 * DaggerAppComponent.this, so it can't outlive this instance.
 *
 * Root component that hands out one subcomponent factory per screen. Each subcomponent only fills
 * fields on the activity or fragment passed to its inject method; it never creates that object.
 *
 * Component that builds one subcomponent per activity type. Each subcomponent sets the same two
 * members on its activity: the service and the shared preferences. The two pickers are the
 * exceptions and receive nothing.
 *
 * Component that builds one subcomponent per screen type; each one only writes injected fields
 * into an activity that already exists. Field values come from the two shared providers below, or
 * from getSalesLinkService() for the service, so every screen reads from the same sources.
 *
 * Raw Provider casts below (resourcesProvider passed as a bare Provider) need these suppressions;
 * removing them brings back the compiler warnings for those casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Always returns the Application given to build(). The DoubleCheck providers for
  // SharedPreferenceHelper, Resources and Geocoder are built on top of it, which is why
  // initialize2 assigns it before creating any of those three.
  private Provider<Application> applicationProvider;

  /**
   * Each field holds a provider for one screen's subcomponent factory. The fields are not final
   * and have no initializer, so each is null until assigned. Anything that reads them, such as the
   * injector map below, must run only after they are set.
   *
   * Each Provider of a subcomponent Factory yields a factory, not a built graph. A separate
   * subcomponent can then be created for every activity or fragment instance that is injected,
   * instead of one shared graph.
   */
  private Provider<FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent.Factory> inventoryDetailFragmentSubcomponentFactoryProvider;

  // Registered under LeadOppListFragment.class in the injector map. Subcomponents from this
  // factory fill only the service, through the paginated-list members injector, so this screen
  // gets no preferences helper.
  private Provider<FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.Factory> leadOppListFragmentSubcomponentFactoryProvider;

  // Backs FileListFragment. Its subcomponent writes the service through the list-fragment members
  // injector, not the paginated-list one that the lead and opportunity list above uses.
  private Provider<FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.Factory> fileListFragmentSubcomponentFactoryProvider;

  // Backs LeadOppFiltersActivity, one of the form-style activities that receive both the service
  // and the SharedPreferenceHelper through the form-activity members injector.
  private Provider<ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.Factory> leadOppFiltersActivitySubcomponentFactoryProvider;

  // Backs ActivityUserPickerFragment. This fragment does receive the service, unlike
  // ActivityUserPickerActivity further down, whose inject writes nothing.
  private Provider<FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory> activityUserPickerFragmentSubcomponentFactoryProvider;

  // Declared through an activity module yet typed for a fragment subcomponent. The map files it
  // under CustomerEquipmentListFragment.class, and that fragment gets only the service.
  private Provider<ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.Factory> customerEquipmentListFragmentSubcomponentFactoryProvider;

  // Backs IssueDetailFragment, a detail-path screen that gets the service and the preferences
  // helper. Its subcomponent class is written out before its factory class, which has no effect on
  // lookup.
  private Provider<FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.Factory> issueDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent.Factory> attachmentsAssetListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory> addIssueFormActivitySubcomponentFactoryProvider;

  // Backs CustomerSuggestionDetailFragment. Its injection reads sharedPrefsProvider twice, once
  // for the detail base field and once for the fragment's own preference field, and both reads
  // return the one cached helper.
  private Provider<FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.Factory> customerSuggestionDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.Factory> alternateProductListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.Factory> closedActivityListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory> addCustomerFormActivitySubcomponentFactoryProvider;

  // Backs IssueFiltersActivity. Lookup uses the class key in the injector map, so the module type
  // that declares the subcomponent plays no part when the activity is injected.
  private Provider<ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.Factory> issueFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent.Factory> equipmentFamilyListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory> activityDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.Factory> customerSuggestionListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.Factory> competitorDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.Factory> contactListFragmentSubcomponentFactoryProvider;

  // Backs LostSalesFiltersActivity, which is filled like the other form activities: service first,
  // then the preferences helper.
  private Provider<ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.Factory> lostSalesFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.Factory> allLostSalesListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.Factory> lostOpportunityFormActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.Factory> closedActivityListMonthsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory> addLostSaleFormActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent.Factory> attachmentsFamilyListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory> addNotesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory> addTradeInFormActivitySubcomponentFactoryProvider;

  // Backs AlternateProductDetailFragment. This is the one factory provider that initialize2
  // assigns rather than initialize.
  private Provider<FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory> alternateProductDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.Factory> closedActivityFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.Factory> countyPickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.Factory> lostSaleDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.Factory> contactDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent.Factory> equipmentModelListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory> addLeadOppFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.Factory> customerRentalListFragmentSubcomponentFactoryProvider;

  // Not wrapped in DoubleCheck, so nothing in this component caches a LoginViewModel. It reaches
  // screens only through the view model map and the ViewModelFactory, never through direct field
  // injection.
  private Provider<LoginViewModel> loginViewModelProvider;

  // Backs ActivityListFragment, which gets only the service through the paginated-list members
  // injector.
  private Provider<FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory> activityListFragmentSubcomponentFactoryProvider;

  // Backs CustomerSelectActivity, whose subcomponent inject writes nothing. The entry still has to
  // be in the injector map, because that map is where an injection request for this class looks
  // for its factory.
  private Provider<ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.Factory> customerSelectActivitySubcomponentFactoryProvider;

  /**
   * Geocoder is a platform class from android.location. Its instances come only through this
   * provider, so any scoping decides whether lookups share one Geocoder.
   *
   * Read only by the inventory detail injection. It must be set before any InventoryDetailFragment
   * is injected, or get() fails on a null field.
   *
   * Read only in the detail fragment subcomponents. Each get() call is separate, so whether
   * screens share one Geocoder depends on how this provider is bound.
   */
  private Provider<Geocoder> geocoderProvider;

  private Provider<FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent.Factory> attachmentsModelListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory> changeOppToWonFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.Factory> equipmentFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.Factory> allCustomersListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.Factory> customerAttachmentListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.Factory> competitorListFragmentSubcomponentFactoryProvider;

  // Backs AroundMeFragment. Although it isn't named as a detail screen, it is filled through the
  // detail members injector, so it gets both the service and the preferences helper.
  private Provider<FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.Factory> aroundMeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory> aRSummaryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent.Factory> equipmentAssetListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory> addAlternateProductSalesFormActivitySubcomponentFactoryProvider;

  // The factory behind this field produces a subcomponent whose inject writes nothing into
  // ActivityUserPickerActivity.
  private Provider<ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory> activityUserPickerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.Factory> leadOppDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.Factory> configurationListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.Factory> countryPickerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory> addActivityFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory> addProductGroupSalesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.Factory> customerEquipmentFiltersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory> addProductGroupRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory> addContactFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory> addCustomerAttachmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory> addCustomerEquipmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.Factory> giveReasonFormActivitySubcomponentFactoryProvider;

  // Backs CustomerDetailFragment. It gets the service, the preferences helper and the cached
  // Geocoder, but no second preferences field, unlike the inventory and activity detail screens.
  private Provider<FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory> customerDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.Factory> issueListFragmentSubcomponentFactoryProvider;

  // Backs LoginActivity, the only activity here that receives both the ViewModelFactory and the
  // SharedPreferenceHelper.
  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory> aroundMeClusterMapPinListSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory> addProductGroupPartsServiceFormFormActivitySubcomponentFactoryProvider;

  // Listed among the activity-module providers but backs AllLostSalesFilter, which is filled like
  // the form activities, with the service and the preferences helper.
  private Provider<ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory> allLostSalesFilterSubcomponentFactoryProvider;

  private Provider<ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.Factory> customerFiltersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.Factory> customerLostSalesFilterSubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory> addProductGroupFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory> addAlternateProductFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory> activityFiltersActivitySubcomponentFactoryProvider;

  // Backs FormActivity from the dynamic forms package. Its subcomponent's inject writes no fields.
  private Provider<ActivityModule_AddFormActivity.FormActivitySubcomponent.Factory> formActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory> addAlternateProductRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory> addEditCompetitorFormActivitySubcomponentFactoryProvider;

  // Backs CustomSelectActivity. Its inject writes nothing, which matches SelectActivity and
  // FormActivity.
  private Provider<ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.Factory> customSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory> addFileAttachmentFormActivitySubcomponentFactoryProvider;

  // Collects the single input the component needs. It is static, unlike the subcomponent classes,
  // because it has to exist before any DaggerAppComponent does.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called. build() checks it, so a builder used without
     * application() never reaches the constructor.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Passing null fails here, at the setter, rather than later inside build(), so the error
      // points at the caller that supplied the bad value.
      // A null Application is rejected here, as soon as it is passed, rather than later at build
      // time.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so that the calls can chain, as in
      // builder().application(app).build().
      return this;
    }

    @Override
    public AppComponent build() {
      // The application setter is the only required input. Calling build() without it fails here
      // instead of handing the constructor a null that every provider depending on Application
      // would carry.
      // Throws IllegalStateException naming Application when the setter was skipped, so a
      // component is never built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call makes a new component with its own DoubleCheck caches, so two built
      // components would hold two OkHttpClients, two SharedPreferenceHelpers, and so on.
      return new DaggerAppComponent(application);
    }
  }

  // Used only to create salesLinkServiceProvider. The screen injections bypass both and call
  // getSalesLinkService() instead.
  private Provider<Retrofit> retrofitProvider;

  // Read only by photoViewModelProvider. Like retrofitProvider, it is not wrapped in DoubleCheck,
  // so each PhotoViewModel built through it asks the module for a service again.
  private Provider<SalesLinkService> salesLinkServiceProvider;

  /**
   * Every detail-style injection below reads from this provider, so it has to be assigned before
   * any of those fragments is injected.
   *
   * Shared by every detail-fragment injection. It must be set before the first one runs.
   *
   * Called once per field being filled. A screen with two preference fields calls get() twice, and
   * the two results match only if the provider hands back the same object each time.
   *
   * Every form injection below calls get() once on this provider. Whether two activities share one
   * SharedPreferenceHelper is therefore decided by this provider, not by the subcomponents.
   *
   * Provider of the shared preferences helper used by every form activity subcomponent below. It
   * must be set before any of them injects, or the get call fails on a null field.
   *
   * Read with get() at injection time, not when the subcomponent is built, so a screen receives
   * whatever this provider yields at the moment inject runs.
   */
  private Provider<SharedPreferenceHelper> sharedPrefsProvider;

  // Cached by DoubleCheck and read only by photoViewModelProvider. It is passed there through a
  // raw Provider cast, which leaves the provider object unchanged.
  private Provider<Resources> resourcesProvider;

  // Shared by getRetrofit() and retrofitProvider, so every service path in this component runs on
  // one OkHttpClient once the first get() has created it.
  private Provider<OkHttpClient> okHttpProvider;

  // Provider for PhotoViewModel, built from salesLinkServiceProvider and resourcesProvider. It has
  // no DoubleCheck, so nothing here keeps a PhotoViewModel between requests.
  private Provider<PhotoViewModel> photoViewModelProvider;

  // Maps each view model class to a provider of that class, not to an instance. It holds two keys,
  // LoginViewModel and PhotoViewModel, and is the only input to the ViewModelFactory provider.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The factory depends on the map provider above, so the map has to be assigned before this field
   * is built from it.
   *
   * Shared by the screens that take a model factory (photo view and login); the form screens never
   * read it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Backs SelectActivity from the dynamic forms package. Like FormActivity, its inject writes
  // nothing.
  private Provider<ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory> noteListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent.Factory> productGroupListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory> productGroupDetailFragmentSubcomponentFactoryProvider;

  // Backs PhotoListFragment, which gets only the service and no ViewModelFactory. Only
  // PhotoViewActivity and LoginActivity receive that factory.
  private Provider<FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory> photoListFragmentSubcomponentFactoryProvider;

  // Backs PhotoViewActivity, whose injection writes only the model factory.
  private Provider<ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory> photoViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory> salesRepSelectActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory> serviceLetterListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory> mapFilterActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory> tradeInListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory> warrantyListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory> salesRepSelectFragmentSubcomponentFactoryProvider;

  // Typed through the ModelPicker module but backs PaginatedPickerActivity, whose inject writes
  // nothing. ModelPickerFragment has its own entry and does get the service.
  private Provider<ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory> paginatedPickerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ModelPickerFragment.ModelPickerFragmentSubcomponent.Factory> modelPickerFragmentSubcomponentFactoryProvider;

  // Backs RepListFragment. Despite the list name, it is filled through the detail members
  // injector, so it gets the preferences helper as well as the service.
  private Provider<FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory> repListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent.Factory> repConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory> tradeInDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory> scheduleTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReservationDetailFragment.ReservationDetailFragmentSubcomponent.Factory> reservationDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RevenueDetailFragment.RevenueDetailFragmentSubcomponent.Factory> revenueDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RevenueListFragment.RevenueListFragmentSubcomponent.Factory> revenueListFragmentSubcomponentFactoryProvider;

  // Backs RepListActivity, whose inject writes nothing, unlike the two rep fragments, which both
  // get the service and helper.
  private Provider<ActivityModule_RepList.RepListActivitySubcomponent.Factory> repListActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_SalesTeamListFragment.SalesTeamListFragmentSubcomponent.Factory> salesTeamListFragmentSubcomponentFactoryProvider;

  // Backs SettingsFragment. Its inject writes nothing.
  private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  // Backs SalesLinkSimpleFragment, whose subcomponent also writes nothing.
  private Provider<FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory> salesLinkSimpleFragmentSubcomponentFactoryProvider;

  // Backs MainActivity. Its inject writes nothing, so the map entry only lets an injection request
  // for MainActivity find a factory.
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Private, so only Builder.build() creates a component, and it does so with an Application
  // already checked for null. When the constructor returns, both setup passes have run, so the
  // fields that the injector map and the subcomponents read are all set.
  private DaggerAppComponent(Application applicationParam) {

    // The providers set here hold no reference to other fields, so their relative order doesn't
    // matter. What matters is that this pass and the next finish before inject(App) reads the
    // fields into the map.
    initialize(applicationParam);
    // Assigns the one remaining factory provider and then the data providers. Each provider is
    // created only after the providers it wraps have been assigned.
    initialize2(applicationParam);

  }

  // Entry point: callers chain application(...) and build() on the result. A new Builder comes
  // back each time, so one builder's Application never leaks into another.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Puts each screen's factory provider under that screen's class. The raw (Provider) casts are
  // needed because each field has its own factory type while the map wants a Provider of
  // AndroidInjector.Factory; the casts don't change the objects. The map is rebuilt on every call
  // and reads the fields as they stand at that moment.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Presized for 101 entries, the same as the number of put calls below. The number only sets
    // the starting capacity, so adding a screen needs a new put here, and keeping the size in step
    // is a matter of tidiness.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(101)
        .put(AddEditCompetitorFormActivity.class, (Provider) addEditCompetitorFormActivitySubcomponentFactoryProvider)
        .put(ChangeOppToWonFormActivity.class, (Provider) changeOppToWonFormActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(AddContactFormActivity.class, (Provider) addContactFormActivitySubcomponentFactoryProvider)
        .put(AddCustomerFormActivity.class, (Provider) addCustomerFormActivitySubcomponentFactoryProvider)
        .put(CustomSelectActivity.class, (Provider) customSelectActivitySubcomponentFactoryProvider)
        .put(ActivityFiltersActivity.class, (Provider) activityFiltersActivitySubcomponentFactoryProvider)
        .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
        .put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider)
        .put(AddActivityFormActivity.class, (Provider) addActivityFormActivitySubcomponentFactoryProvider)
        .put(PhotoViewActivity.class, (Provider) photoViewActivitySubcomponentFactoryProvider)
        .put(AddIssueFormActivity.class, (Provider) addIssueFormActivitySubcomponentFactoryProvider)
        .put(AddLeadOppFormActivity.class, (Provider) addLeadOppFormActivitySubcomponentFactoryProvider)
        .put(AddProductGroupFormActivity.class, (Provider) addProductGroupFormActivitySubcomponentFactoryProvider)
        .put(AddProductGroupRentFormActivity.class, (Provider) addProductGroupRentFormActivitySubcomponentFactoryProvider)
        .put(AddProductGroupSalesFormActivity.class, (Provider) addProductGroupSalesFormActivitySubcomponentFactoryProvider)
        .put(CustomerAttachmentListFragment.class, (Provider) customerAttachmentListFragmentSubcomponentFactoryProvider)
        .put(CustomerEquipmentListFragment.class, (Provider) customerEquipmentListFragmentSubcomponentFactoryProvider)
        .put(CustomerRentalListFragment.class, (Provider) customerRentalListFragmentSubcomponentFactoryProvider)
        .put(AddProductGroupPartsServiceFormFormActivity.class, (Provider) addProductGroupPartsServiceFormFormActivitySubcomponentFactoryProvider)
        .put(EquipmentFiltersActivity.class, (Provider) equipmentFiltersActivitySubcomponentFactoryProvider)
        .put(IssueFiltersActivity.class, (Provider) issueFiltersActivitySubcomponentFactoryProvider)
        .put(CustomerFiltersActivity.class, (Provider) customerFiltersActivitySubcomponentFactoryProvider)
        .put(LeadOppFiltersActivity.class, (Provider) leadOppFiltersActivitySubcomponentFactoryProvider)
        .put(RepListActivity.class, (Provider) repListActivitySubcomponentFactoryProvider)
        .put(GiveReasonFormActivity.class, (Provider) giveReasonFormActivitySubcomponentFactoryProvider)
        .put(SalesRepSelectActivity.class, (Provider) salesRepSelectActivitySubcomponentFactoryProvider)
        .put(CustomerSelectActivity.class, (Provider) customerSelectActivitySubcomponentFactoryProvider)
        .put(LostOpportunityFormActivity.class, (Provider) lostOpportunityFormActivitySubcomponentFactoryProvider)
        .put(LostSalesFiltersActivity.class, (Provider) lostSalesFiltersActivitySubcomponentFactoryProvider)
        .put(AddLostSaleFormActivity.class, (Provider) addLostSaleFormActivitySubcomponentFactoryProvider)
        .put(AddTradeInFormActivity.class, (Provider) addTradeInFormActivitySubcomponentFactoryProvider)
        .put(PaginatedPickerActivity.class, (Provider) paginatedPickerActivitySubcomponentFactoryProvider)
        .put(AddCustomerAttachmentFormActivity.class, (Provider) addCustomerAttachmentFormActivitySubcomponentFactoryProvider)
        .put(AddCustomerEquipmentFormActivity.class, (Provider) addCustomerEquipmentFormActivitySubcomponentFactoryProvider)
        .put(AddFileAttachmentFormActivity.class, (Provider) addFileAttachmentFormActivitySubcomponentFactoryProvider)
        .put(CustomerEquipmentFiltersActivity.class, (Provider) customerEquipmentFiltersActivitySubcomponentFactoryProvider)
        .put(ActivityUserPickerActivity.class, (Provider) activityUserPickerActivitySubcomponentFactoryProvider)
        .put(ClosedActivityFiltersActivity.class, (Provider) closedActivityFiltersActivitySubcomponentFactoryProvider)
        .put(AddNotesFormActivity.class, (Provider) addNotesFormActivitySubcomponentFactoryProvider)
        .put(AddAlternateProductFormActivity.class, (Provider) addAlternateProductFormActivitySubcomponentFactoryProvider)
        .put(AddAlternateProductSalesFormActivity.class, (Provider) addAlternateProductSalesFormActivitySubcomponentFactoryProvider)
        .put(AddAlternateProductRentFormActivity.class, (Provider) addAlternateProductRentFormActivitySubcomponentFactoryProvider)
        .put(AllLostSalesFilter.class, (Provider) allLostSalesFilterSubcomponentFactoryProvider)
        .put(CustomerLostSalesFilter.class, (Provider) customerLostSalesFilterSubcomponentFactoryProvider)
        .put(MapFilterActivity.class, (Provider) mapFilterActivitySubcomponentFactoryProvider)
        .put(IssueListFragment.class, (Provider) issueListFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
        .put(CustomerSuggestionListFragment.class, (Provider) customerSuggestionListFragmentSubcomponentFactoryProvider)
        .put(CustomerSuggestionDetailFragment.class, (Provider) customerSuggestionDetailFragmentSubcomponentFactoryProvider)
        .put(CustomerDetailFragment.class, (Provider) customerDetailFragmentSubcomponentFactoryProvider)
        .put(ScheduleTabFragment.class, (Provider) scheduleTabFragmentSubcomponentFactoryProvider)
        .put(ActivityDetailFragment.class, (Provider) activityDetailFragmentSubcomponentFactoryProvider)
        .put(ClosedActivityListFragment.class, (Provider) closedActivityListFragmentSubcomponentFactoryProvider)
        .put(ClosedActivityListMonthsFragment.class, (Provider) closedActivityListMonthsFragmentSubcomponentFactoryProvider)
        .put(AllCustomersListFragment.class, (Provider) allCustomersListFragmentSubcomponentFactoryProvider)
        .put(ContactListFragment.class, (Provider) contactListFragmentSubcomponentFactoryProvider)
        .put(IssueDetailFragment.class, (Provider) issueDetailFragmentSubcomponentFactoryProvider)
        .put(ContactDetailFragment.class, (Provider) contactDetailFragmentSubcomponentFactoryProvider)
        .put(EquipmentFamilyListFragment.class, (Provider) equipmentFamilyListFragmentSubcomponentFactoryProvider)
        .put(EquipmentAssetListFragment.class, (Provider) equipmentAssetListFragmentSubcomponentFactoryProvider)
        .put(EquipmentModelListFragment.class, (Provider) equipmentModelListFragmentSubcomponentFactoryProvider)
        .put(InventoryDetailFragment.class, (Provider) inventoryDetailFragmentSubcomponentFactoryProvider)
        .put(AttachmentsFamilyListFragment.class, (Provider) attachmentsFamilyListFragmentSubcomponentFactoryProvider)
        .put(AttachmentsAssetListFragment.class, (Provider) attachmentsAssetListFragmentSubcomponentFactoryProvider)
        .put(AttachmentsModelListFragment.class, (Provider) attachmentsModelListFragmentSubcomponentFactoryProvider)
        .put(LeadOppListFragment.class, (Provider) leadOppListFragmentSubcomponentFactoryProvider)
        .put(LeadOppDetailFragment.class, (Provider) leadOppDetailFragmentSubcomponentFactoryProvider)
        .put(RepListFragment.class, (Provider) repListFragmentSubcomponentFactoryProvider)
        .put(RepConfigurationFragment.class, (Provider) repConfigurationFragmentSubcomponentFactoryProvider)
        .put(ActivityListFragment.class, (Provider) activityListFragmentSubcomponentFactoryProvider)
        .put(NoteListFragment.class, (Provider) noteListFragmentSubcomponentFactoryProvider)
        .put(FileListFragment.class, (Provider) fileListFragmentSubcomponentFactoryProvider)
        .put(ProductGroupListFragment.class, (Provider) productGroupListFragmentSubcomponentFactoryProvider)
        .put(ConfigurationListFragment.class, (Provider) configurationListFragmentSubcomponentFactoryProvider)
        .put(ServiceLetterListFragment.class, (Provider) serviceLetterListFragmentSubcomponentFactoryProvider)
        .put(WarrantyListFragment.class, (Provider) warrantyListFragmentSubcomponentFactoryProvider)
        .put(PhotoListFragment.class, (Provider) photoListFragmentSubcomponentFactoryProvider)
        .put(SalesLinkSimpleFragment.class, (Provider) salesLinkSimpleFragmentSubcomponentFactoryProvider)
        .put(SalesRepSelectFragment.class, (Provider) salesRepSelectFragmentSubcomponentFactoryProvider)
        .put(AroundMeFragment.class, (Provider) aroundMeFragmentSubcomponentFactoryProvider)
        .put(AllLostSalesListFragment.class, (Provider) allLostSalesListFragmentSubcomponentFactoryProvider)
        .put(LostSaleDetailFragment.class, (Provider) lostSaleDetailFragmentSubcomponentFactoryProvider)
        .put(CompetitorListFragment.class, (Provider) competitorListFragmentSubcomponentFactoryProvider)
        .put(CompetitorDetailFragment.class, (Provider) competitorDetailFragmentSubcomponentFactoryProvider)
        .put(TradeInListFragment.class, (Provider) tradeInListFragmentSubcomponentFactoryProvider)
        .put(TradeInDetailFragment.class, (Provider) tradeInDetailFragmentSubcomponentFactoryProvider)
        .put(AlternateProductListFragment.class, (Provider) alternateProductListFragmentSubcomponentFactoryProvider)
        .put(ProductGroupDetailFragment.class, (Provider) productGroupDetailFragmentSubcomponentFactoryProvider)
        .put(ModelPickerFragment.class, (Provider) modelPickerFragmentSubcomponentFactoryProvider)
        .put(ReservationDetailFragment.class, (Provider) reservationDetailFragmentSubcomponentFactoryProvider)
        .put(SalesTeamListFragment.class, (Provider) salesTeamListFragmentSubcomponentFactoryProvider)
        .put(ActivityUserPickerFragment.class, (Provider) activityUserPickerFragmentSubcomponentFactoryProvider)
        .put(ARSummaryFragment.class, (Provider) aRSummaryFragmentSubcomponentFactoryProvider)
        .put(RevenueListFragment.class, (Provider) revenueListFragmentSubcomponentFactoryProvider)
        .put(RevenueDetailFragment.class, (Provider) revenueDetailFragmentSubcomponentFactoryProvider)
        .put(CountyPickerFragment.class, (Provider) countyPickerFragmentSubcomponentFactoryProvider)
        .put(CountryPickerFragment.class, (Provider) countryPickerFragmentSubcomponentFactoryProvider)
        .put(AroundMeClusterMapPinList.class, (Provider) aroundMeClusterMapPinListSubcomponentFactoryProvider)
        .put(AlternateProductDetailFragment.class, (Provider) alternateProductDetailFragmentSubcomponentFactoryProvider)
        .build();
  }

  // Wraps the class-keyed map in the DispatchingAndroidInjector that App receives. Only injectApp
  // calls it, so it runs once per inject(App) call.
  private DispatchingAndroidInjector<Object>
      getDispatchingAndroidInjectorOfObject() {
    // The second argument is the map for injectors keyed by class name. Passing an empty one means
    // lookups rest only on the Class keys from the method above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Builds a Retrofit on the shared OkHttpClient. Nothing here caches the result, so every call
  // goes back to the module's retrofit method.
  private Retrofit getRetrofit() {
    // okHttpProvider is a DoubleCheck, so every Retrofit built here, and the one behind
    // retrofitProvider, share one OkHttpClient. Its first get() creates the client with whatever
    // the auth interceptor factory supplies.
    return NetworkModule_RetrofitFactory.retrofit(okHttpProvider.get());
  }

  // Every subcomponent that writes a service field calls this method at inject time;
  // PhotoViewModel goes through salesLinkServiceProvider instead. Each call first calls
  // getRetrofit(), so one screen injection makes one module call for Retrofit and one for the
  // service. Only the OkHttpClient underneath is held once.
  private SalesLinkService getSalesLinkService() {
    // Hands the module's service method the Retrofit built just above. Any caching of the service
    // would have to happen inside that module method, because none happens here.
    return NetworkModule_SalesLinkServiceFactory.salesLinkService(getRetrofit());
  }

  // Assigns 100 of the 101 factory providers as anonymous Provider objects; the last one, for
  // AlternateProductDetailFragment, is set at the start of initialize2. Each get() returns a new
  // factory. The factories are inner classes with no fields, so making one per lookup costs an
  // allocation and nothing more.
  private void initialize(Application application) {
    // The Application parameter is never read in this method. None of these factories needs a data
    // provider until its subcomponent's inject runs, and by then initialize2 has finished.
    this.addEditCompetitorFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory get() {
        return new AddEditCompetitorFormActivitySubcomponentFactory();
      }
    };
    this.changeOppToWonFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory get() {
        return new ChangeOppToWonFormActivitySubcomponentFactory();
      }
    };
    // MainActivity's factory is registered even though its subcomponent writes nothing, so an
    // injection call for MainActivity finds an entry and returns without changing the activity.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // LoginActivity's subcomponent later reads viewModelFactoryProvider and sharedPrefsProvider,
    // both set in initialize2. Building the factory here works because neither provider is read
    // until inject runs.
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
    // FormActivity and SelectActivity, from the dynamic forms package, are given factories here
    // like any other screen; their subcomponents simply have nothing to write.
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
    // PhotoViewActivity's subcomponent reads viewModelFactoryProvider, which in turn depends on
    // the view model map assigned near the end of initialize2.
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
    // These three list fragments, attachments, equipment and rentals, are declared in activity
    // modules, but their providers yield fragment subcomponent factories. The map keys decide
    // which screen each one serves.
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
    this.addTradeInFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory get() {
        return new AddTradeInFormActivitySubcomponentFactory();
      }
    };
    // PaginatedPickerActivity's factory comes from the ModelPicker module. What the subcomponent
    // does is fixed by its own class further down, where inject is empty.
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
    // Last activity-side provider assigned in this method. The providers after it serve fragments
    // declared through fragment modules.
    this.mapFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory get() {
        return new MapFilterActivitySubcomponentFactory();
      }
    };
    // IssueListFragment's subcomponent fills the service through the paginated-list members
    // injector.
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
    // InventoryDetailFragment's subcomponent reads three component sources at inject time: the
    // service path, sharedPrefsProvider twice, and geocoderProvider.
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
    // SalesLinkSimpleFragment is given a factory although its subcomponent writes nothing, so a
    // request to inject it finds a map entry.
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
    // Last assignment in this method. AlternateProductDetailFragment's provider follows in
    // initialize2, and the injector map reads both groups together.
    this.aroundMeClusterMapPinListSubcomponentFactoryProvider = new Provider<FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory>() {
      @Override
      public FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory get() {
        return new AroundMeClusterMapPinListSubcomponentFactory();
      }
    };
  }

  // Finishes construction: one last factory provider, then the network, data and view model
  // providers. Each factory object stores the provider it is given, so each line has to come after
  // the lines that assign the providers it passes in. Moving one of them earlier would hand it a
  // null field in place of a provider.
  private void initialize2(final Application application) {this.alternateProductDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AlternateProductGroupDetailFragment.AlternateProductDetailFragmentSubcomponent.Factory get(
          ) {
        return new AlternateProductDetailFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck makes the OkHttpClient a single instance per component, created on the first
    // get(). The interceptor factory is passed as a provider, so it is asked for an interceptor
    // only when the client is built.
    this.okHttpProvider = DoubleCheck.provider(NetworkModule_OkHttpFactory.create(NetworkModule_AuthInterceptorFactory.create()));
    // InstanceFactory returns this same Application on every get(). build() has already rejected
    // null, so this provider never holds one.
    this.applicationProvider = InstanceFactory.create(application);
    // One SharedPreferenceHelper per component: DoubleCheck creates it from the Application on the
    // first get() and returns that object afterwards. This is why the inventory detail screen's
    // two preference fields end up holding the same helper.
    this.sharedPrefsProvider = DoubleCheck.provider(DataModule_SharedPrefsFactory.create(applicationProvider));
    // Needs sharedPrefsProvider, assigned on the line above. It is left unscoped, so each get()
    // builds a new LoginViewModel, and each of them receives the same cached
    // SharedPreferenceHelper.
    this.loginViewModelProvider = LoginViewModel_Factory.create(sharedPrefsProvider);
    // Reads okHttpProvider, so it must come after the line that assigns it.
    this.retrofitProvider = NetworkModule_RetrofitFactory.create(okHttpProvider);
    // Chained on retrofitProvider. Neither provider is scoped, so each get() here asks the module
    // for a service built on a newly requested Retrofit, still over the shared OkHttpClient.
    this.salesLinkServiceProvider = NetworkModule_SalesLinkServiceFactory.create(retrofitProvider);
    // Resources taken from the Application and cached by DoubleCheck. PhotoViewModel is its only
    // reader in this component.
    this.resourcesProvider = DoubleCheck.provider(DataModule_ResourcesFactory.create(applicationProvider));
    // Needs both salesLinkServiceProvider and resourcesProvider assigned above. The raw cast only
    // quiets the generic type check; the same provider object is passed on.
    this.photoViewModelProvider = PhotoViewModel_Factory.create(salesLinkServiceProvider, (Provider) resourcesProvider);
    // Built with room for exactly two entries. Both view model providers must already be assigned,
    // because the map builder takes the provider objects as they are at this point.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(PhotoViewModel.class, (Provider) photoViewModelProvider)
        .build();
    // Scoped with DoubleCheck, so PhotoViewActivity and LoginActivity receive the same
    // ViewModelFactory object, which wraps the two-entry map from the line above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because nothing else here depends on it. The Geocoder is created once, on the
    // first get() from one of the three screens that take it: inventory, activity and customer
    // detail.
    this.geocoderProvider = DoubleCheck.provider(DataModule_GeocoderFactory.create(applicationProvider));
  }

  // The component's public injection point. After build(), it sets the App's android injector to a
  // dispatcher over the 101-entry map of screen factories.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Writes a newly built dispatcher into App and returns the same App; inject ignores that return
  // value. Calling inject(App) a second time would build and write a second dispatcher over a new
  // map.
  private App injectApp(App instance) {
    // Builds the map at this point, so every factory provider field must already hold its value.
    // The constructor runs both setup passes before any caller can reach this method.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Checks that the list is non-null, then builds a subcomponent that keeps nothing from it. A
  // null argument throws NullPointerException from Preconditions before any field is written.
  private final class AroundMeClusterMapPinListSubcomponentFactory implements FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent.Factory {
    @Override
    public FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent create(AroundMeClusterMapPinList list) {
      Preconditions.checkNotNull(list);
      return new AroundMeClusterMapPinListSubcomponentImpl(list);
    }
  }

  // Same shape as every factory in this class: create() takes the screen, rejects null and returns
  // a new subcomponent. Because a new one is made per call, no state carries over from one screen
  // instance to the next.
  private final class CountryPickerFragmentSubcomponentFactory implements FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CountryPickerFragment.CountryPickerFragmentSubcomponent create(CountryPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountryPickerFragmentSubcomponentImpl(fragment);
    }
  }

  // Kept separate from the country picker factory above, although both end in the same service
  // injection, because each map key needs a factory of its own type.
  private final class CountyPickerFragmentSubcomponentFactory implements FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CountyPickerFragment.CountyPickerFragmentSubcomponent create(CountyPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountyPickerFragmentSubcomponentImpl(fragment);
    }
  }

  // Each create() call returns a new RevenueDetailFragmentSubcomponentImpl. The caller passes the
  // fragment twice, once here and once to inject, and only this first call checks it for null.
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

  // Produces subcomponents for ARSummaryFragment, which is filled on the detail path with the
  // service and the helper.
  private final class ARSummaryFragmentSubcomponentFactory implements FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent create(ARSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ARSummaryFragmentSubcomponentImpl(fragment);
    }
  }

  // Builds subcomponents for the user picker fragment. Its activity counterpart has a factory of
  // its own further down, and that one writes nothing.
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

  // Reservation detail factory. The subcomponent it returns writes the service and the helper but
  // no Geocoder.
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

  // Product group detail factory, following the same null check and new subcomponent per call as
  // the others.
  private final class ProductGroupDetailFragmentSubcomponentFactory implements FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProductGroupDetailFragment.ProductGroupDetailFragmentSubcomponent create(ProductGroupDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProductGroupDetailFragmentSubcomponentImpl(fragment);
    }
  }

  // Holds no fields, so one instance is as good as another. The constructor argument is accepted
  // only to satisfy the factory's create signature.
  private final class AroundMeClusterMapPinListSubcomponentImpl implements FragmentModule_AroundMeClusterMapPinList.AroundMeClusterMapPinListSubcomponent {
    private AroundMeClusterMapPinListSubcomponentImpl(AroundMeClusterMapPinList list) {
    }

    @Override
    public void inject(AroundMeClusterMapPinList list) {
      injectAroundMeClusterMapPinList(list);
    }

    /**
     * Writes only the service, through the list-fragment members injector; no preferences helper
     * is written. getSalesLinkService() is a method of the outer component, reachable because this
     * class is inner.
     */
    private AroundMeClusterMapPinList injectAroundMeClusterMapPinList(
        AroundMeClusterMapPinList instance) {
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

    /**
     * Fills the service through the paginated-list members injector. Each injection goes through
     * getRetrofit() again, so two pickers opened one after the other each get their service from a
     * separate module call.
     */
    private CountryPickerFragment injectCountryPickerFragment(CountryPickerFragment instance) {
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

    /**
     * Does the same as the country picker's injection; the two differ only in the class they
     * accept.
     */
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

    /**
     * Although this screen is named as a detail view, it is filled through the paginated-list
     * members injector, so it gets the service and no SharedPreferenceHelper.
     */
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

    /**
     * Same paginated-list path as the revenue detail screen; the service is the only field
     * written.
     */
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
     * Detail-style injection: the service first, then the preferences helper. sharedPrefsProvider
     * is a DoubleCheck, so the helper written here is the same object every other screen in this
     * component receives.
     */
    private ARSummaryFragment injectARSummaryFragment(ARSummaryFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      // The helper is read from the provider at inject time, not when the subcomponent is built,
      // so it works even if this is the first screen to ask for one; that first get() is what
      // creates the helper.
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
      // Gives this fragment the service, in contrast to ActivityUserPickerActivity, whose
      // subcomponent writes nothing.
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

    /**
     * Paginated-list path: the team list receives the service and nothing else.
     */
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

    /**
     * Detail path: the service and the helper, in that order. Nothing else is written, so this
     * screen gets no Geocoder although it is a detail screen.
     */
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

    /**
     * The model picker fragment gets the service through the paginated-list injector; the
     * PaginatedPickerActivity registered beside it gets nothing.
     */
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

    /**
     * Product group detail receives the two detail-base fields only: a service from a new module
     * call and the cached helper.
     */
    private ProductGroupDetailFragment injectProductGroupDetailFragment(
        ProductGroupDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  // Its provider is the one assigned in initialize2 rather than initialize; the factory itself
  // works like all the rest.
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

    /**
     * Fills the alternate product detail screen on the detail path. The helper is the
     * component-wide instance and the service comes from a new call to getSalesLinkService().
     */
    private AlternateProductDetailFragment injectAlternateProductDetailFragment(
        AlternateProductDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class CompetitorListFragmentSubcomponentFactory
      implements
          FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent create(
        CompetitorListFragment instance) {
      // The parameter is named instance here rather than fragment, but the check is the same: null
      // is rejected before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new CompetitorListFragmentSubcomponentImpl(instance);
    }
  }

  private final class CompetitorListFragmentSubcomponentImpl
      implements FragmentModule_CompetitorListFragment.CompetitorListFragmentSubcomponent {
    /**
     * Empty constructor body on one line; the competitor list object is not kept.
     */
    private CompetitorListFragmentSubcomponentImpl(CompetitorListFragment instance) {}

    @Override
    public void inject(CompetitorListFragment fragment) {
      injectCompetitorListFragment(fragment);
    }

    /**
     * List-fragment path: the competitor list gets the service and nothing else.
     */
    private CompetitorListFragment injectCompetitorListFragment(CompetitorListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CompetitorDetailFragmentSubcomponentFactory
      implements
          FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent create(
        CompetitorDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompetitorDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class CompetitorDetailFragmentSubcomponentImpl
      implements FragmentModule_CompetitorDetailFragment.CompetitorDetailFragmentSubcomponent {
    private CompetitorDetailFragmentSubcomponentImpl(CompetitorDetailFragment instance) {}

    @Override
    public void inject(CompetitorDetailFragment fragment) {
      injectCompetitorDetailFragment(fragment);
    }

    /**
     * Detail path for competitor detail: service, then helper. If the module's service method
     * creates a new object each time, this screen holds a service distinct from the list screen's.
     */
    private CompetitorDetailFragment injectCompetitorDetailFragment(CompetitorDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class TradeInListFragmentSubcomponentFactory
      implements FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent create(
        TradeInListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TradeInListFragmentSubcomponentImpl(instance);
    }
  }

  private final class TradeInListFragmentSubcomponentImpl
      implements FragmentModule_TradeInListFragment.TradeInListFragmentSubcomponent {
    private TradeInListFragmentSubcomponentImpl(TradeInListFragment instance) {}

    @Override
    public void inject(TradeInListFragment fragment) {
      injectTradeInListFragment(fragment);
    }

    /**
     * The trade-in list gets only the service, through the list-fragment members injector.
     */
    private TradeInListFragment injectTradeInListFragment(TradeInListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class TradeInDetailFragmentSubcomponentFactory
      implements FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent create(
        TradeInDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TradeInDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class TradeInDetailFragmentSubcomponentImpl
      implements FragmentModule_TradeInDetailFragment.TradeInDetailFragmentSubcomponent {
    private TradeInDetailFragmentSubcomponentImpl(TradeInDetailFragment instance) {}

    @Override
    public void inject(TradeInDetailFragment fragment) {
      injectTradeInDetailFragment(fragment);
    }

    /**
     * Trade-in detail gets the service and the helper through the detail members injector.
     */
    private TradeInDetailFragment injectTradeInDetailFragment(TradeInDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AlternateProductListFragmentSubcomponentFactory
      implements
          FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent create(
        AlternateProductListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlternateProductListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlternateProductListFragmentSubcomponentImpl
      implements FragmentModule_AlternateProductListFragment.AlternateProductListFragmentSubcomponent {
    private AlternateProductListFragmentSubcomponentImpl(
        AlternateProductListFragment instance) {}

    @Override
    public void inject(AlternateProductListFragment fragment) {
      injectAlternateProductListFragment(fragment);
    }

    /**
     * The alternate product list is filled on the list-fragment path with only the service.
     */
    private AlternateProductListFragment injectAlternateProductListFragment(
        AlternateProductListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class FileListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent create(
        FileListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FileListFragmentSubcomponentImpl(instance);
    }
  }

  private final class FileListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppFileListFragment.FileListFragmentSubcomponent {
    private FileListFragmentSubcomponentImpl(FileListFragment instance) {}

    @Override
    public void inject(FileListFragment fragment) {
      injectFileListFragment(fragment);
    }

    /**
     * The file list receives the service through the list-fragment members injector; no helper is
     * written.
     */
    private FileListFragment injectFileListFragment(FileListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ProductGroupListFragmentSubcomponentFactory
      implements
          FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent create(
        ProductGroupListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProductGroupListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProductGroupListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppProductGroupList.ProductGroupListFragmentSubcomponent {
    private ProductGroupListFragmentSubcomponentImpl(ProductGroupListFragment instance) {}

    @Override
    public void inject(ProductGroupListFragment fragment) {
      injectProductGroupListFragment(fragment);
    }

    /**
     * The product group list gets the service only.
     */
    private ProductGroupListFragment injectProductGroupListFragment(
        ProductGroupListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ConfigurationListFragmentSubcomponentFactory
      implements
          FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent create(
        ConfigurationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfigurationListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ConfigurationListFragmentSubcomponentImpl
      implements FragmentModule_ConfigurationListFragment.ConfigurationListFragmentSubcomponent {
    private ConfigurationListFragmentSubcomponentImpl(ConfigurationListFragment instance) {}

    @Override
    public void inject(ConfigurationListFragment fragment) {
      injectConfigurationListFragment(fragment);
    }

    /**
     * The configuration list gets the service only, through the list-fragment members injector.
     */
    private ConfigurationListFragment injectConfigurationListFragment(
        ConfigurationListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ServiceLetterListFragmentSubcomponentFactory
      implements
          FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent create(
        ServiceLetterListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceLetterListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ServiceLetterListFragmentSubcomponentImpl
      implements FragmentModule_ServiceLetterListFragment.ServiceLetterListFragmentSubcomponent {
    private ServiceLetterListFragmentSubcomponentImpl(ServiceLetterListFragment instance) {}

    @Override
    public void inject(ServiceLetterListFragment fragment) {
      injectServiceLetterListFragment(fragment);
    }

    /**
     * The service letter list is filled the same way: one service write.
     */
    private ServiceLetterListFragment injectServiceLetterListFragment(
        ServiceLetterListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class WarrantyListFragmentSubcomponentFactory
      implements FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent create(
        WarrantyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarrantyListFragmentSubcomponentImpl(instance);
    }
  }

  private final class WarrantyListFragmentSubcomponentImpl
      implements FragmentModule_WarrantyListFragment.WarrantyListFragmentSubcomponent {
    private WarrantyListFragmentSubcomponentImpl(WarrantyListFragment instance) {}

    @Override
    public void inject(WarrantyListFragment fragment) {
      injectWarrantyListFragment(fragment);
    }

    /**
     * The warranty list gets one service write through the list-fragment members injector.
     */
    private WarrantyListFragment injectWarrantyListFragment(WarrantyListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class PhotoListFragmentSubcomponentFactory
      implements FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent create(
        PhotoListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoListFragmentSubcomponentImpl(instance);
    }
  }

  private final class PhotoListFragmentSubcomponentImpl
      implements FragmentModule_PhotoListFragment.PhotoListFragmentSubcomponent {
    private PhotoListFragmentSubcomponentImpl(PhotoListFragment instance) {}

    @Override
    public void inject(PhotoListFragment fragment) {
      injectPhotoListFragment(fragment);
    }

    /**
     * The photo list gets the service but no model factory; the photo view model reaches screens
     * only through PhotoViewActivity's ViewModelFactory.
     */
    private PhotoListFragment injectPhotoListFragment(PhotoListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class SalesLinkSimpleFragmentSubcomponentFactory
      implements
          FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent create(
        SalesLinkSimpleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SalesLinkSimpleFragmentSubcomponentImpl(instance);
    }
  }

  private final class SalesLinkSimpleFragmentSubcomponentImpl
      implements FragmentModule_SalesLinkSimpleFragment.SalesLinkSimpleFragmentSubcomponent {
    private SalesLinkSimpleFragmentSubcomponentImpl(SalesLinkSimpleFragment instance) {}

    /**
     * Writes nothing. The subcomponent exists so that an injection request for
     * SalesLinkSimpleFragment finds a map entry and completes without touching the fragment.
     */
    @Override
    public void inject(SalesLinkSimpleFragment fragment) {
    }
  }

  private final class SalesRepSelectFragmentSubcomponentFactory
      implements
          FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent create(
        SalesRepSelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SalesRepSelectFragmentSubcomponentImpl(instance);
    }
  }

  private final class SalesRepSelectFragmentSubcomponentImpl
      implements FragmentModule_SalesRepSelectFragment.SalesRepSelectFragmentSubcomponent {
    private SalesRepSelectFragmentSubcomponentImpl(SalesRepSelectFragment instance) {}

    @Override
    public void inject(SalesRepSelectFragment fragment) {
      injectSalesRepSelectFragment(fragment);
    }

    /**
     * The sales rep select fragment gets the service through the paginated-list path, while
     * SalesRepSelectActivity's subcomponent writes nothing.
     */
    private SalesRepSelectFragment injectSalesRepSelectFragment(SalesRepSelectFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class AroundMeFragmentSubcomponentFactory
      implements FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent create(
        AroundMeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AroundMeFragmentSubcomponentImpl(instance);
    }
  }

  private final class AroundMeFragmentSubcomponentImpl
      implements FragmentModule_AroundMeFragment.AroundMeFragmentSubcomponent {
    private AroundMeFragmentSubcomponentImpl(AroundMeFragment instance) {}

    @Override
    public void inject(AroundMeFragment fragment) {
      injectAroundMeFragment(fragment);
    }

    /**
     * Detail-path injection for the around-me screen: service, then helper. No Geocoder is written
     * here even though the three detail screens that take one share it.
     */
    private AroundMeFragment injectAroundMeFragment(AroundMeFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AllLostSalesListFragmentSubcomponentFactory
      implements
          FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent create(
        AllLostSalesListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllLostSalesListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AllLostSalesListFragmentSubcomponentImpl
      implements FragmentModule_LostSalesListFragment.AllLostSalesListFragmentSubcomponent {
    private AllLostSalesListFragmentSubcomponentImpl(AllLostSalesListFragment instance) {}

    @Override
    public void inject(AllLostSalesListFragment fragment) {
      injectAllLostSalesListFragment(fragment);
    }

    /**
     * The all-lost-sales list gets only the service through the paginated-list members injector.
     */
    private AllLostSalesListFragment injectAllLostSalesListFragment(
        AllLostSalesListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class LostSaleDetailFragmentSubcomponentFactory
      implements FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent create(
        LostSaleDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LostSaleDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class LostSaleDetailFragmentSubcomponentImpl
      implements FragmentModule_LostSaleDetailFragment.LostSaleDetailFragmentSubcomponent {
    private LostSaleDetailFragmentSubcomponentImpl(LostSaleDetailFragment instance) {}

    @Override
    public void inject(LostSaleDetailFragment fragment) {
      injectLostSaleDetailFragment(fragment);
    }

    /**
     * Lost sale detail follows the detail path with the service and the cached helper.
     */
    private LostSaleDetailFragment injectLostSaleDetailFragment(LostSaleDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class NoteListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent create(
        NoteListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NoteListFragmentSubcomponentImpl(instance);
    }
  }

  private final class NoteListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppNoteListFragment.NoteListFragmentSubcomponent {
    private NoteListFragmentSubcomponentImpl(NoteListFragment fragment) {}

    /**
     * Reaches the outer method explicitly through DaggerAppComponent.this. This is the same call
     * the other subcomponents make without the prefix, so the note list gets a service the same
     * way.
     */
    private NoteListFragment injectNoteListFragment(NoteListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    /**
     * The inject method comes after the helper in this class, unlike most others; member order
     * within a class has no effect on what is written.
     */
    @Override
    public void inject(NoteListFragment fragment) {
      injectNoteListFragment(fragment);
    }
  }

  private final class ActivityListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent create(
        ActivityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ActivityListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent {
    private ActivityListFragmentSubcomponentImpl(ActivityListFragment fragment) {}

    /**
     * The activity list is filled on the paginated-list path; only the service is written.
     */
    private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(ActivityListFragment fragment) {
      injectActivityListFragment(fragment);
    }
  }

  private final class RepConfigurationFragmentSubcomponentFactory
      implements FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent create(
        RepConfigurationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepConfigurationFragmentSubcomponentImpl(instance);
    }
  }

  private final class RepConfigurationFragmentSubcomponentImpl
      implements FragmentModule_RepConfigurationFragment.RepConfigurationFragmentSubcomponent {
    private RepConfigurationFragmentSubcomponentImpl(RepConfigurationFragment fragment) {}

    /**
     * Rep configuration gets the service and the helper through the detail members injector, both
     * read through the outer instance.
     */
    private RepConfigurationFragment injectRepConfigurationFragment(
        RepConfigurationFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RepConfigurationFragment fragment) {
      injectRepConfigurationFragment(fragment);
    }
  }

  private final class RepListFragmentSubcomponentFactory
      implements FragmentModule_RepListFragment.RepListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RepListFragment.RepListFragmentSubcomponent create(
        RepListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepListFragmentSubcomponentImpl(instance);
    }
  }

  private final class RepListFragmentSubcomponentImpl
      implements FragmentModule_RepListFragment.RepListFragmentSubcomponent {
    private RepListFragmentSubcomponentImpl(RepListFragment fragment) {}

    /**
     * Named as a list, but filled through the detail members injector, so it gets the preferences
     * helper as well as the service.
     */
    private RepListFragment injectRepListFragment(RepListFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(RepListFragment fragment) {
      injectRepListFragment(fragment);
    }
  }

  private final class LeadOppDetailFragmentSubcomponentFactory
      implements FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent create(
        LeadOppDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeadOppDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class LeadOppDetailFragmentSubcomponentImpl
      implements FragmentModule_LeadOppDetailFragment.LeadOppDetailFragmentSubcomponent {
    private LeadOppDetailFragmentSubcomponentImpl(LeadOppDetailFragment fragment) {}

    /**
     * Lead and opportunity detail receives the service and the component-wide helper.
     */
    private LeadOppDetailFragment injectLeadOppDetailFragment(LeadOppDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(LeadOppDetailFragment fragment) {
      injectLeadOppDetailFragment(fragment);
    }
  }

  private final class LeadOppListFragmentSubcomponentFactory
      implements FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent create(
        LeadOppListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeadOppListFragmentSubcomponentImpl(instance);
    }
  }

  private final class LeadOppListFragmentSubcomponentImpl
      implements FragmentModule_LeadOppListFragment.LeadOppListFragmentSubcomponent {
    private LeadOppListFragmentSubcomponentImpl(LeadOppListFragment fragment) {}

    /**
     * The lead and opportunity list receives only the service through the paginated-list members
     * injector.
     */
    private LeadOppListFragment injectLeadOppListFragment(LeadOppListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(LeadOppListFragment fragment) {
      injectLeadOppListFragment(fragment);
    }
  }

  private final class AttachmentsModelListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent
        create(AttachmentsModelListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsModelListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AttachmentsModelListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsModelListFragment.AttachmentsModelListFragmentSubcomponent {
    private AttachmentsModelListFragmentSubcomponentImpl(AttachmentsModelListFragment fragment) {}

    /**
     * The attachments model list is paginated-list path, service only.
     */
    private AttachmentsModelListFragment injectAttachmentsModelListFragment(
        AttachmentsModelListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsModelListFragment fragment) {
      injectAttachmentsModelListFragment(fragment);
    }
  }

  private final class AttachmentsAssetListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent
        create(AttachmentsAssetListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsAssetListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AttachmentsAssetListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsAssetListFragment.AttachmentsAssetListFragmentSubcomponent {
    private AttachmentsAssetListFragmentSubcomponentImpl(AttachmentsAssetListFragment fragment) {}

    /**
     * The attachments asset list is also paginated-list path with a service write only.
     */
    private AttachmentsAssetListFragment injectAttachmentsAssetListFragment(
        AttachmentsAssetListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsAssetListFragment fragment) {
      injectAttachmentsAssetListFragment(fragment);
    }
  }

  private final class AttachmentsFamilyListFragmentSubcomponentFactory
      implements
          FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent
              .Factory {
    @Override
    public FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent
        create(AttachmentsFamilyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentsFamilyListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AttachmentsFamilyListFragmentSubcomponentImpl
      implements FragmentModule_AttachmentsFamilyListFragment.AttachmentsFamilyListFragmentSubcomponent {
    private AttachmentsFamilyListFragmentSubcomponentImpl(AttachmentsFamilyListFragment fragment) {}

    /**
     * The attachments family list, like its model and asset siblings, gets just the service.
     */
    private AttachmentsFamilyListFragment injectAttachmentsFamilyListFragment(
        AttachmentsFamilyListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(AttachmentsFamilyListFragment fragment) {
      injectAttachmentsFamilyListFragment(fragment);
    }
  }

  private final class InventoryDetailFragmentSubcomponentFactory
      implements FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent create(
        InventoryDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InventoryDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class InventoryDetailFragmentSubcomponentImpl
      implements FragmentModule_InventoryDetailFragment.InventoryDetailFragmentSubcomponent {
    private InventoryDetailFragmentSubcomponentImpl(InventoryDetailFragment fragment) {}

    /**
     * Fills four fields: the service and helper of the detail base, then the Geocoder and a second
     * preferences field of the fragment's own. Both preference fields come from
     * sharedPrefsProvider.get(), and because that provider is a DoubleCheck the two hold the same
     * SharedPreferenceHelper object.
     */
    private InventoryDetailFragment injectInventoryDetailFragment(
        InventoryDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      // geocoderProvider is the last field set in initialize2. The constructor has finished by the
      // time any inject runs, so this get() returns the cached Geocoder, creating it first if no
      // screen has asked yet.
      InventoryDetailFragment_MembersInjector.injectGeocoder(
          instance, DaggerAppComponent.this.geocoderProvider.get());
      InventoryDetailFragment_MembersInjector.injectSharedPrefs(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(InventoryDetailFragment fragment) {
      injectInventoryDetailFragment(fragment);
    }
  }

  private final class EquipmentModelListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent create(
        EquipmentModelListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentModelListFragmentSubcomponentImpl(instance);
    }
  }

  private final class EquipmentModelListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentModelListFragment.EquipmentModelListFragmentSubcomponent {
    private EquipmentModelListFragmentSubcomponentImpl(EquipmentModelListFragment fragment) {}

    /**
     * The equipment model list gets only the service, through the paginated-list members injector.
     */
    private EquipmentModelListFragment injectEquipmentModelListFragment(
        EquipmentModelListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentModelListFragment fragment) {
      injectEquipmentModelListFragment(fragment);
    }
  }

  private final class EquipmentAssetListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent create(
        EquipmentAssetListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentAssetListFragmentSubcomponentImpl(instance);
    }
  }

  private final class EquipmentAssetListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentAssetListFragment.EquipmentAssetListFragmentSubcomponent {
    private EquipmentAssetListFragmentSubcomponentImpl(EquipmentAssetListFragment fragment) {}

    /**
     * The equipment asset list is filled the same way, with one service write.
     */
    private EquipmentAssetListFragment injectEquipmentAssetListFragment(
        EquipmentAssetListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentAssetListFragment fragment) {
      injectEquipmentAssetListFragment(fragment);
    }
  }

  private final class EquipmentFamilyListFragmentSubcomponentFactory
      implements FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent
          .Factory {
    @Override
    public FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent create(
        EquipmentFamilyListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EquipmentFamilyListFragmentSubcomponentImpl(instance);
    }
  }

  private final class EquipmentFamilyListFragmentSubcomponentImpl
      implements FragmentModule_EquipmentFamilyListFragment.EquipmentFamilyListFragmentSubcomponent {
    private EquipmentFamilyListFragmentSubcomponentImpl(EquipmentFamilyListFragment fragment) {}

    /**
     * The equipment family list completes the three equipment lists, each of which receives only
     * the service.
     */
    private EquipmentFamilyListFragment injectEquipmentFamilyListFragment(
        EquipmentFamilyListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      return instance;
    }

    @Override
    public void inject(EquipmentFamilyListFragment fragment) {
      injectEquipmentFamilyListFragment(fragment);
    }
  }

  private final class ContactDetailFragmentSubcomponentFactory
      implements FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent create(
        ContactDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContactDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ContactDetailFragmentSubcomponentImpl
      implements FragmentModule_ContactDetailFragment.ContactDetailFragmentSubcomponent {
    private ContactDetailFragmentSubcomponentImpl(ContactDetailFragment fragment) {}

    /**
     * Contact detail receives the service and the helper and no Geocoder.
     */
    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactDetailFragment fragment) {
      injectContactDetailFragment(fragment);
    }
  }

  private final class IssueDetailFragmentSubcomponentImpl
      implements FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent {
    private IssueDetailFragmentSubcomponentImpl(IssueDetailFragment fragment) {}

    /**
     * Issue detail is filled on the detail path. Its factory class appears further down, which
     * makes no difference to lookup.
     */
    private IssueDetailFragment injectIssueDetailFragment(IssueDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(
          instance, DaggerAppComponent.this.getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, DaggerAppComponent.this.sharedPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(IssueDetailFragment fragment) {
      injectIssueDetailFragment(fragment);
    }
  }

  // Despite sitting among fragment factories, this one builds the MapFilterActivity subcomponent,
  // which is filled like a form activity.
  private final class MapFilterActivitySubcomponentFactory implements ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent create(MapFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapFilterActivitySubcomponentImpl(activity);
    }
  }

  // The contact list factory rejects a null fragment and otherwise returns a new subcomponent.
  private final class ContactListFragmentSubcomponentFactory implements FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent create(ContactListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AllCustomersListFragmentSubcomponentFactory implements FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent create(AllCustomersListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AllCustomersListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ClosedActivityListMonthsFragmentSubcomponentFactory implements FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent create(ClosedActivityListMonthsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClosedActivityListMonthsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ClosedActivityListFragmentSubcomponentFactory implements FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent create(ClosedActivityListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClosedActivityListFragmentSubcomponentImpl(fragment);
    }
  }

  // The activity detail factory. The subcomponent it returns is one of the three that read the
  // Geocoder.
  private final class ActivityDetailFragmentSubcomponentFactory implements FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent create(ActivityDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivityDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ScheduleTabFragmentSubcomponentFactory implements FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent create(ScheduleTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleTabFragmentSubcomponentImpl(fragment);
    }
  }

  // The settings fragment factory returns a subcomponent whose inject is empty.
  private final class SettingsFragmentSubcomponentFactory implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class IssueListFragmentSubcomponentFactory implements FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent create(IssueListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IssueListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MapFilterActivitySubcomponentImpl implements ActivityModule_MapFilterActivity.MapFilterActivitySubcomponent {
    private MapFilterActivitySubcomponentImpl(MapFilterActivity activity) {
    }

    @Override
    public void inject(MapFilterActivity activity) {
      injectMapFilterActivity(activity);
    }

    /**
     * Form-activity path: the service, then the preferences helper, both through the form-activity
     * members injector. This holds even though the class sits with the map screens.
     */
    private MapFilterActivity injectMapFilterActivity(MapFilterActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class CustomerLostSalesFilterSubcomponentFactory implements ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent.Factory {
    @Override
    public ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent create(CustomerLostSalesFilter filter) {
      Preconditions.checkNotNull(filter);
      return new CustomerLostSalesFilterSubcomponentImpl(filter);
    }
  }

  private final class CustomerLostSalesFilterSubcomponentImpl implements ActivityModule_CustomerLostList.CustomerLostSalesFilterSubcomponent {
    private CustomerLostSalesFilterSubcomponentImpl(CustomerLostSalesFilter filter) {
    }

    @Override
    public void inject(CustomerLostSalesFilter customerLostSalesFilter) {
      injectCustomerLostSalesFilter(customerLostSalesFilter);
    }

    /**
     * The customer lost-sales filter is filled like a form activity: a service from a new module
     * call, then the cached helper.
     */
    private CustomerLostSalesFilter injectCustomerLostSalesFilter(CustomerLostSalesFilter instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ContactListFragmentSubcomponentImpl implements FragmentModule_AllContactsListFragment.ContactListFragmentSubcomponent {
    private ContactListFragmentSubcomponentImpl(ContactListFragment fragment) {
    }

    @Override
    public void inject(ContactListFragment fragment) {
      injectContactListFragment(fragment);
    }

    /**
     * The contact list gets only the service through the paginated-list members injector.
     */
    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class AllCustomersListFragmentSubcomponentImpl implements FragmentModule_AllCustomersListFragmentFragment.AllCustomersListFragmentSubcomponent {
    private AllCustomersListFragmentSubcomponentImpl(AllCustomersListFragment fragment) {
    }

    @Override
    public void inject(AllCustomersListFragment fragment) {
      injectAllCustomersListFragment(fragment);
    }

    /**
     * The all-customers list receives only the service on the paginated-list path.
     */
    private AllCustomersListFragment injectAllCustomersListFragment(
        AllCustomersListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ClosedActivityListMonthsFragmentSubcomponentImpl implements FragmentModule_ContributeClosedActivityListMonthFragment.ClosedActivityListMonthsFragmentSubcomponent {
    private ClosedActivityListMonthsFragmentSubcomponentImpl(ClosedActivityListMonthsFragment fragment) {
    }

    @Override
    public void inject(ClosedActivityListMonthsFragment fragment) {
      injectClosedActivityListMonthsFragment(fragment);
    }

    /**
     * The closed-activity months list gets the service and nothing else.
     */
    private ClosedActivityListMonthsFragment injectClosedActivityListMonthsFragment(
        ClosedActivityListMonthsFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ClosedActivityListFragmentSubcomponentImpl implements FragmentModule_ContributeClosedActivityListFragment.ClosedActivityListFragmentSubcomponent {
    private ClosedActivityListFragmentSubcomponentImpl(ClosedActivityListFragment fragment) {
    }

    @Override
    public void inject(ClosedActivityListFragment fragment) {
      injectClosedActivityListFragment(fragment);
    }

    /**
     * The closed-activity list is likewise filled with only the service.
     */
    private ClosedActivityListFragment injectClosedActivityListFragment(
        ClosedActivityListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class ActivityDetailFragmentSubcomponentImpl implements FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent {
    private ActivityDetailFragmentSubcomponentImpl(ActivityDetailFragment fragment) {
    }

    @Override
    public void inject(ActivityDetailFragment activityDetailFragment) {
      injectActivityDetailFragment(activityDetailFragment);
    }

    /**
     * Like inventory detail: service, helper, Geocoder, then a second preferences field. Both
     * helper fields receive the one DoubleCheck-cached object, and the Geocoder is the same one
     * the inventory and customer detail screens get.
     */
    private ActivityDetailFragment injectActivityDetailFragment(
        ActivityDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      ActivityDetailFragment_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
      ActivityDetailFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ScheduleTabFragmentSubcomponentImpl implements FragmentModule_ContributeScheduleTabFragment.ScheduleTabFragmentSubcomponent {
    private ScheduleTabFragmentSubcomponentImpl(ScheduleTabFragment fragment) {
    }

    @Override
    public void inject(ScheduleTabFragment fragment) {
      injectScheduleTabFragment(fragment);
    }

    /**
     * The schedule tab uses the list-fragment members injector and so receives only the service.
     */
    private ScheduleTabFragment injectScheduleTabFragment(ScheduleTabFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    /**
     * Writes nothing; a settings fragment passed here is returned to its caller untouched.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
    }
  }

  private final class IssueListFragmentSubcomponentImpl implements FragmentModule_ContributeIssueListFragment.IssueListFragmentSubcomponent {
    private IssueListFragmentSubcomponentImpl(IssueListFragment fragment) {
    }

    @Override
    public void inject(IssueListFragment fragment) {
      injectIssueListFragment(fragment);
    }

    /**
     * The issue list receives the service through the paginated-list members injector.
     */
    private IssueListFragment injectIssueListFragment(IssueListFragment instance) {
      SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerSuggestionListFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent create(CustomerSuggestionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerSuggestionListFragmentSubcomponentImpl(fragment);
    }
  }

  // The customer detail factory. Its subcomponent writes the Geocoder but only one preferences
  // field.
  private final class CustomerDetailFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent create(CustomerDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerSuggestionDetailFragmentSubcomponentFactory implements FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent create(CustomerSuggestionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerSuggestionDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerDetailFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent {
    private CustomerDetailFragmentSubcomponentImpl(CustomerDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerDetailFragment fragment) {
      injectCustomerDetailFragment(fragment);
    }

    /**
     * Service, helper and Geocoder, in that order. There is no second preferences write, so this
     * screen reads sharedPrefsProvider once per injection, where inventory and activity detail
     * read it twice.
     */
    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      CustomerDetailFragment_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
      return instance;
    }
  }

  private final class IssueDetailFragmentSubcomponentFactory implements FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IssueDetailFragment.IssueDetailFragmentSubcomponent create(IssueDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IssueDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerSuggestionListFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerSuggestionListFragment.CustomerSuggestionListFragmentSubcomponent {
    private CustomerSuggestionListFragmentSubcomponentImpl(CustomerSuggestionListFragment fragment) {
    }

    @Override
    public void inject(CustomerSuggestionListFragment fragment) {
      injectCustomerSuggestionListFragment(fragment);
    }

    /**
     * The customer suggestion list gets only the service through the list-fragment members
     * injector.
     */
    private CustomerSuggestionListFragment injectCustomerSuggestionListFragment(
        CustomerSuggestionListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerSuggestionDetailFragmentSubcomponentImpl implements FragmentModule_ContributeCustomerSuggestionDetailFragment.CustomerSuggestionDetailFragmentSubcomponent {
    private CustomerSuggestionDetailFragmentSubcomponentImpl(CustomerSuggestionDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerSuggestionDetailFragment fragment) {
      injectCustomerSuggestionDetailFragment(fragment);
    }

    /**
     * Reads sharedPrefsProvider twice: once for the detail base field and once for the fragment's
     * own preference helper field. Since the provider is a DoubleCheck, both fields hold the same
     * object.
     */
    private CustomerSuggestionDetailFragment injectCustomerSuggestionDetailFragment(
        CustomerSuggestionDetailFragment instance) {
      SaleslinkDetailFragment_MembersInjector.injectService(instance, getSalesLinkService());
      SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(
          instance, sharedPrefsProvider.get());
      CustomerSuggestionDetailFragment_MembersInjector.injectPreferenceHelper(
          instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AllLostSalesFilterSubcomponentFactory implements ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory {
    @Override
    public ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent create(
        AllLostSalesFilter filter) {
      Preconditions.checkNotNull(filter);
      return new AllLostSalesFilterSubcomponentImpl(filter);
    }
  }

  private final class AllLostSalesFilterSubcomponentImpl implements ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent {
    private AllLostSalesFilterSubcomponentImpl(AllLostSalesFilter filter) {


    }

    @Override
    public void inject(AllLostSalesFilter filter) {
      injectAllLostSalesFilter(filter);
    }

    /**
     * The all-lost-sales filter receives the service and the helper through the form-activity
     * members injector.
     */
    private AllLostSalesFilter injectAllLostSalesFilter(AllLostSalesFilter instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductRentFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent create(
        AddAlternateProductRentFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductRentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductRentFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent {
    private AddAlternateProductRentFormActivitySubcomponentImpl(
        AddAlternateProductRentFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductRentFormActivity activity) {
      injectAddAlternateProductRentFormActivity(activity);
    }

    /**
     * The alternate product rent form gets the same two form fields as every other form activity
     * here.
     */
    private AddAlternateProductRentFormActivity injectAddAlternateProductRentFormActivity(
        AddAlternateProductRentFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductSalesFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent create(
        AddAlternateProductSalesFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductSalesFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductSalesFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent {
    private AddAlternateProductSalesFormActivitySubcomponentImpl(
        AddAlternateProductSalesFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductSalesFormActivity activity) {
      injectAddAlternateProductSalesFormActivity(activity);
    }

    /**
     * The alternate product sales form follows the form path: service, then helper.
     */
    private AddAlternateProductSalesFormActivity injectAddAlternateProductSalesFormActivity(
        AddAlternateProductSalesFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddAlternateProductFormActivitySubcomponentFactory implements ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent create(
        AddAlternateProductFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAlternateProductFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAlternateProductFormActivitySubcomponentImpl implements ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent {
    private AddAlternateProductFormActivitySubcomponentImpl(AddAlternateProductFormActivity activity) {


    }

    @Override
    public void inject(AddAlternateProductFormActivity activity) {
      injectAddAlternateProductFormActivity(activity);
    }

    /**
     * The alternate product form receives the same pair; the helper is shared component-wide while
     * the service comes from a new module call.
     */
    private AddAlternateProductFormActivity injectAddAlternateProductFormActivity(
        AddAlternateProductFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddNotesFormActivitySubcomponentFactory implements ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent create(
        AddNotesFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddNotesFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddNotesFormActivitySubcomponentImpl implements ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent {
    private AddNotesFormActivitySubcomponentImpl(AddNotesFormActivity activity) {


    }

    @Override
    public void inject(AddNotesFormActivity activity) {
      injectAddNotesFormActivity(activity);
    }

    /**
     * The notes form is filled with the service and the helper.
     */
    private AddNotesFormActivity injectAddNotesFormActivity(AddNotesFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ClosedActivityFiltersActivitySubcomponentFactory implements ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent create(
        ClosedActivityFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClosedActivityFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class ClosedActivityFiltersActivitySubcomponentImpl implements ActivityModule_ClosedActivityFiltersActivity.ClosedActivityFiltersActivitySubcomponent {
    private ClosedActivityFiltersActivitySubcomponentImpl(ClosedActivityFiltersActivity activity) {


    }

    @Override
    public void inject(ClosedActivityFiltersActivity activity) {
      injectClosedActivityFiltersActivity(activity);
    }

    /**
     * The closed-activity filters activity is filled like the other filter screens, with service
     * and helper.
     */
    private ClosedActivityFiltersActivity injectClosedActivityFiltersActivity(
        ClosedActivityFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ActivityUserPickerActivitySubcomponentFactory implements ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent create(
        ActivityUserPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityUserPickerActivitySubcomponentImpl(activity);
    }
  }

  private final class ActivityUserPickerActivitySubcomponentImpl implements ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent {
    private ActivityUserPickerActivitySubcomponentImpl(ActivityUserPickerActivity activity) {


    }

    /**
     * Writes nothing into ActivityUserPickerActivity, unlike ActivityUserPickerFragment, whose
     * subcomponent writes the service.
     */
    @Override
    public void inject(ActivityUserPickerActivity activity) {
    }
  }

  private final class CustomerEquipmentFiltersActivitySubcomponentFactory implements ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent create(
        CustomerEquipmentFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerEquipmentFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomerEquipmentFiltersActivitySubcomponentImpl implements ActivityModule_CustomerEquipmentFiltersActivity.CustomerEquipmentFiltersActivitySubcomponent {
    private CustomerEquipmentFiltersActivitySubcomponentImpl(
        CustomerEquipmentFiltersActivity activity) {


    }

    @Override
    public void inject(CustomerEquipmentFiltersActivity activity) {
      injectCustomerEquipmentFiltersActivity(activity);
    }

    /**
     * The customer equipment filters activity gets the service and the helper.
     */
    private CustomerEquipmentFiltersActivity injectCustomerEquipmentFiltersActivity(
        CustomerEquipmentFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddFileAttachmentFormActivitySubcomponentFactory implements ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent create(
        AddFileAttachmentFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddFileAttachmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddFileAttachmentFormActivitySubcomponentImpl implements ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent {
    private AddFileAttachmentFormActivitySubcomponentImpl(AddFileAttachmentFormActivity activity) {


    }

    @Override
    public void inject(AddFileAttachmentFormActivity activity) {
      injectAddFileAttachmentFormActivity(activity);
    }

    /**
     * The file attachment form receives the standard form pair.
     */
    private AddFileAttachmentFormActivity injectAddFileAttachmentFormActivity(
        AddFileAttachmentFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerEquipmentFormActivitySubcomponentFactory implements ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent create(
        AddCustomerEquipmentFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCustomerEquipmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCustomerEquipmentFormActivitySubcomponentImpl implements ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent {
    private AddCustomerEquipmentFormActivitySubcomponentImpl(
        AddCustomerEquipmentFormActivity activity) {


    }

    @Override
    public void inject(AddCustomerEquipmentFormActivity activity) {
      injectAddCustomerEquipmentFormActivity(activity);
    }

    /**
     * The customer equipment form is filled with the service and the helper through the
     * form-activity members injector.
     */
    private AddCustomerEquipmentFormActivity injectAddCustomerEquipmentFormActivity(
        AddCustomerEquipmentFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerAttachmentFormActivitySubcomponentFactory implements ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent create(
        AddCustomerAttachmentFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCustomerAttachmentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCustomerAttachmentFormActivitySubcomponentImpl implements ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent {
    private AddCustomerAttachmentFormActivitySubcomponentImpl(
        AddCustomerAttachmentFormActivity activity) {


    }

    @Override
    public void inject(AddCustomerAttachmentFormActivity activity) {
      injectAddCustomerAttachmentFormActivity(activity);
    }

    /**
     * The customer attachment form follows the same two-field form path.
     */
    private AddCustomerAttachmentFormActivity injectAddCustomerAttachmentFormActivity(
        AddCustomerAttachmentFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class PaginatedPickerActivitySubcomponentFactory implements ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent create(
        PaginatedPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaginatedPickerActivitySubcomponentImpl(activity);
    }
  }

  private final class PaginatedPickerActivitySubcomponentImpl implements ActivityModule_ModelPicker.PaginatedPickerActivitySubcomponent {
    private PaginatedPickerActivitySubcomponentImpl(PaginatedPickerActivity activity) {


    }

    /**
     * Writes nothing. PaginatedPickerActivity is registered so that a request to inject it finds a
     * factory, but it gets no service.
     */
    @Override
    public void inject(PaginatedPickerActivity activity) {
    }
  }

  private final class AddTradeInFormActivitySubcomponentFactory implements ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent create(
        AddTradeInFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTradeInFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddTradeInFormActivitySubcomponentImpl implements ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent {
    private AddTradeInFormActivitySubcomponentImpl(AddTradeInFormActivity activity) {


    }

    @Override
    public void inject(AddTradeInFormActivity activity) {
      injectAddTradeInFormActivity(activity);
    }

    /**
     * The trade-in form gets the service and the helper.
     */
    private AddTradeInFormActivity injectAddTradeInFormActivity(AddTradeInFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddLostSaleFormActivitySubcomponentFactory implements ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent create(
        AddLostSaleFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddLostSaleFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddLostSaleFormActivitySubcomponentImpl implements ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent {
    private AddLostSaleFormActivitySubcomponentImpl(AddLostSaleFormActivity activity) {


    }

    @Override
    public void inject(AddLostSaleFormActivity activity) {
      injectAddLostSaleFormActivity(activity);
    }

    /**
     * The lost-sale form is filled with the standard form pair.
     */
    private AddLostSaleFormActivity injectAddLostSaleFormActivity(AddLostSaleFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  // This subcomponent class is written out before its factory. Java resolves both regardless of
  // order, so lookup is unaffected.
  private final class LostSalesFiltersActivitySubcomponentImpl implements ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent {
    private LostSalesFiltersActivitySubcomponentImpl(LostSalesFiltersActivity activity) {

    }

    @Override
    public void inject(LostSalesFiltersActivity activity) {
      injectLostSalesFiltersActivity(activity);
    }

    /**
     * The lost-sales filters activity receives the service and the helper.
     */
    private LostSalesFiltersActivity injectLostSalesFiltersActivity(LostSalesFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LostSalesFiltersActivitySubcomponentFactory implements ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LostSalesFilter.LostSalesFiltersActivitySubcomponent create(LostSalesFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LostSalesFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class LostOpportunityFormActivitySubcomponentImpl implements ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent {
    private LostOpportunityFormActivitySubcomponentImpl(LostOpportunityFormActivity activity) {

    }

    @Override
    public void inject(LostOpportunityFormActivity activity) {
      injectLostOpportunityFormActivity(activity);
    }

    /**
     * The lost opportunity form gets the same two form fields.
     */
    private LostOpportunityFormActivity injectLostOpportunityFormActivity(LostOpportunityFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LostOpportunityFormActivitySubcomponentFactory implements ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LostOpportunityFormActivity.LostOpportunityFormActivitySubcomponent create(LostOpportunityFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LostOpportunityFormActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomerSelectActivitySubcomponentImpl implements ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent {
    private CustomerSelectActivitySubcomponentImpl(CustomerSelectActivity activity) {

    }

    /**
     * Writes nothing into CustomerSelectActivity. Its factory still rejects null before the
     * subcomponent is built.
     */
    @Override
    public void inject(CustomerSelectActivity activity) {
    }
  }

  private final class CustomerSelectActivitySubcomponentFactory implements ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CustomerSelectActivity.CustomerSelectActivitySubcomponent create(CustomerSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerSelectActivitySubcomponentImpl(activity);
    }
  }

  private final class SalesRepSelectActivitySubcomponentImpl implements ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent {
    private SalesRepSelectActivitySubcomponentImpl(SalesRepSelectActivity activity) {

    }

    /**
     * Writes nothing, in contrast to SalesRepSelectFragment, which gets the service on the
     * paginated-list path.
     */
    @Override
    public void inject(SalesRepSelectActivity activity) {
    }
  }

  private final class SalesRepSelectActivitySubcomponentFactory implements ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SalesRepSelectActivity.SalesRepSelectActivitySubcomponent create(SalesRepSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SalesRepSelectActivitySubcomponentImpl(activity);
    }
  }

  private final class GiveReasonFormActivitySubcomponentImpl implements ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent {
    private GiveReasonFormActivitySubcomponentImpl(GiveReasonFormActivity activity) {

    }

    @Override
    public void inject(GiveReasonFormActivity activity) {
      injectGiveReasonFormActivity(activity);
    }

    /**
     * The give-reason form is filled with the service and the helper.
     */
    private GiveReasonFormActivity injectGiveReasonFormActivity(GiveReasonFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class GiveReasonFormActivitySubcomponentFactory implements ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_GiveReasonFormActivity.GiveReasonFormActivitySubcomponent create(GiveReasonFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GiveReasonFormActivitySubcomponentImpl(activity);
    }
  }

  private final class RepListActivitySubcomponentImpl implements ActivityModule_RepList.RepListActivitySubcomponent {
    private RepListActivitySubcomponentImpl(RepListActivity activity) {

    }

    /**
     * Writes nothing into RepListActivity. The rep list and rep configuration fragments each get
     * the service and the helper through their own subcomponents.
     */
    @Override
    public void inject(RepListActivity activity) {
    }
  }

  private final class RepListActivitySubcomponentFactory implements ActivityModule_RepList.RepListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RepList.RepListActivitySubcomponent create(RepListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RepListActivitySubcomponentImpl(activity);
    }
  }

  private final class LeadOppFiltersActivitySubcomponentImpl implements ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent {
    private LeadOppFiltersActivitySubcomponentImpl(LeadOppFiltersActivity activity) {

    }

    @Override
    public void inject(LeadOppFiltersActivity activity) {
      injectLeadOppFiltersActivity(activity);
    }

    /**
     * The lead and opportunity filters activity is filled through the form-activity members
     * injector.
     */
    private LeadOppFiltersActivity injectLeadOppFiltersActivity(LeadOppFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LeadOppFiltersActivitySubcomponentFactory implements ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LeadOppFiltersActivity.LeadOppFiltersActivitySubcomponent create(LeadOppFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeadOppFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomerFiltersActivitySubcomponentImpl implements ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent {
    private CustomerFiltersActivitySubcomponentImpl(CustomerFiltersActivity activity) {

    }

    @Override
    public void inject(CustomerFiltersActivity activity) {
      injectCustomerFiltersActivity(activity);
    }

    /**
     * The customer filters activity receives the service and the helper.
     */
    private CustomerFiltersActivity injectCustomerFiltersActivity(CustomerFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class CustomerFiltersActivitySubcomponentFactory implements ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_Customerfilter.CustomerFiltersActivitySubcomponent create(CustomerFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class IssueFiltersActivitySubcomponentImpl implements ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent {
    private IssueFiltersActivitySubcomponentImpl(IssueFiltersActivity activity) {

    }

    @Override
    public void inject(IssueFiltersActivity activity) {
      injectIssueFiltersActivity(activity);
    }

    /**
     * The issue filters activity gets the standard form pair.
     */
    private IssueFiltersActivity injectIssueFiltersActivity(IssueFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class IssueFiltersActivitySubcomponentFactory implements ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddInstabugReportIssueFiltersActivity.IssueFiltersActivitySubcomponent create(IssueFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IssueFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class EquipmentFiltersActivitySubcomponentImpl implements ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent {
    private EquipmentFiltersActivitySubcomponentImpl(EquipmentFiltersActivity activity) {

    }

    @Override
    public void inject(EquipmentFiltersActivity activity) {
      injectEquipmentFiltersActivity(activity);
    }

    /**
     * The equipment filters activity gets the service and the helper.
     */
    private EquipmentFiltersActivity injectEquipmentFiltersActivity(EquipmentFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class EquipmentFiltersActivitySubcomponentFactory implements ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEquipmentFiltersActivity.EquipmentFiltersActivitySubcomponent create(EquipmentFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EquipmentFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class AddProductGroupPartsServiceFormFormActivitySubcomponentImpl implements ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent {
    private AddProductGroupPartsServiceFormFormActivitySubcomponentImpl(AddProductGroupPartsServiceFormFormActivity activity) {

    }

    @Override
    public void inject(AddProductGroupPartsServiceFormFormActivity activity) {
      injectAddProductGroupPartsServiceFormFormActivity(activity);
    }

    /**
     * The parts and service product group form receives the service and the helper like the other
     * product group forms.
     */
    private AddProductGroupPartsServiceFormFormActivity injectAddProductGroupPartsServiceFormFormActivity(
        AddProductGroupPartsServiceFormFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupPartsServiceFormFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent create(
        AddProductGroupPartsServiceFormFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupPartsServiceFormFormActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomerRentalListFragmentSubcomponentImpl implements ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent {
    private CustomerRentalListFragmentSubcomponentImpl(CustomerRentalListFragment fragment) {

    }

    @Override
    public void inject(CustomerRentalListFragment fragment) {
      injectCustomerRentalListFragment(fragment);
    }

    /**
     * The customer rental list gets only the service through the list-fragment members injector,
     * although an activity module declares its subcomponent.
     */
    private CustomerRentalListFragment injectCustomerRentalListFragment(CustomerRentalListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerRentalListFragmentSubcomponentFactory implements ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerRentalListActivity.CustomerRentalListFragmentSubcomponent create(CustomerRentalListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerRentalListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerEquipmentListFragmentSubcomponentImpl implements ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent {
    private CustomerEquipmentListFragmentSubcomponentImpl(CustomerEquipmentListFragment fragment) {

    }

    @Override
    public void inject(CustomerEquipmentListFragment fragment) {
      injectCustomerEquipmentListFragment(fragment);
    }

    /**
     * The customer equipment list is filled the same way: the service only.
     */
    private CustomerEquipmentListFragment injectCustomerEquipmentListFragment(CustomerEquipmentListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerEquipmentListFragmentSubcomponentFactory implements ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerEquipmentListActivity.CustomerEquipmentListFragmentSubcomponent create(CustomerEquipmentListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerEquipmentListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomerAttachmentListFragmentSubcomponentImpl implements ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent {
    private CustomerAttachmentListFragmentSubcomponentImpl(CustomerAttachmentListFragment fragment) {

    }

    @Override
    public void inject(CustomerAttachmentListFragment fragment) {
      injectCustomerAttachmentListFragment(fragment);
    }

    /**
     * The customer attachment list gets the service only, matching its rental and equipment
     * siblings.
     */
    private CustomerAttachmentListFragment injectCustomerAttachmentListFragment(CustomerAttachmentListFragment instance) {
      SalesLinkListFragment_MembersInjector.injectService(instance, getSalesLinkService());
      return instance;
    }
  }

  private final class CustomerAttachmentListFragmentSubcomponentFactory implements ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerAttachementsListActivity.CustomerAttachmentListFragmentSubcomponent create(CustomerAttachmentListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerAttachmentListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddProductGroupSalesFormActivitySubcomponentImpl implements ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent {
    private AddProductGroupSalesFormActivitySubcomponentImpl(AddProductGroupSalesFormActivity activity) {

    }

    @Override
    public void inject(AddProductGroupSalesFormActivity activity) {
      injectAddProductGroupSalesFormActivity(activity);
    }

    /**
     * The product group sales form receives the service and the helper.
     */
    private AddProductGroupSalesFormActivity injectAddProductGroupSalesFormActivity(
        AddProductGroupSalesFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupSalesFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent create(
        AddProductGroupSalesFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupSalesFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddProductGroupRentFormActivitySubcomponentImpl implements
      ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent {
    private AddProductGroupRentFormActivitySubcomponentImpl(
        AddProductGroupRentFormActivity activity) {
    }

    @Override
    public void inject(AddProductGroupRentFormActivity activity) {
      injectAddProductGroupRentFormActivity(activity);
    }

    /**
     * The product group rent form gets the standard form pair.
     */
    private AddProductGroupRentFormActivity injectAddProductGroupRentFormActivity(
        AddProductGroupRentFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupRentFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent create(AddProductGroupRentFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupRentFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddProductGroupFormActivitySubcomponentImpl implements
      ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent {
    private AddProductGroupFormActivitySubcomponentImpl(AddProductGroupFormActivity activity) {
    }

    @Override
    public void inject(AddProductGroupFormActivity activity) {
      injectAddProductGroupFormActivity(activity);
    }

    /**
     * The product group form is filled with the service and the helper.
     */
    private AddProductGroupFormActivity injectAddProductGroupFormActivity(
        AddProductGroupFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddProductGroupFormActivitySubcomponentFactory implements ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent create(AddProductGroupFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProductGroupFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddLeadOppFormActivitySubcomponentImpl implements
      ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent {
    private AddLeadOppFormActivitySubcomponentImpl(AddLeadOppFormActivity activity) {
    }

    @Override
    public void inject(AddLeadOppFormActivity activity) {
      injectAddLeadOppFormActivity(activity);
    }

    /**
     * The lead and opportunity form receives the service and the helper.
     */
    private AddLeadOppFormActivity injectAddLeadOppFormActivity(AddLeadOppFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddLeadOppFormActivitySubcomponentFactory implements ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent create(AddLeadOppFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddLeadOppFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddIssueFormActivitySubcomponentImpl implements
      ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent {
    private AddIssueFormActivitySubcomponentImpl(AddIssueFormActivity activity) {
    }

    @Override
    public void inject(AddIssueFormActivity activity) {
      injectAddIssueFormActivity(activity);
    }

    /**
     * The issue form gets the standard form pair.
     */
    private AddIssueFormActivity injectAddIssueFormActivity(AddIssueFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddIssueFormActivitySubcomponentFactory implements ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent create(AddIssueFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddIssueFormActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoViewActivitySubcomponentImpl implements ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent {
    private PhotoViewActivitySubcomponentImpl(PhotoViewActivity activity) {
    }

    @Override
    public void inject(PhotoViewActivity activity) {
      injectPhotoViewActivity(activity);
    }

    /**
     * Writes only the model factory. That factory's map holds the PhotoViewModel provider, which
     * is built from salesLinkServiceProvider and resourcesProvider rather than
     * getSalesLinkService().
     */
    private PhotoViewActivity injectPhotoViewActivity(PhotoViewActivity instance) {
      // viewModelFactoryProvider is a DoubleCheck, so this is the same ViewModelFactory object
      // LoginActivity receives.
      PhotoViewActivity_MembersInjector.injectModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhotoViewActivitySubcomponentFactory implements ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddPhotoViewActivity.PhotoViewActivitySubcomponent create(PhotoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoViewActivitySubcomponentImpl(activity);
    }
  }

  private final class AddActivityFormActivitySubcomponentImpl implements
      ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent {
    private AddActivityFormActivitySubcomponentImpl(AddActivityFormActivity activity) {
    }

    @Override
    public void inject(AddActivityFormActivity activity) {
      injectAddActivityFormActivity(activity);
    }

    /**
     * The add-activity form is filled through the form-activity members injector with the service
     * and the helper.
     */
    private AddActivityFormActivity injectAddActivityFormActivity(
        AddActivityFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddActivityFormActivitySubcomponentFactory implements ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent create(AddActivityFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddActivityFormActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectActivitySubcomponentImpl implements ActivityModule_AddSelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivity activity) {
    }

    /**
     * Writes nothing into SelectActivity.
     */
    @Override
    public void inject(SelectActivity activity) {
    }
  }

  private final class SelectActivitySubcomponentFactory implements ActivityModule_AddSelectActivity.SelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddSelectActivity.SelectActivitySubcomponent create(SelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectActivitySubcomponentImpl(activity);
    }
  }

  private final class FormActivitySubcomponentImpl implements ActivityModule_AddFormActivity.FormActivitySubcomponent {
    private FormActivitySubcomponentImpl(FormActivity activity) {
    }

    /**
     * Writes nothing into FormActivity; its factory exists so that a request to inject it finds a
     * map entry.
     */
    @Override
    public void inject(FormActivity activity) {
    }
  }

  private final class FormActivitySubcomponentFactory implements ActivityModule_AddFormActivity.FormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddFormActivity.FormActivitySubcomponent create(FormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FormActivitySubcomponentImpl(activity);
    }
  }

  private final class ActivityFiltersActivitySubcomponentImpl implements
      ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent {
    private ActivityFiltersActivitySubcomponentImpl(ActivityFiltersActivity activity) {
    }

    @Override
    public void inject(ActivityFiltersActivity activity) {
      injectActivityFiltersActivity(activity);
    }

    /**
     * The activity filters activity receives the service and the helper.
     */
    private ActivityFiltersActivity injectActivityFiltersActivity(
        ActivityFiltersActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ActivityFiltersActivitySubcomponentFactory implements ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent create(ActivityFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityFiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomSelectActivitySubcomponentImpl implements
      ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent {
    private CustomSelectActivitySubcomponentImpl(CustomSelectActivity activity) {
    }

    /**
     * Writes nothing into CustomSelectActivity.
     */
    @Override
    public void inject(CustomSelectActivity activity) {
    }
  }

  private final class CustomSelectActivitySubcomponentFactory implements ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomSelectActivity.CustomSelectActivitySubcomponent create(CustomSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomSelectActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCustomerFormActivitySubcomponentImpl implements
      ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent {
    private AddCustomerFormActivitySubcomponentImpl(AddCustomerFormActivity activity) {
    }

    @Override
    public void inject(AddCustomerFormActivity activity) {
      injectAddCustomerFormActivity(activity);
    }

    /**
     * The add-customer form gets the standard form pair.
     */
    private AddCustomerFormActivity injectAddCustomerFormActivity(
        AddCustomerFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddCustomerFormActivitySubcomponentFactory implements ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent create(AddCustomerFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCustomerFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddContactFormActivitySubcomponentImpl implements
      ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent {
    private AddContactFormActivitySubcomponentImpl(AddContactFormActivity activity) {
    }

    @Override
    public void inject(AddContactFormActivity activity) {
      injectAddContactFormActivity(activity);
    }

    /**
     * The add-contact form receives the service and the helper.
     */
    private AddContactFormActivity injectAddContactFormActivity(
        AddContactFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddContactFormActivitySubcomponentFactory implements ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent create(AddContactFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddContactFormActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Writes the model factory and then the preferences helper, both from DoubleCheck providers.
     * The helper written here is therefore the same object held by any LoginViewModel built
     * through that factory.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Writes nothing into MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangeOppToWonFormActivitySubcomponentImpl implements
      ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent {
    private ChangeOppToWonFormActivitySubcomponentImpl(ChangeOppToWonFormActivity activity) {
    }

    @Override
    public void inject(ChangeOppToWonFormActivity activity) {
      injectChangeOppToWonFormActivity(activity);
    }

    /**
     * The change-to-won form is filled with the service and the helper.
     */
    private ChangeOppToWonFormActivity injectChangeOppToWonFormActivity(
        ChangeOppToWonFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class ChangeOppToWonFormActivitySubcomponentFactory implements ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeOppToWonFormActivity.ChangeOppToWonFormActivitySubcomponent create(ChangeOppToWonFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangeOppToWonFormActivitySubcomponentImpl(activity);
    }
  }

  private final class AddEditCompetitorFormActivitySubcomponentImpl implements
      ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent {
    private AddEditCompetitorFormActivitySubcomponentImpl(AddEditCompetitorFormActivity activity) {
    }

    @Override
    public void inject(AddEditCompetitorFormActivity activity) {
      injectAddEditCompetitorFormActivity(activity);
    }

    /**
     * The add and edit competitor form receives the standard form pair: a service from a new
     * module call and the component-wide helper.
     */
    private AddEditCompetitorFormActivity injectAddEditCompetitorFormActivity(
        AddEditCompetitorFormActivity instance) {
      SalesLinkFormActivity_MembersInjector.injectService(instance, getSalesLinkService());
      SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
      return instance;
    }
  }

  private final class AddEditCompetitorFormActivitySubcomponentFactory implements ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent create(AddEditCompetitorFormActivity activity) {
      // As in every factory here, a null activity fails this check, and no subcomponent is created
      // for it.
      Preconditions.checkNotNull(activity);
      return new AddEditCompetitorFormActivitySubcomponentImpl(activity);
    }
  }
}
