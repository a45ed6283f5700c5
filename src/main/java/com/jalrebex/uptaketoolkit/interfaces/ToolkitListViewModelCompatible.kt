package com.jalrebex.uptaketoolkit.interfaces

/**
 * Adds conversion from a raw source type into list objects.
 */
interface ToolkitListViewModelCompatible<DataSourceType, ListObjectType> :
    ToolkitSimpleListViewModelCompatible<ListObjectType> {

    /** Ingests source data and returns internal data representation to be used to construct the
     *  list layout
     */
    fun dataFrom(sourceData: DataSourceType) : List<ListObjectType>
}
