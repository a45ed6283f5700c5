package com.jalrebex.uptaketoolkit.fragments

/**
 * A simplified implementation of DetailFragment for when the Detail type matches the API object.
 */
abstract class SimpleDetailFragment<DetailObjectType : Any> : DetailFragment<DetailObjectType, DetailObjectType>()
