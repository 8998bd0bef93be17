/*
 * Turns one annotated interface method into a request template, and then, on each call, into an
 * MTop API object. parseAnnotations wraps the reflected method in a Builder. build reads the POST
 * or GET annotation for the API name, version, auth flag and method type, gives each parameter
 * exactly one ParameterHandler from its Query, Body, Header or HeaderMap annotation, and keeps the
 * first type argument of the generic return type. The factory copies those values. create then
 * runs each handler with its matching argument against a fresh RequestBuilder and wraps the
 * collected query params and headers in an MTopBaseApi.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.Body;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.GET;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.Header;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.HeaderMap;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.POST;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.annotation.Query;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.MTopApiRequest;
import com.zalnotra.lmsandroid.reportproblem.network.mtop.core.MTopBaseApi;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;

import org.jetbrains.annotations.Nullable;

public class RequestFactory {

  /**
   * Reflection data is captured in the constructor, and every derived field is filled by build.
   */
  public static final class Builder {
    final Method method;
    final Annotation[] methodAnnotations;
    final Annotation[][] parameterAnnotationsArray;
    final Type[] parameterTypes;
    /**
     * jsonObject and headers start empty and build passes them through to the factory without
     * changing them.
     */
    @Nullable JSONObject jsonObject;
    @Nullable Map<String, String> headers;
    @Nullable Type returnType;
    @Nullable String apiName;
    @Nullable String apiVersion;
    boolean needAuth;
    @Nullable MethodEnum methodEnum;
    /**
     * Holds one handler per declared parameter, in declaration order, so index p always matches
     * argument p in create.
     */
    ParameterHandler[] parameterHandlers;

    /**
     * The generic parameter types and the parameter annotation arrays are both indexed by
     * parameter position, and build relies on that alignment.
     */
    public Builder(Method method) {
      this.method = method;
      this.jsonObject = new JSONObject();
      this.headers = new HashMap<>();
      this.methodAnnotations = method.getAnnotations();
      this.parameterTypes = method.getGenericParameterTypes();
      this.parameterAnnotationsArray = method.getParameterAnnotations();
    }


    private void parseMTopApiMethod(String api, String version, boolean needAuth, MethodEnum method) {

      if (method == null) {
        throwError("Only GET and POST method are allowed.");
      }
      this.methodEnum = method;
      this.apiName = api;
      this.apiVersion = version;
      this.needAuth = needAuth;
    }

    /**
     * Annotations other than POST and GET fall through without effect. If a method carries both,
     * whichever comes later in getAnnotations order overwrites the fields set by the earlier one.
     */
    private void parseMethodAnnotation(Annotation annotation) {
      if (annotation instanceof POST) {
        POST post = (POST) annotation;
        String api = post.api();
        String version = post.version();
        boolean needAuth = post.needAuth();
        parseMTopApiMethod(api, version, needAuth, MethodEnum.POST);
      } else if (annotation instanceof GET) {
        GET post = (GET) annotation;
        String api = post.api();
        String version = post.version();
        boolean needAuth = post.needAuth();
        parseMTopApiMethod(api, version, needAuth, MethodEnum.GET);
      }
    }

    /**
     * getParameterAnnotations gives an empty array, not null, for a parameter with no annotations.
     * The loop then never runs, result stays null and the missing-annotation error is thrown.
     * Unrecognised annotations return null and are skipped, so only recognised ones count.
     */
    private ParameterHandler parseParameter(int index, Type parameterType,
        @Nullable Annotation[] annotations) {
      ParameterHandler result = null;
      if (annotations != null) {
        for (Annotation a : annotations) {
          ParameterHandler annotationAction =
              parseParameterAnnotation(index, parameterType, annotations, a);

          if (annotationAction == null) {
            continue;
          }

          // For example, a parameter marked with both Query and Header gets through the first
          // annotation and fails here on the second.
          if (result != null) {
            throwError("Multiple LazRetrofit annotations found, only one allowed.");
          }

          result = annotationAction;
        }

        if (result == null) {
          throwError("the method:" + method.getName() + " no LazRetrofit annotation found.");
        }
      }
      return result;
    }

    /**
     * Each recognised annotation first checks that the parameter type is resolvable, then builds
     * its handler from the annotation's values. A null return tells parseParameter that the
     * annotation is not one of its own.
     */
    @Nullable
    private ParameterHandler parseParameterAnnotation(int index, Type type,
        Annotation[] annotations,
        Annotation annotation) {
      if (annotation instanceof Query) {
        validateResolvableType(index, type);
        Query query = (Query) annotation;
        String name = query.value();
        boolean encoded = query.encoded();
        return new ParameterHandler.QueryParameter(name, encoded);
      } else if (annotation instanceof Body) {
        validateResolvableType(index, type);
        String name = ((Body) annotation).value();
        return new ParameterHandler.BodyParameter(name);
      } else if (annotation instanceof HeaderMap) {
        validateResolvableType(index, type);
        return new ParameterHandler.HeaderMapParameter();
      } else if (annotation instanceof Header) {
        validateResolvableType(index, type);
        String name = ((Header) annotation).value();
        return new ParameterHandler.HeaderParameter(name);
      }
      return null;
    }

    /**
     * Always throws, so callers never run past it. The message is prefixed with the declaring
     * class's simple name and the method name, e.g. "for method Api.submit: ...".
     */
    private void throwError(@Nullable String errorMessage) {
      throw new IllegalArgumentException(
          "for method "
              + method.getDeclaringClass().getSimpleName()
              + "."
              + method.getName()
              + ": "
              + errorMessage);
    }

    /**
     * The check itself is done by Utils.hasUnresolvableType, and any type it flags becomes an
     * IllegalArgumentException through throwError.
     */
    private void validateResolvableType(int p, Type type) {
      if (Utils.hasUnresolvableType(type)) {
        throwError("Parameter type must not include a type variable or wildcard");
      }
    }

    /**
     * The order is method annotations, then parameters, then return type, so a bad parameter fails
     * before the return type is read.
     */
    public RequestFactory build() {
      for (Annotation annotation : methodAnnotations) {
        parseMethodAnnotation(annotation);
      }

      int parameterCount = parameterAnnotationsArray.length;
      parameterHandlers = new ParameterHandler[parameterCount];
      for (int p = 0; p < parameterCount; p++) {
        parameterHandlers[p] =
            parseParameter(p, parameterTypes[p], parameterAnnotationsArray[p]);
      }
      // For a method declared as returning MCall<Foo>, returnType becomes Foo. A raw or
      // non-generic return type leaves returnType null.
      Type type = method.getGenericReturnType();
      if (type instanceof ParameterizedType) {
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] types = parameterizedType.getActualTypeArguments();
        if (types.length > 0) {
          returnType = types[0];
        }
      }
      return new RequestFactory(this);
    }
  }

  /**
   * These fields are copied by reference from the Builder and hold the per-method template shared
   * by every create call.
   */
  @Nullable MethodEnum methodEnum;
  @Nullable String apiName;
  @Nullable String apiVersion;
  boolean needAuth;
  @Nullable JSONObject jsonObject;
  @Nullable Map<String, String> headers;
  @Nullable Type returnType;

  ParameterHandler[] parameterHandlers;

  public RequestFactory(Builder builder) {

    this.methodEnum = builder.methodEnum;
    this.apiName = builder.apiName;
    this.apiVersion = builder.apiVersion;
    this.needAuth = builder.needAuth;
    this.jsonObject = builder.jsonObject;
    this.headers = builder.headers;
    this.returnType = builder.returnType;
    this.parameterHandlers = builder.parameterHandlers;
  }


  /**
   * Builds a new Builder each time, so every call repeats the reflection and validation.
   */
  public static RequestFactory parseAnnotations(Method method) {
    return new Builder(method).build();
  }

  /**
   * The argument count must equal the handler count. A mismatch throws before any handler runs.
   */
  public MTopBaseApi create(Object[] args) {

    int argumentCount = args.length;
    if (argumentCount != parameterHandlers.length) {
      throw new IllegalArgumentException(
          "Argument count ("
              + argumentCount
              + ") doesn't match expected count ("
              + parameterHandlers.length
              + ")");
    }

    // A new RequestBuilder for every call keeps one call's query params and headers out of
    // another's.
    final RequestBuilder requestBuilder = new RequestBuilder();

    for (int p = 0; p < argumentCount; p++) {
      ParameterHandler handler = parameterHandlers[p];
      handler.apply(requestBuilder, args[p]);
    }

    // The anonymous API object keeps a reference to this call's requestBuilder and reads the
    // template fields through RequestFactory.this each time it is asked.
    return new MTopBaseApi() {

      @Override public Map<String, Object> buildQueryParams() {
        return requestBuilder.getQueryParams();
      }

      @Override public MTopApiRequest onCreateApiRequest() {
        MTopApiRequest request = new MTopApiRequest();
        request.setApiName(RequestFactory.this.apiName);
        request.setApiVersion(RequestFactory.this.apiVersion);
        request.setMethod(RequestFactory.this.methodEnum);
        request.setReturnType(RequestFactory.this.returnType);
        // These headers come only from the Header and HeaderMap arguments applied above.
        request.addHeaders(requestBuilder.getHeaders());
        return request;
      }
    };
  }

}
