/*
 * Tests two pieces of sign-in and configuration logic with plain JUnit and no Android runtime.
 * LoginUtils.checkVersion is checked against a fixed version boundary and against malformed input.
 * ConfigKeyMapping is checked as it turns a flat key/value list, parsed by Moshi, into the nested
 * mobile config.
 */
package com.jalrebex.saleslink.data

import com.jalrebex.saleslink.data.api.mobileKeyConfig.globalConfigMapping.ConfigKeyMapping
import com.jalrebex.saleslink.data.api.mobileKeyConfig.model.GlobalConfigurationResponseModel
import com.jalrebex.saleslink.data.login.LoginUtils
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginAndConfigTest {

    @Test
    fun appVersionMustReachTheMinimum() {
        // The asserted boundary is 2.1.32. It and every version below it, down to 1.9.99, return
        // true; 2.1.33, 2.2.0 and 3.0.0 return false.
        assertTrue(LoginUtils.checkVersion("2.1.32"))
        assertTrue(LoginUtils.checkVersion("2.1.30"))
        assertTrue(LoginUtils.checkVersion("1.9.99"))
        assertFalse(LoginUtils.checkVersion("2.1.33"))
        assertFalse(LoginUtils.checkVersion("2.2.0"))
        assertFalse(LoginUtils.checkVersion("3.0.0"))
        // Malformed input returns false rather than throwing, whether it has only two parts or a
        // part that is not a number.
        assertFalse("fewer than three parts", LoginUtils.checkVersion("2.1"))
        assertFalse("not a number", LoginUtils.checkVersion("2.x.1"))
    }

    @Test
    fun globalKeysBecomeTheNestedMobileConfig() {
        val response = Moshi.Builder().build().adapter(GlobalConfigurationResponseModel::class.java).fromJson(
            """{"appConfigList": [
                {"key": "DisableNewIssue", "value": "true"},
                {"key": "ShowIssueModule", "value": "false"},
                {"key": "ckSlCommon.AddActivitiy.PAR0.Value", "value": "3m"},
                {"key": "NotMapped", "value": "x"},
                {"key": "HideInventory", "value": null}]}"""
        )
        // Each entry lands in the field its key maps to. "true" and "false" become booleans, and
        // "3m" is kept as a string. The unmapped key is ignored without failing, and the null
        // value leaves inventory null.
        val config = ConfigKeyMapping.getFinalConfig(response)!!
        assertEquals(true, config.issues!!.addIssues!!.disabled)
        assertEquals(false, config.issues!!.enabled)
        assertEquals("3m", config.par0)
        assertNull(config.inventory)
    }
}
