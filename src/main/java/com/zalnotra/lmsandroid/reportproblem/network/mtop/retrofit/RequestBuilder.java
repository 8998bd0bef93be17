/*
 * Collects the query parameters and headers that the ParameterHandler strategies write, and hands
 * both maps back through its getters. Writing the same key again overwrites the earlier value, so
 * the last handler applied wins.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    private Map<String, Object> mQueryParams = new HashMap<>();
    private Map<String, String> mHeaders = new HashMap<>();

    public void addQueryParams(String key, Object value) {
        // An empty key or a null value is dropped, but an empty string value is still stored.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        mQueryParams.put(key, value);
    }

    public void addQueryParams(Map<String, Object> queryParamMap) {
        if (queryParamMap == null) {
            return;
        }
        mQueryParams.putAll(queryParamMap);
    }

    public void addHeader(String name, String value) {
        // A header with an empty name or an empty value is dropped.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }
        mHeaders.put(name, value);
    }

    public void addHeaders(Map<String, String> headers) {
        // A null or empty map is ignored; otherwise its entries overwrite existing headers with
        // the same names.
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (mHeaders == null) {
            mHeaders = headers;
            return;
        }
        mHeaders.putAll(headers);
    }

    /**
     * Returns the live map rather than a copy, so callers see and can change the builder's own
     * state.
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, Object> getQueryParams() {
        return mQueryParams;
    }



}
