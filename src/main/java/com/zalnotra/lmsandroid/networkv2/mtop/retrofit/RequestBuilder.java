/*
 * Collects the headers and query parameters for one request in two hash maps. RequestFactory fills
 * them through ParameterHandler and later reads them back by reference. A later write to the same
 * key replaces the earlier value, and empty names or null values are skipped.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {

    private Map<String, Object> mQueryParams = new HashMap<>();
    private Map<String, String> mHeaders = new HashMap<>();

    public void addHeader(String name, String value){
        if(TextUtils.isEmpty(name)){
            return;
        }

        // Headers with an empty value are dropped, while query parameters skip only null, so an
        // empty string is still sent as a query value.
        if(TextUtils.isEmpty(value)){
            return;
        }

        mHeaders.put(name, value);
    }

    public void addHeaders(Map<String, String> headers) {
        if(null == headers || headers.size() == 0) {
            return;
        }

        if(null == mHeaders) {
            mHeaders = headers;
        } else {
            mHeaders.putAll(headers);
        }
    }

    public void addQueryParams(String name, Object value){
        if(TextUtils.isEmpty(name)){
            return;
        }

        if(value == null){
            return;
        }

        mQueryParams.put(name, value);
    }

    /**
     * Returns the live map, so later additions show up in the returned reference.
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, Object> getQueryParams() {
        return mQueryParams;
    }

    public void addQueryParams(Map<String, Object> params) {
        if(null == params) {
            return;
        }

        mQueryParams.putAll(params);
    }
}
