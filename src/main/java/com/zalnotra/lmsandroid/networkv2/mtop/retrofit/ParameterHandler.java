/*
 * Converts one proxy argument into headers or query entries on a RequestBuilder, with one subclass
 * per parameter annotation as chosen by RequestFactory. Each subclass returns at once on a null
 * value. Values that Utils.isBaseType accepts are stored as strings. A collection is stored as its
 * string or its JSON, depending on the class of its first element, and other objects are stored as
 * JSON. The query and body handlers both write into the same query map.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Map;

public abstract class ParameterHandler {

    public abstract void apply(RequestBuilder builder, @Nullable Object value);

    /**
     * Copies a Map argument into the headers; a non-null value of any other type is ignored
     * without a log. The cast is unchecked and does not check the entries.
     */
    public final static class HeaderMapParameter extends  ParameterHandler{

        @Override
        public void apply(RequestBuilder builder, Object value) {
            if(value == null){
                return;
            }

            if(value instanceof Map){
                builder.addHeaders((Map<String, String>)value);
            }
        }
    }

    public static final class HeaderParameter extends  ParameterHandler{
        private final String name;

        public HeaderParameter(String name) {
            this.name = name;
        }

        @Override
        public void apply(RequestBuilder builder, Object value) {

            if(value == null){
                return;
            }

            try{
                // Values that fail Utils.isBaseType are dropped without a log, and exceptions are
                // logged rather than thrown, so one bad header does not stop the request.
                if(Utils.isBaseType(value)){
                    builder.addHeader(name, String.valueOf(value));
                }
            }
            catch (Exception e){
                Logger.e(EnvComponentUtils.TAG, "add header parameter failure:" + e.getMessage());
            }

        }
    }

    public static class QueryParameter extends ParameterHandler{

        private final String name;

        /**
         * When true, only single values are URL-encoded as UTF-8 before storing; collection
         * strings and JSON are stored as produced.
         */
        private final boolean encoded;

        public QueryParameter(String name, boolean encoded) {
            this.name = name;
            this.encoded = encoded;
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            if(value == null){
                return;
            }

            try{
                if(Utils.isCollection(value)){
                    Collection paramList = (Collection)value;
                    // An empty collection adds nothing. Otherwise the first element's class
                    // decides the format for the whole collection: either String.valueOf of the
                    // collection, e.g. a list of 1 and 2 as "[1, 2]", or its JSON. A null first
                    // element throws inside the try and is only logged.
                    if(paramList.iterator().hasNext()){
                        if(Utils.isBaseType(paramList.iterator().next().getClass())){
                            builder.addQueryParams(name, String.valueOf(value));
                        }
                        else{
                            builder.addQueryParams(name, FASTJsonUtils.toJsonString(value));
                        }
                    }
                }
                else{
                    if(Utils.isBaseType(value)){
                        if(encoded){
                            // URLEncoder applies form encoding, so a space becomes a plus sign,
                            // e.g. "a b" is stored as "a+b".
                            builder.addQueryParams(name, URLEncoder.encode(String.valueOf(value), "UTF-8"));
                        }
                        else{
                            builder.addQueryParams(name, String.valueOf(value));
                        }

                    }
                    else{
                        builder.addQueryParams(name, FASTJsonUtils.toJsonString(value));
                    }
                }
            }
            catch (Exception e){
                // Any exception leaves this parameter out of the request and is only logged.
                Logger.e(EnvComponentUtils.TAG, "add query parameter failure:" + e.getMessage());
            }
        }
    }


    /**
     * With a name, stores one entry much like QueryParameter, but never URL-encodes and has no try
     * block around the writes. Without a name, converts the object with FASTJsonUtils.toMap and
     * merges every entry into the query map.
     */
    public static final class BodyParameter extends ParameterHandler{

        private String name;
        public BodyParameter(String name){
            this.name = name;
        }

        @Override
        public void apply(RequestBuilder builder, @Nullable Object value) {
            if(value == null){
                return;
            }

            // TextUtils.isEmpty treats both null and "" as no name, which selects the merge branch
            // below.
            if(!TextUtils.isEmpty(name)){
                if(Utils.isBaseType(value)){
                    builder.addQueryParams(name, String.valueOf(value));
                }
                else if(Utils.isCollection(value)){
                    Collection paramList = (Collection)value;
                    if(paramList.iterator().hasNext()){
                        if(Utils.isBaseType(paramList.iterator().next().getClass())){
                            builder.addQueryParams(name, String.valueOf(value));
                        }
                        else{
                            builder.addQueryParams(name, FASTJsonUtils.toJsonString(value));
                        }
                    }
                }
                else{
                    builder.addQueryParams(name, FASTJsonUtils.toJsonString(value));
                }
            }
            else{
                // Single values and collections carry no field names to merge, so they are logged
                // and dropped instead of throwing.
                if(Utils.isCollection(value) || Utils.isBaseType(value)){
                    Logger.e(EnvComponentUtils.TAG, "only Map object can use the Body type marked without value name.");
                }
                else{
                    Map<String, Object> bodyMap = FASTJsonUtils.toMap(value);
                    // A null map adds nothing; merged entries overwrite any earlier parameter with
                    // the same key.
                    if(bodyMap != null){
                        builder.addQueryParams(bodyMap);
                    }
                }
            }
        }
    }

}
