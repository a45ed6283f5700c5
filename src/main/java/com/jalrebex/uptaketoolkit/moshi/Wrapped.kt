package com.jalrebex.uptaketoolkit.moshi

import com.squareup.moshi.JsonQualifier

/**
 * The value sits inside nested objects of the JSON: `@Wrapped("a", "b")` reads `{"a": {"b": value}}`.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class Wrapped(vararg val path: String)
