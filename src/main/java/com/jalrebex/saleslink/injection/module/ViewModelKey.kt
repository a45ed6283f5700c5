package com.jalrebex.saleslink.injection.module

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/**
 * @suppress
 * Used by Dagger2 to tie Dagger Multibinding to the ViewModel class. It creates a key which maps
 * class to [ViewModel]
 */
@MapKey
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
