/*
 * Collects query parameters and headers for one request, dropping entries with an empty key or a
 * missing value; RequestFactory.create hands one instance to every parameter handler and then
 * reads both maps back.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    private Map<String, Object> mQueryParams = new HashMap<>();
    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * An empty or null name or value is ignored; a repeated name replaces the earlier value.
     */
    public void addHeader(String name ,String value){
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(value)){
            return;
        }
        mHeaders.put(name,value);
    }

    public void addHeaders(Map<String,String> headers){
        if(headers == null || headers.size() == 0){
            return;
        }
        if(mHeaders == null){
            mHeaders = headers;
        }else {
            mHeaders.putAll(headers);
        }
    }

    public void addQueryParams(String key,Object value){

        if(TextUtils.isEmpty(key) || value == null){
            return;
        }
        mQueryParams.put(key,value);
    }

    /**
     * Returns the live map rather than a copy, so later additions show up in it.
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, Object> getQueryParams() {
        return mQueryParams;
    }

    public void addQueryParams(Map<String,Object> queryParams){
         if(queryParams == null){
             return;
         }
         mQueryParams.putAll(queryParams);
    }
}
