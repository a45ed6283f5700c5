package com.jalrebex.saleslink.toolkit

/**
 * Null lists and an empty list both leave the matching container empty.
 */
interface AssetRowCompatible {
    /// The value that goes in the "title" field on the asset row
    val assetTitle: String?
    /// The value that goes in the "subtitle" field on the asset row
    val assetSubtitle: String?
    /**
     * When null the contact line is hidden on the row.
     */
    val assetCustomerContactName: String?

    /// An optional array of AssetPill definitions that will be shown on the row
    val assetPills: List<AssetPill>?

    /// An optional array of AssetTag definitions that will be shown on the row
    val assetTags: List<AssetTag>?

    /// An optional array of AssetTag definitions that will be shown on the second row of the asset row
    val assetTagsSecondRow: List<AssetTag>?

    val assetOppNo: Int?
}
