package com.jalrebex.uptaketoolkit.moshi;

import com.squareup.moshi.JsonAdapter;
import com.jalrebex.uptaketoolkit.models.api.API;
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a paginated response: the data through the given adapter, the pagination state through the
 * shared {@link API} adapter, both from the same body.
 */
final class PaginationResponseConverter<T> implements Converter<ResponseBody, PaginatedResponse<T>> {
    private final JsonAdapter<T> adapter;

    PaginationResponseConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override public PaginatedResponse<T> convert(ResponseBody value) throws IOException {
        try {
            // The body can be read only once, so it is read into a string and both parses share
            // it.
            String json = value.string();
            return new PaginatedResponse<>(adapter.fromJson(json),
                    API.Companion.getAdapter().paginationStateForJson(json));
        } finally {
            // Closed even when either parse throws.
            value.close();
        }
    }
}
