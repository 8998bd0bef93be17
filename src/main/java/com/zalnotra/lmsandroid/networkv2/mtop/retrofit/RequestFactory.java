/*
 * Reads a service method's annotations once, through Builder, and records the API name, version,
 * HTTP method, element return type and one ParameterHandler per parameter. create runs each
 * handler on the matching argument, in order, against a fresh RequestBuilder. It then returns an
 * anonymous MTopBaseApi whose query map and request come from that builder and the parsed fields.
 * Parsing failures are IllegalArgumentExceptions that name the declaring class and method.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.GET;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Header;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.HeaderMap;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Query;
import com.zalnotra.lmsandroid.networkv2.mtop.core.MTopApiRequest;
import com.zalnotra.lmsandroid.networkv2.mtop.core.MTopBaseApi;
import com.zalnotra.lmsandroid.networkv2.utils.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;

import org.jetbrains.annotations.Nullable;

public class RequestFactory {
    @Nullable
    public MethodEnum methodEnum;
    @Nullable
    public String apiName;
    @Nullable
    public String apiVersion;
    public boolean needAuth;
    @Nullable
    public Map<String, String> headers;

    @Nullable
    public JSONObject jsonObject;

    /**
     * The first type argument of the method's generic return type, e.g. String for a method
     * returning MCall<String>; it stays null when the return type is not parameterized.
     */
    @Nullable
    public Type returnType;

    /**
     * Indexed like the method's parameters; create relies on this alignment when it pairs handlers
     * with arguments.
     */
    public ParameterHandler[] parameterHandlers;

    public static RequestFactory parseAnnotations(Method method) {
            return new Builder(method).build();
    }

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

    public MTopBaseApi create(Object[] args){
        // Callers must pass a non-null array; the proxy substitutes an empty array for methods
        // with no parameters.
        int argumentCount = args.length;

        // Stops a mismatch between the parsed method and the argument array, e.g. 2 arguments for
        // 3 handlers throws instead of applying a handler to the wrong value.
        if (argumentCount != parameterHandlers.length) {
            throw new IllegalArgumentException("Argument count (" + argumentCount + ") doesn't match expected count ("
                    + parameterHandlers.length + ")");
        }

        final RequestBuilder requestBuilder = new RequestBuilder();

        // Handlers run in parameter order, so when two parameters write the same query key or
        // header name, the later parameter wins.
        for (int p = 0; p < argumentCount; p++) {
            parameterHandlers[p].apply(requestBuilder, args[p]);
        }

        // The anonymous API captures this builder, so each create call has its own maps, while
        // name, version, method and return type are read from this factory when the request is
        // built.
        return new MTopBaseApi() {
            @Override
            public Map<String, Object> buildQueryParams() {
                return requestBuilder.getQueryParams();
            }

            @Override
            public MTopApiRequest onCreateApiRequest() {
                MTopApiRequest request = new MTopApiRequest();
                request.setApiName(apiName);
                request.setApiVersion(apiVersion);
                request.setMethod(methodEnum);
                request.setReturnType(returnType);
                // Only headers from Header and HeaderMap parameters reach the request here.
                request.addHeaders(requestBuilder.getHeaders());
                return request;
            }
        };
    }

    public static final class Builder {

        public final Method method;
        public final Annotation[] methodAnnotations;
        public final Type[] parameterTypes;
        public final Annotation[][] parameterAnnotationsArray;
        @Nullable
        public MethodEnum methodEnum;
        @Nullable
        public String apiName;
        @Nullable
        public String apiVersion;
        public boolean needAuth;
        @Nullable
        public Map<String, String> headers;

        @Nullable
        public JSONObject jsonObject;

        @Nullable
        public Type returnType;

        public ParameterHandler[] parameterHandlers;

        public Builder(Method method){
            this.method = method;
            jsonObject = new JSONObject();
            headers = new HashMap<String, String>();
            methodAnnotations = method.getAnnotations();
            parameterTypes = method.getGenericParameterTypes();
            parameterAnnotationsArray = method.getParameterAnnotations();
        }

        /**
         * A method with neither GET nor POST parses without error and leaves apiName, apiVersion
         * and methodEnum null. If both are present, whichever getAnnotations lists last overwrites
         * the other.
         */
        private void parseMTopApiMethod(String apiName, String apiVersion, boolean needAuth, MethodEnum methodEnum){
            if(methodEnum == null){
                throwError("Only GET and POST method are allowed.");
            }

            this.methodEnum = methodEnum;
            this.apiName = apiName;
            this.apiVersion = apiVersion;
            this.needAuth = needAuth;
        }

        private void parseMethodAnnotation(Annotation annotation){
            if (annotation instanceof POST) {
                POST post = (POST)annotation;
                parseMTopApiMethod(post.api(), post.version(), post.needAuth(), MethodEnum.POST);
            }
            else if (annotation instanceof GET) {
                GET get = (GET)annotation;
                parseMTopApiMethod(get.api(), get.version(), get.needAuth(), MethodEnum.GET);
            }
        }

        /**
         * Each parameter needs exactly one of Query, Body, HeaderMap or Header. Other annotations
         * are skipped, two recognized ones throw, and none at all throws.
         */
        private ParameterHandler parseParameter(int p,  Type parameterType, @Nullable Annotation[] annotations){
            ParameterHandler result = null;

            if(annotations != null){
                for(Annotation annotation : annotations){
                    ParameterHandler annotationAction = parseParameterAnnotation( p, parameterType, annotations, annotation);

                    if(annotationAction != null){
                        if(result != null){
                            throwError("Multiple LazRetrofit annotations found, only one allowed.");
                        }

                        result = annotationAction;
                    }
                }

                if(result == null){
                    throwError("the method:" + method.getName() + " no LazRetrofit annotation found.");
                }
            }

            return result;
        }

        /**
         * Checks the type before building a handler, and returns null for annotations outside the
         * four handled here so that parseParameter can skip them.
         */
        @Nullable
        private ParameterHandler parseParameterAnnotation(int p, Type type, Annotation[] annotations, Annotation annotation){
            if (annotation instanceof Query) {
                validateResolvableType(p, type);
                Query query = (Query) annotation;
                String name = query.value();
                boolean encoded = query.encoded();

                return new ParameterHandler.QueryParameter(name, encoded);
            }
            else if(annotation instanceof Body){
                validateResolvableType(p, type);
                Body body = (Body) annotation;
                String name = body.value();
                return new ParameterHandler.BodyParameter(name);
            }
            else if(annotation instanceof HeaderMap){
                validateResolvableType(p, type);
                return new ParameterHandler.HeaderMapParameter();
            }
            else if(annotation instanceof Header){
                validateResolvableType(p, type);
                Header header = (Header) annotation;
                String name = header.value();
                return new ParameterHandler.HeaderParameter(name);
            }

            return null;
        }

        /**
         * Never returns normally; for a method getUser in interface UserApi the message starts
         * with "for method UserApi.getUser: ".
         */
        private void throwError(String message){
            throw new IllegalArgumentException("for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName() +": " + message);
        }

        /**
         * Utils.hasUnresolvableType decides what counts as a type variable or wildcard here.
         */
        private void validateResolvableType(int p, Type type) {
            if (Utils.hasUnresolvableType(type)) {
                throwError("Parameter type must not include a type variable or wildcard");
            }
        }

        public RequestFactory build(){
            // Annotations other than GET and POST pass through parseMethodAnnotation without
            // effect.
            for (Annotation annotation : methodAnnotations) {
                parseMethodAnnotation(annotation);
            }

            // One entry per declared parameter, so index p lines up with parameterTypes and with
            // the arguments later given to create.
            int parameterCount = parameterAnnotationsArray.length;

            parameterHandlers = new ParameterHandler[parameterCount];

            for (int p = 0; p < parameterCount; p++) {
                Type parameterType = parameterTypes[p];
                Annotation[] parameterAnnotations = parameterAnnotationsArray[p];
                parameterHandlers[p] = parseParameter( p,  parameterType, parameterAnnotations);
            }

            Type returnType = method.getGenericReturnType();
            if (returnType instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType) returnType).getActualTypeArguments();
                if (typeArguments.length > 0) {
                    // Only the first argument is kept, e.g. a return type of Map<String, Long>
                    // yields String.
                    this.returnType = typeArguments[0];
                }
            }

            return new RequestFactory(this);
        }

    }
}
