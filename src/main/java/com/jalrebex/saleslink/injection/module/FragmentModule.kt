/*
 * Registers each listed fragment class with Dagger's Android injection so that its injected fields
 * can be filled in after the framework creates it. For every abstract method, Dagger generates a
 * subcomponent and puts a factory for it into a map keyed by the method's return type. When a
 * fragment asks to be injected, the dispatching injector finds the factory by the fragment's
 * runtime class, builds the subcomponent and injects the instance. These subcomponents are
 * children of whichever component installs this module, so fragments see that component's
 * bindings. All of this is read at compile time, and nothing here runs by itself.
 */
package com.jalrebex.saleslink.injection.module

import com.jalrebex.saleslink.data.util.SalesLinkSimpleFragment
import com.jalrebex.saleslink.ui.activity.ActivityDetailFragment
import com.jalrebex.saleslink.ui.activity.ActivityListFragment
import com.jalrebex.saleslink.ui.activity.ClosedActivityListFragment
import com.jalrebex.saleslink.ui.activity.ClosedActivityListMonthsFragment
import com.jalrebex.saleslink.ui.activity.pickers.ActivityUserPickerFragment
import com.jalrebex.saleslink.ui.customer.ARSummaryFragment
import com.jalrebex.saleslink.ui.customer.AllCustomersListFragment
import com.jalrebex.saleslink.ui.customer.ContactDetailFragment
import com.jalrebex.saleslink.ui.customer.ContactListFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.customer.LostSaleDetailFragment
import com.jalrebex.saleslink.ui.customer.RevenueDetailFragment
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeClusterMapPinList
import com.jalrebex.saleslink.ui.customer.aroundMe.AroundMeFragment
import com.jalrebex.saleslink.ui.customer.children.RevenueListFragment
import com.jalrebex.saleslink.ui.customer.children.SalesTeamListFragment
import com.jalrebex.saleslink.ui.equipment.AttachmentsAssetListFragment
import com.jalrebex.saleslink.ui.equipment.AttachmentsFamilyListFragment
import com.jalrebex.saleslink.ui.equipment.AttachmentsModelListFragment
import com.jalrebex.saleslink.ui.equipment.EquipmentAssetListFragment
import com.jalrebex.saleslink.ui.equipment.EquipmentFamilyListFragment
import com.jalrebex.saleslink.ui.equipment.EquipmentModelListFragment
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.saleslink.ui.equipment.ReservationDetailFragment
import com.jalrebex.saleslink.ui.equipment.children.ConfigurationListFragment
import com.jalrebex.saleslink.ui.equipment.children.PhotoListFragment
import com.jalrebex.saleslink.ui.equipment.children.ServiceLetterListFragment
import com.jalrebex.saleslink.ui.equipment.children.WarrantyListFragment
import com.jalrebex.saleslink.ui.forms.select.SalesRepSelectFragment
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepConfigurationFragment
import com.jalrebex.saleslink.ui.impersonation.ui.replist.RepListFragment
import com.jalrebex.saleslink.ui.issue.IssueDetailFragment
import com.jalrebex.saleslink.ui.issue.IssueListFragment
import com.jalrebex.saleslink.ui.leadOpp.LeadOppDetailFragment
import com.jalrebex.saleslink.ui.leadOpp.LeadOppListFragment
import com.jalrebex.saleslink.ui.leadOpp.children.FileListFragment
import com.jalrebex.saleslink.ui.leadOpp.children.NoteListFragment
import com.jalrebex.saleslink.ui.leadOpp.children.ProductGroupListFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.CountyPickerFragment
import com.jalrebex.saleslink.ui.leadOpp.competitor.pickers.ModelPickerFragment
import com.jalrebex.saleslink.ui.productgroup.ProductGroupDetailFragment
import com.jalrebex.saleslink.ui.productgroup.alternate.AlternateProductDetailFragment
import com.jalrebex.saleslink.ui.productgroup.children.AlternateProductListFragment
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorDetailFragment
import com.jalrebex.saleslink.ui.productgroup.children.CompetitorListFragment
import com.jalrebex.saleslink.ui.productgroup.children.TradeInDetailFragment
import com.jalrebex.saleslink.ui.productgroup.children.TradeInListFragment
import com.jalrebex.saleslink.ui.sales.AllLostSalesListFragment
import com.jalrebex.saleslink.ui.sales.pickers.CountryPickerFragment
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionDetailFragment
import com.jalrebex.saleslink.ui.suggestions.CustomerSuggestionListFragment
import com.jalrebex.saleslink.ui.tabs.ScheduleTabFragment
import com.jalrebex.saleslink.ui.tabs.SettingsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and never instantiated. Dagger only reads its method declarations, and
 * they take effect only in a component that lists this module.
 */
