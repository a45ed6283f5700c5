package com.jalrebex.uptaketoolkit.fragments

/**
 * An implementation of ListFragment for when the List is not paginated, and the API object is of the same type.
 */
abstract class SimpleListFragment<ListObjectType> : ListFragment<List<ListObjectType>, ListObjectType>()
