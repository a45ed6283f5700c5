/*
 * Models one lead or opportunity row parsed by Gson and adapts it to AssetRowCompatible, whose
 * overrides choose the title, subtitle, pills and tags a row shows. The only constructor takes
 * customerNo and division, so Gson has no no-argument constructor to call. It therefore allocates
 * the object without running initializers. The defaults written below hold only for instances
 * built in code: for example, an absent OppNo key leaves null, not 0. Every display value is
 * rebuilt on each read from the current fields.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.data.util.LeadOppUtils
import com.jalrebex.saleslink.toolkit.AssetPill
import com.jalrebex.saleslink.toolkit.AssetRowCompatible
import com.jalrebex.saleslink.toolkit.AssetTag

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LeadOpportunity(

    @SerializedName("CustomerNo")
    @get:JvmName("getCustomerNo")
    var customerNo: String,

    @SerializedName("DivisionNo")
    @get:JvmName("getDivision")
    var division: String

) : Serializable, AssetRowCompatible {

    @SerializedName("OppNo")
    @get:JvmName("getOppNo")
    var oppNo: Int? = 0

    @SerializedName("CustomerName")
    @get:JvmName("getCustomerName")
    var customerName: String? = null

    @SerializedName("SystemID")
    @get:JvmName("getSystemId")
    var systemId: Int = 0

    @SerializedName("DivisionName")
    @get:JvmName("getDivisionName")
    var divisionName: String? = null

    @SerializedName("OppTypeID")
    @get:JvmName("getOppTypeId")
    var oppTypeId: Int = 0

    @SerializedName("OppTypeDesc")
    @get:JvmName("getOppTypeDesc")
    var oppTypeDesc: String? = null

    @SerializedName("Phone")
    @get:JvmName("getPhone")
    var phone: String? = null

    @SerializedName("BranchNo")
    @get:JvmName("getBranchNo")
    var branchNo: String? = null

    @SerializedName("Email")
    @get:JvmName("getEmail")
    var email: String? = null

    @SerializedName("OppDescription")
    @get:JvmName("getOppDescription")
    var oppDescription: String? = null

    @SerializedName("OppSourceID")
    @get:JvmName("getOppSourceId")
    var oppSourceId: Int? = null

    @SerializedName("OppSourceDesc")
    @get:JvmName("getOppSourceDesc")
    var oppSourceDesc: String? = null

    @SerializedName("CampaignName")
    @get:JvmName("getCampaignName")
    var campaignName: String? = null

    @SerializedName("ProbabilityOfClosingDesc")
    @get:JvmName("getProbabilityDesc")
    var probabilityDesc: String? = null

    @SerializedName("ProbabilityOfClosing")
    @get:JvmName("getProbabilityOfClosing")
    var probabilityOfClosing: Int? = null

    @SerializedName("OwnerXUID")
    @get:JvmName("getOwnerXUId")
    var ownerXUId: Int? = 0

    @SerializedName("OwnerFullName")
    @get:JvmName("getOwnerFullName")
    var ownerFullName: String? = null

    @SerializedName("StageID")
    @get:JvmName("getStageId")
    var stageId: Int = 0

    @SerializedName("Stage")
    @get:JvmName("getStageName")
    var stageName: String? = null

    @SerializedName("UrgentFlag")
    @get:JvmName("getUrgentFlag")
    var urgentFlag: Int = 0

    @SerializedName("EnterDate")
    @get:JvmName("getEnterDate")
    var enterDate: Date? = null

    @SerializedName("CustomerAssignedToMeInd")
    @get:JvmName("getCustomerAssignedToMeInd")
    var customerAssignedToMeInd: Int = 0

    @SerializedName("CustomerContactName")
    @get:JvmName("getCustomerContactName")
    var customerContactName: String? = null

    @SerializedName("ProductGroupItemsLength")
    @get:JvmName("getProductGroupItemsLength")
    var productGroupItemsLength: Int? = 0

    @SerializedName("ProductGroupItemsLengthValue")
    @get:JvmName("getProductGroupItemsLengthValue")
    var productGroupItemsLengthValue: String? = null

    @SerializedName("Address")
    @get:JvmName("getAddress")
    var address: String? = null

    @SerializedName("City")
    @get:JvmName("getCity")
    var city: String? = null

    @SerializedName("ProvinceState")
    @get:JvmName("getProvinceState")
    var provinceState: String? = null

    @SerializedName("PostalCode")
    @get:JvmName("getPostalCode")
    var postalCode: String? = null

    @SerializedName("Country")
    @get:JvmName("getCountry")
    var country: String? = null

    @SerializedName("PSETypeID")
    @get:JvmName("getPseTypeId")
    var pseTypeId: Int? = 0

    @SerializedName("PSETypeDesc")
    @get:JvmName("getPseTypeDesc")
    var pseTypeDesc: String? = null

    @SerializedName("ExternalReferenceNo")
    @get:JvmName("getExternalReferenceNo")
    var externalReferenceNo: String? = null

    @SerializedName("ContactID")
    @get:JvmName("getContactId")
    var contactId: Int? = 0

    @SerializedName("EstimateRevenue")
    @get:JvmName("getEstimateRevenue")
    var estimateRevenue: Float? = null

    @SerializedName("DeliveryYear")
    @get:JvmName("getDeliveryYear")
    var deliveryYear: Int? = null

    @SerializedName("DeliveryMonth")
    @get:JvmName("getDeliveryMonth")
    var deliveryMonth: Int? = null

    @SerializedName("EstOrderYear")
    @get:JvmName("getEstOrderYear")
    var estOrderYear: Int? = null

    @SerializedName("EstOrderMonth")
    @get:JvmName("getEstOrderMonth")
    var estOrderMonth: Int? = null

    @SerializedName("Comment")
    @get:JvmName("getComment")
    var comment: String? = null

    @SerializedName("ClassificationID")
    @get:JvmName("getClassificationId")
    var classificationId: Int? = null

    @SerializedName("ClassificationDesc")
    @get:JvmName("getClassificationDesc")
    var classificationDesc: String? = null

    @SerializedName("CatManufacturerCode")
    @get:JvmName("getCatManufacturerCode")
    var catManufacturerCode: String? = null

    /**
     * The four values are distinct powers of two (1, 2, 4, 8), so any set of them can be OR-ed
     * into one Int without overlap. They are plain vals, not const, so Java reads them through
     * Companion getters.
     */
    companion object {

        val TYPE_SALES = 1
        val TYPE_RENT = 2
        val TYPE_PARTS = 4
        val TYPE_SERVICE = 8
    }

    /**
     * The asset overrides pass contact name and opp number straight through. The title is
     * customerName and the subtitle is oppSourceDesc, each null when its field is.
     */
    override val assetCustomerContactName: String? get() {
        return this.customerContactName
    }

    override val assetOppNo: Int? get() {
        return this.oppNo
    }

    override val assetTitle: String?
        get() {
            return this.customerName
        }

    override val assetSubtitle: String?
        get() {
            return this.oppSourceDesc
        }

    /**
     * Returns two pills in fixed order, stage then type, with an empty label substituted for a
     * null name. The stage colour comes from ColorUtils.colorFrom applied to the raw, possibly
     * null stageName. Only the type pill sets isColorRes.
     */
    override val assetPills: List<AssetPill>
        get() {
            return listOf(AssetPill(this.stageName ?: "", ColorUtils.colorFrom(stageName)),
                AssetPill(this.oppTypeDesc ?: "",
                        LeadOppUtils.getTypeColor(this.oppTypeId), isColorRes = true))
        }

    /**
     * A string template prints null as the text null, so a null oppNo shows that word beside the
     * handshake icon.
     */
    override val assetTagsSecondRow: List<AssetTag>
        get() {
            return listOf(AssetTag("$oppNo", R.drawable.ic_icons8_handshake_for_lost))
        }

    /**
     * Returns three tags in fixed order: product length, estimated revenue and delivery month.
     * Each falls back to fixed text when its data is missing.
     */
    override val assetTags: List<AssetTag>
        get() {

            // A value of 0 is still formatted by CurrencyHelper. Only a null estimateRevenue gives
            // No Revenue.
            val rev = this.estimateRevenue?.let { rev ->
                "Est. ${CurrencyHelper.currencyFormatter(rev)}"
            } ?: "No Revenue"
            val length =
                    this.productGroupItemsLengthValue ?: "Unknown"

            // Both year and month are required: if either is null, the tag reads No Date. The
            // explicit this.deliveryMonth reads the Int field, not the local String being built.
            val deliveryMonth = this.deliveryYear?.let { year ->
                this.deliveryMonth?.let { month ->
                    val deliveryMonthCal = Calendar.getInstance()
                    // The day is pinned to 1 so the current day of the month cannot overflow. On
                    // the 31st, for example, setting February without this line would resolve to a
                    // day in March.
                    deliveryMonthCal.set(Calendar.DAY_OF_MONTH, 1)
                    deliveryMonthCal.set(Calendar.YEAR, year)
                    // The server month is 1-based and Calendar months are 0-based, so month 3
                    // becomes Calendar 2. Calendar is lenient by default, so a month of 0 or 13
                    // rolls into the previous or next year instead of failing.
                    deliveryMonthCal.set(Calendar.MONTH, month - 1)
                    // Locale.US keeps the abbreviation in English whatever the device language.
                    // Year 2024 with month 3 prints as Mar. 2024, with the dot taken literally
                    // from the pattern.
                    val format = SimpleDateFormat("MMM. yyyy", Locale.US)
                    format.format(deliveryMonthCal.time)
                }
            } ?: "No Date"

            return listOf(AssetTag(length, R.drawable.ic_icons8_warehouse),
                AssetTag(rev, R.drawable.ic_icons8_estimates),
                AssetTag(deliveryMonth, R.drawable.ic_icons8_calendar))
        }
}
