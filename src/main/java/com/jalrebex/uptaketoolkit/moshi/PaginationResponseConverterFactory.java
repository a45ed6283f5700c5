/*
 * Lets Retrofit decode response bodies declared as PaginatedResponse<T>: for that type it asks
 * Moshi for an adapter of the element type T, passing only the JSON qualifier annotations from the
 * call, and wraps it in a PaginationResponseConverter. Any other type gets null, which tells
 * Retrofit to try the next registered factory, so this one must be registered ahead of any factory
 * that accepts every type.
 */
package com.jalrebex.uptaketoolkit.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter} which uses Moshi to read paginated JSON responses. */
public final class PaginationResponseConverterFactory extends Converter.Factory {

    /** Create an instance using the given {@link Moshi} instance for conversion. */
    public static PaginationResponseConverterFactory create(Moshi moshi) {
        Objects.requireNonNull(moshi, "moshi == null");
        return new PaginationResponseConverterFactory(moshi);
    }

    private final Moshi moshi;

    private PaginationResponseConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations,
                                                                      Retrofit retrofit) {

        if (!(type instanceof ParameterizedType)) {
            return null;
        }

        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type rawType = parameterizedType.getRawType();
        // Class objects are compared by identity, so subclasses of PaginatedResponse are declined
        // too.
        if (PaginatedResponse.class != rawType) {
            // Not a paginated response type
            return null;
        }
        if (parameterizedType.getActualTypeArguments().length != 1) {
            return null;
        }
        // For PaginatedResponse<Customer>, Moshi is asked for a Customer adapter, not one for the
        // wrapper.
        JsonAdapter<?> adapter =
                moshi.adapter(parameterizedType.getActualTypeArguments()[0], jsonAnnotations(annotations));
        return new PaginationResponseConverter<>(adapter);
    }

    private static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            // Check if annotation is annotated with @JsonQualifier.
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        // The set is created only once a qualifier is found; otherwise the shared empty set is
        // returned.
        return result != null ? Collections.unmodifiableSet(result) : Collections.<Annotation>emptySet();
    }
}