@Module
abstract class FragmentModule {

    /* Tab Fragments */
    @ContributesAndroidInjector
    abstract fun contributeScheduleTabFragment(): ScheduleTabFragment

    /**
     * Dagger uses only the return type as the map key. The method name only shapes the generated
     * subcomponent's class name.
     */
    @ContributesAndroidInjector
    abstract fun contributeIssueListFragment(): IssueListFragment

    /**
     * Each contribution must be abstract, take no parameters and return a concrete fragment type,
     * or annotation processing fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    /* ActivityFragments */

    @ContributesAndroidInjector
    abstract fun contributeActivityDetailFragment(): ActivityDetailFragment

    /**
     * Registration alone injects nothing. The fragment still has to request injection, normally
     * when it attaches, before it touches any injected field.
     */
    @ContributesAndroidInjector
    abstract fun activityUserPickerFragment(): ActivityUserPickerFragment

    /* CustomerFragments */

    @ContributesAndroidInjector
    abstract fun contributeCustomerDetailFragment(): CustomerDetailFragment

    /**
     * The annotation lists no modules, so this subcomponent adds no bindings of its own and can
     * inject only what its parent component provides.
     */
    @ContributesAndroidInjector
    abstract fun allCustomersListFragmentFragment(): AllCustomersListFragment

    /**
     * No scope annotation is given, so the generated subcomponent is unscoped.
     */
    @ContributesAndroidInjector
    abstract fun revenueDetailFragment(): RevenueDetailFragment

    /**
     * Listing the same fragment class under two methods gives a duplicate map key, which Dagger
     * rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contactDetailFragment(): ContactDetailFragment

    @ContributesAndroidInjector
    abstract fun allContactsListFragment(): ContactListFragment

    /**
     * The method name matches the class name. Kotlin allows this, and Dagger treats it as an
     * ordinary method name, not a constructor.
     */
    @ContributesAndroidInjector
    abstract fun ARSummaryFragment(): ARSummaryFragment

    /**
     * Child list fragments shown inside a detail screen find their injector the same way, by their
     * own class.
     */
    @ContributesAndroidInjector
    abstract fun revenueListFragment(): RevenueListFragment

    @ContributesAndroidInjector
    abstract fun lostSaleDetailFragment(): LostSaleDetailFragment

    @ContributesAndroidInjector
    abstract fun salesTeamListFragment(): SalesTeamListFragment

    @ContributesAndroidInjector
    abstract fun aroundMeFragment(): AroundMeFragment?

    @ContributesAndroidInjector
    abstract fun AroundMeClusterMapPinList(): AroundMeClusterMapPinList?

    /* ClosedActivityFragments */

    @ContributesAndroidInjector
    abstract fun contributeClosedActivityListFragment(): ClosedActivityListFragment

    /**
     * A subcomponent is built for each injection request, so a re-created fragment gets new
     * instances of any unscoped types it injects.
     */
    @ContributesAndroidInjector
    abstract fun contributeClosedActivityListMonthFragment(): ClosedActivityListMonthsFragment

    /*Opp & Lead Fragments */

    @ContributesAndroidInjector
    abstract fun leadOppListFragment(): LeadOppListFragment

    /**
     * A fragment missing from this module fails at runtime when it asks to be injected, because no
     * factory is found for its class.
     */
    @ContributesAndroidInjector
    abstract fun leadOppDetailFragment(): LeadOppDetailFragment

    @ContributesAndroidInjector
    abstract fun leadOppProductGroupList(): ProductGroupListFragment

    @ContributesAndroidInjector
    abstract fun leadOppNoteListFragment(): NoteListFragment

