/*
 * Groups the mobile configuration sections, such as activities, contacts and inventory, into one
 * Java-serialisable object. Its properties have private setters and start null. PARActivityUtils
 * reads par0 from it, and influencerPARType derives a typed value from the numeric influencerPAR.
 */
package com.jalrebex.saleslink.data.api

import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Activities
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.App
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Contacts
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Customers
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Inventory
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Issues
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.Opportunities
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.WinningSection
import com.jalrebex.saleslink.data.api.model.PARObject

import java.io.Serializable

class MobileConfigKeyFromGlobalConfig : Serializable {
    var activities: Activities? = null
        private set
    var app: App? = null
        private set
    var compatibilityCodeDependency: Int? = null
        private set
    var contacts: Contacts? = null
        private set
    var customers: Customers? = null
        private set
    var equipmentAddEdit: EquipmentAddEdit? = null
        private set
    var followupActivityDefaultValue: Int? = null
        private set
    var inventory: Inventory? = null
        private set
    var issues: Issues? = null
        private set
    var opportunities: Opportunities? = null
        private set
    /**
     * Digits plus a letter code, such as "3m"; calculatePAR0Date splits and applies it, and
     * PARActivityUtils falls back to a one-step advance when it is null or empty.
     */
    var par0: String? = null
        private set
    var showDealerModel: String? = null
        private set
    var winningSection: WinningSection? = null
        private set
    var influencerPAR: Int? = null
        private set
    /**
     * Recomputed on every read rather than stored; null whenever influencerPAR is null, otherwise
     * whatever PARObject.PARType.fromInt returns for it.
     */
    val influencerPARType: PARObject.PARType?
        get() {
            var parTypeObj: PARObject.PARType? = null
            if (influencerPAR != null) {
                parTypeObj = PARObject.PARType.fromInt(
                    influencerPAR!!
                )
            }
            return parTypeObj
        }
}
