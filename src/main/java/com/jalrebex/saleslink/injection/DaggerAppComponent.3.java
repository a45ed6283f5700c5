package com.jalrebex.saleslink.injection;

import com.jalrebex.dynamicforms.FormActivity;
import com.jalrebex.dynamicforms.SelectActivity;
import com.jalrebex.saleslink.data.util.SalesLinkSimpleFragment;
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
import com.jalrebex.saleslink.injection.module.ActivityModule_AddCustomerActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEditCompetitorRent;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddEquipmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddFileAttachmentFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddLostSaleForm;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddNotesFormActivity;
import com.jalrebex.saleslink.injection.module.ActivityModule_AddTradeIn;
import com.jalrebex.saleslink.injection.module.ActivityModule_AllLostSalesList;
import com.jalrebex.saleslink.injection.module.FragmentModule_ARSummaryFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ActivityUserPickerFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_ContributeActivityDetailFragment;
import com.jalrebex.saleslink.injection.module.FragmentModule_LeadOppActivityList;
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
import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies per-screen injectors: each activity or fragment class is paired with a provider of the
 * factory that builds its own subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a provider for one screen's subcomponent factory. The fields are not final
   * and have no initializer, so each is null until assigned. Anything that reads them, such as the
   * injector map below, must run only after they are set.
   */
  private Provider<ActivityModule_AddAddActivityFormActivity.AddActivityFormActivitySubcomponent.Factory> addActivityFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ActivityUserPickerActivity.ActivityUserPickerActivitySubcomponent.Factory> activityUserPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupFormActivity.AddAlternateProductFormActivitySubcomponent.Factory> addAlternateProductFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupRentFormActivity.AddAlternateProductRentFormActivitySubcomponent.Factory> addAlternateProductRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAlternateProductGroupSalesFormActivity.AddAlternateProductSalesFormActivitySubcomponent.Factory> addAlternateProductSalesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddContactActivity.AddContactFormActivitySubcomponent.Factory> addContactFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAttachmentFormActivity.AddCustomerAttachmentFormActivitySubcomponent.Factory> addCustomerAttachmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEquipmentFormActivity.AddCustomerEquipmentFormActivitySubcomponent.Factory> addCustomerEquipmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddCustomerActivity.AddCustomerFormActivitySubcomponent.Factory> addCustomerFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddEditCompetitorRent.AddEditCompetitorFormActivitySubcomponent.Factory> addEditCompetitorFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddFileAttachmentFormActivity.AddFileAttachmentFormActivitySubcomponent.Factory> addFileAttachmentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddIssueFormActivity.AddIssueFormActivitySubcomponent.Factory> addIssueFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddLeadOpportunityFormActivity.AddLeadOppFormActivitySubcomponent.Factory> addLeadOppFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddLostSaleForm.AddLostSaleFormActivitySubcomponent.Factory> addLostSaleFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddNotesFormActivity.AddNotesFormActivitySubcomponent.Factory> addNotesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupFormActivity.AddProductGroupFormActivitySubcomponent.Factory> addProductGroupFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupPartsServiceFormActivity.AddProductGroupPartsServiceFormFormActivitySubcomponent.Factory> addProductGroupPartsServiceFormFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupRentFormActivity.AddProductGroupRentFormActivitySubcomponent.Factory> addProductGroupRentFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddAddProductGroupSalesFormActivity.AddProductGroupSalesFormActivitySubcomponent.Factory> addProductGroupSalesFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AddTradeIn.AddTradeInFormActivitySubcomponent.Factory> addTradeInFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AllLostSalesList.AllLostSalesFilterSubcomponent.Factory> allLostSalesFilterSubcomponentFactoryProvider;

  /**
   * From here on, the factories are declared in FragmentModule types rather than ActivityModule
   * types. They serve fragment classes, and they go into the same map as the activity factories.
   */
  private Provider<FragmentModule_ARSummaryFragment.ARSummaryFragmentSubcomponent.Factory> aRSummaryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ActivityUserPickerFragment.ActivityUserPickerFragmentSubcomponent.Factory> activityUserPickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeActivityDetailFragment.ActivityDetailFragmentSubcomponent.Factory> activityDetailFragmentSubcomponentFactoryProvider;

  /**
   * The filters-activity factory comes from an ActivityModule type even though it sits among the
   * fragment entries. Field order here has no effect on lookup, because entries are found by key,
   * not by position.
   */
  private Provider<ActivityModule_AddActivityFiltersActivity.ActivityFiltersActivitySubcomponent.Factory> activityFiltersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LeadOppActivityList.ActivityListFragmentSubcomponent.Factory> activityListFragmentSubcomponentFactoryProvider;

  /**
   * Builds a new map from each screen class to the provider of its injector factory. The map reads
   * the provider fields at the moment it is built, so a field that is still unassigned would be
   * stored as a null value. Callers should build it only after the component has finished setting
   * its fields.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The 101 passed here is the expected number of entries and only presizes the builder. It does
    // not limit how many can be added. Keep it in step with the number of put calls below, so
    // adding or removing a screen also means updating this count.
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
}
