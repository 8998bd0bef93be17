/*
 * Strategies that copy one service-method argument into a RequestBuilder as a header, a header map
 * or a query parameter. Values become strings by kind: simple values through String.valueOf, other
 * objects as JSON, and non-empty collections by the kind of their first element. Null values are
 * always skipped, and the header and query handlers log and drop a value when conversion throws.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnotra.lmsandroid.survey.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.survey.network.utils.FASTJsonUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Map;

public abstract class ParameterHandler {
  public abstract void apply(RequestBuilder builder , @Nullable Object value);

  public static final class HeaderMapParameter extends ParameterHandler{

    @Override
    public void apply(RequestBuilder builder ,@Nullable Object value) {
      // Non-map values are ignored; the map is cast unchecked to Map<String,String>.
      if(value != null && value instanceof Map){
        builder.addHeaders((Map<String,String>)value);
      }
    }
  }

  public static final class HeaderParameter extends ParameterHandler{
    private final String name;
    public HeaderParameter(String name){
      this.name = name;
    }
    @Override
    public void apply(RequestBuilder builder ,@Nullable Object value) {
      try {
        if(value != null){
          // Values that Utils.isBaseType rejects are dropped without a log.
          if(Utils.isBaseType(value)){
            builder.addHeader(name,String.valueOf(value));
          }
        }
      } catch (Exception e) {
        Logger.e(EnvComponentUtils.TAG, "add header parameter failure:" + e.getMessage());
      }
    }
  }

  public static final class BodyParameter extends ParameterHandler{
    private String name;
    public BodyParameter(String name){
      this.name = name;
    }
    @Override
    public void apply(RequestBuilder builder , @Nullable Object value) {
      if(value == null) return;
      // Named body: the value becomes a single query parameter under that name.
      if(!TextUtils.isEmpty(name)){
        if(Utils.isBaseType(value)){
          builder.addQueryParams(name,String.valueOf(value));
        }else if(!Utils.isCollection(value)){
          builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
        }else{
          // Only the first element is inspected to pick the format, and an empty collection adds
          // nothing. For simple elements the collection's own toString is sent, e.g. a list of 1
          // and 2 gives [1, 2].
          Collection list = (Collection)value;
          if(list.iterator().hasNext()){
            if(Utils.isBaseType(list.iterator().next().getClass())){
              builder.addQueryParams(name,String.valueOf(value));
            }else {
              builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
            }
          }
        }
      }else{
        // Unnamed body: the object is flattened by FASTJsonUtils.toMap into one query parameter
        // per entry.
        if(Utils.isCollection(value) || Utils.isBaseType(value)){
          Logger.e(EnvComponentUtils.TAG,"only Map object can use the Body type marked without value name.");
          return;
        }
        Map<String,Object> map = FASTJsonUtils.toMap(value);
        if(map!=null) {
          builder.addQueryParams(map);
        }
      }
    }
  }

  public static class QueryParameter  extends ParameterHandler{
    private final String name;
    private final boolean encoded;
    public QueryParameter(String name,boolean encoded){
      this.name = name;
      this.encoded = encoded;
    }
    @Override
    public void apply(RequestBuilder builder ,@Nullable Object value) {
      try {
        if(value != null){
          if(!Utils.isCollection(value)){
            if(Utils.isBaseType(value)){
              // Encoding applies only to a single simple value, e.g. a b becomes a+b; JSON and
              // collection values are never encoded.
              if(encoded){
                builder.addQueryParams(name,URLEncoder.encode(String.valueOf(value),"UTF-8"));
              }else{
                builder.addQueryParams(name,String.valueOf(value));
              }
            }else{
              builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
            }
          }else{
            if(((Collection)value).iterator().hasNext()){
              if(Utils.isBaseType(((Collection)value).iterator().next().getClass())){
                builder.addQueryParams(name,String.valueOf(value));
              }else {
                builder.addQueryParams(name,FASTJsonUtils.toJsonString(value));
              }
            }
          }
        }
      } catch (Exception e) {
        Logger.e(EnvComponentUtils.TAG, "add query parameter failure:" + e.getMessage());
      }
    }
  }
}
