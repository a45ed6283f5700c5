package com.jalrebex.uptaketoolkit.ViewModels

import androidx.lifecycle.ViewModel

import com.jalrebex.uptaketoolkit.interfaces.ToolkitDetailViewModelCompatible

/**
 * Base [ViewModel] for detail view models, to help with sharing some code.
 */
abstract class ToolkitDetailViewModel<DataSourceType, DetailObjectType> : ViewModel(),
    ToolkitDetailViewModelCompatible<DataSourceType, DetailObjectType>
