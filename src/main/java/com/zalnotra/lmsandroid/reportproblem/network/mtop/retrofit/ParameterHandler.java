/*
 * Strategies that copy one service-method argument into a RequestBuilder as query parameters or
 * headers. Null values are skipped. Base types are written as String.valueOf text and other
 * objects as JSON from FASTJsonUtils. A collection is judged by its first element: base-type
 * elements give the collection's toString text, and other elements give JSON. An empty collection
 * adds nothing.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Utils;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class ParameterHandler {

    /**
     * The value may be null; every implementation ignores a null.
     */
    public abstract void apply(RequestBuilder builder, @Nullable Object value);

    public static class QueryParameter extends ParameterHandler{
        private final String name;
        private final boolean encoded;

        public QueryParameter(String name, boolean encoded) {
            this.name = name;
            this.encoded = encoded;
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            try{
                if( value == null){
                    return;
                }
                if( !Utils.isCollection(value) ){
                    if( Utils.isBaseType(value) ){
                        // Only single base-type values honour the encoded flag, and then
                        // URLEncoder turns "a b" into "a+b"; collections and JSON objects are
                        // never encoded here.
                        if (encoded) {
                            builder.addQueryParams(name, URLEncoder.encode(String.valueOf(value), "UTF-8"));
                        }else{
                            builder.addQueryParams(name, String.valueOf(value));
                        }
                    }else{
                        builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
                    }
                }else{
                    Collection col = (Collection) value;
                    Iterator iterator = col.iterator();
                    // For an ArrayList of 1 and 2 this writes the text [1, 2], since only the
                    // first element's type decides the format for the whole collection.
                    if(iterator.hasNext() ){
                        Object first = iterator.next();
                        if( Utils.isBaseType(first.getClass()) ){
                            builder.addQueryParams(name, String.valueOf(value));
                        }else{
                            builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is logged with its message only and that parameter is dropped; the
                // rest of the request is still built.
                Logger.e(EnvComponentUtils.TAG,"add query parameter failure:" + e.getMessage());
            }

        }

    }

    public static final class HeaderParameter extends ParameterHandler {
        private final String name;

        public HeaderParameter(String name) {
            this.name = name;
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            try{
                // Values that are not base types are ignored silently rather than serialized, so a
                // header never carries JSON.
                if( value != null && Utils.isBaseType(value) ){
                    builder.addHeader(name,String.valueOf(value));
                }
            } catch (Exception e) {
                Logger.e(EnvComponentUtils.TAG,"add header parameter failure:" + e.getMessage());
            }

        }
    }
    public static final class HeaderMapParameter extends ParameterHandler {
        public HeaderMapParameter() {
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            if( value != null && value instanceof Map ){
                // The cast is unchecked: the map is passed on as is, and its entries are expected
                // to be String to String.
                builder.addHeaders((Map<String, String>) value);
            }
        }
    }

    public static final class BodyParameter extends ParameterHandler {
        private String name;

        public BodyParameter(String name) {
            this.name = name;
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            if( value == null ){
                return;
            }
            // Without a name, the object is flattened to a map and each entry becomes its own
            // query parameter; a base value or a collection has no field names, so it is rejected
            // with a log.
            if( TextUtils.isEmpty(name) ){
                if( Utils.isCollection(value) || Utils.isBaseType(value) ){
                    Logger.e(EnvComponentUtils.TAG,"only Map object can use the Body type marked without value name.");
                    return;
                }

                Map<String, Object> map = FASTJsonUtils.toMap(value);
                if(map != null ){
                    builder.addQueryParams(map);
                }
            }else{
                // With a name, the rules are those of QueryParameter without URL encoding. Unlike
                // QueryParameter, no exception is caught here, so a failure reaches the caller.
                if( Utils.isBaseType(value) ){
                    builder.addQueryParams(name,String.valueOf(value));
                }else if( Utils.isCollection(value) ){
                    Collection col = (Collection) value;
                    Iterator iterator = col.iterator();
                    if(iterator.hasNext() ){
                        Object first = iterator.next();
                        if( Utils.isBaseType(first.getClass()) ){
                            builder.addQueryParams(name,String.valueOf(value));
                        }else{
                            builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
                        }
                    }
                }else{
                    builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
                }
            }
        }
    }
}