    /**
     * ActivityListFragment is registered once here. That single entry serves every screen that
     * hosts it, whatever group it is listed under.
     */
    @ContributesAndroidInjector
    abstract fun leadOppActivityList(): ActivityListFragment

    @ContributesAndroidInjector
    abstract fun leadOppFileListFragment(): FileListFragment

    /* Location Picker Fragments */
    @ContributesAndroidInjector
    abstract fun modelPickerFragment(): ModelPickerFragment

    @ContributesAndroidInjector
    abstract fun CountyPickerFragment(): CountyPickerFragment

    /**
     * CountryPickerFragment and CountyPickerFragment are different classes with separate keys, so
     * each needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun CountryPickerFragment(): CountryPickerFragment

    /* ProductGroup Fragments */

    @ContributesAndroidInjector
    abstract fun productGroupDetailFragment(): ProductGroupDetailFragment

    @ContributesAndroidInjector
    abstract fun tradeInListFragment(): TradeInListFragment

    @ContributesAndroidInjector
    abstract fun tradeInDetailFragment(): TradeInDetailFragment

    @ContributesAndroidInjector
    abstract fun alternateProductListFragment(): AlternateProductListFragment

    @ContributesAndroidInjector
    abstract fun competitorListFragment(): CompetitorListFragment

    @ContributesAndroidInjector
    abstract fun competitorDetailFragment(): CompetitorDetailFragment

    /**
     * The method name differs from the return type. Only AlternateProductDetailFragment, the
     * return type, decides which fragment this entry serves.
     */
    @ContributesAndroidInjector
    abstract fun AlternateProductGroupDetailFragment(): AlternateProductDetailFragment

    /* CustomerSuggestionsFragments */

    @ContributesAndroidInjector
    abstract fun contributeCustomerSuggestionListFragment(): CustomerSuggestionListFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerSuggestionDetailFragment(): CustomerSuggestionDetailFragment

    /* EquipmentFragments */
    @ContributesAndroidInjector
    abstract fun equipmentFamilyListFragment(): EquipmentFamilyListFragment

    @ContributesAndroidInjector
    abstract fun equipmentModelListFragment(): EquipmentModelListFragment

    @ContributesAndroidInjector
    abstract fun equipmentAssetListFragment(): EquipmentAssetListFragment

    @ContributesAndroidInjector
    abstract fun inventoryDetailFragment(): InventoryDetailFragment

    /**
     * IssueDetailFragment sits among the equipment entries, but the order and grouping of methods
     * have no effect on the bindings.
     */
    @ContributesAndroidInjector
    abstract fun issueDetailFragment(): IssueDetailFragment

    @ContributesAndroidInjector
    abstract fun warrantyListFragment(): WarrantyListFragment

    @ContributesAndroidInjector
    abstract fun attachmentsFamilyListFragment(): AttachmentsFamilyListFragment

    @ContributesAndroidInjector
    abstract fun attachmentsModelListFragment(): AttachmentsModelListFragment

    @ContributesAndroidInjector
    abstract fun attachmentsAssetListFragment(): AttachmentsAssetListFragment

    @ContributesAndroidInjector
    abstract fun reservationDetailFragment(): ReservationDetailFragment

    @ContributesAndroidInjector
    abstract fun photoListFragment(): PhotoListFragment

    @ContributesAndroidInjector
    abstract fun configurationListFragment(): ConfigurationListFragment

    @ContributesAndroidInjector
    abstract fun serviceLetterListFragment(): ServiceLetterListFragment

    @ContributesAndroidInjector
    abstract fun lostSalesListFragment(): AllLostSalesListFragment

    @ContributesAndroidInjector
    abstract fun repListFragment(): RepListFragment

    @ContributesAndroidInjector
    abstract fun repConfigurationFragment(): RepConfigurationFragment

    /**
     * The lookup uses the instance's exact runtime class with no fallback to superclasses. A
     * subclass of SalesLinkSimpleFragment therefore needs its own entry to be injected.
     */
    @ContributesAndroidInjector
    abstract fun salesLinkSimpleFragment(): SalesLinkSimpleFragment

    /**
     * Registering another fragment takes one more method like this one, and nothing else in the
     * module changes.
     */
    @ContributesAndroidInjector
    abstract fun salesRepSelectFragment(): SalesRepSelectFragment
}
