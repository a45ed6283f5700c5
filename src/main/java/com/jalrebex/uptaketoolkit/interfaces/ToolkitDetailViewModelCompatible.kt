/*
 * Adds turning source data into the one object whose detail layout is then built.
 */
package com.jalrebex.uptaketoolkit.interfaces

interface ToolkitDetailViewModelCompatible<DataSourceType, DetailObjectType> :
    ToolkitSimpleDetailViewModelCompatible<DetailObjectType> {

    fun dataFrom(sourceData: DataSourceType) : DetailObjectType
}
