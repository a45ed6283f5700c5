/*
 * Holds the text and color for one pill on an asset row; isColorRes says whether color is a
 * resource id.
 */
package com.jalrebex.saleslink.toolkit

data class AssetPill(val text:String,
                     val color:Int,
                     val isColorRes:Boolean = false)
