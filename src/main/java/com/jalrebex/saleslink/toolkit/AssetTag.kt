package com.jalrebex.saleslink.toolkit

/**
 * icon is a drawable resource id shown at the start of the tag text.
 */
data class AssetTag(val text:String, val icon: Int)
