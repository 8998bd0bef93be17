/*
 * Turns one annotated service interface method into a reusable request template, and then into
 * MTop API objects for each call. Builder reads the method's GET or POST annotation, builds one
 * ParameterHandler per parameter from its Query, Body, Header or HeaderMap annotation, and
 * extracts the response type; the results are copied into RequestFactory. Each create call feeds
 * that call's arguments through the handlers into a fresh RequestBuilder. The returned MTopBaseApi
 * combines that builder's maps with the factory's api name, version and method.
 */
package com.zalnotra.lmsandroid.survey.network.mtop.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.GET;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Header;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.HeaderMap;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST;
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Query;
import com.zalnotra.lmsandroid.survey.network.mtop.core.MTopApiRequest;
import com.zalnotra.lmsandroid.survey.network.mtop.core.MTopBaseApi;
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

    @Nullable MethodEnum methodEnum;
    @Nullable String apiName;
    @Nullable String apiVersion;
    boolean needAuth;
    @Nullable JSONObject jsonObject;
    @Nullable Map<String, String> headers;
    @Nullable Type returnType; // First type argument of the method's parameterized return type, otherwise null.

    /**
     * Index-aligned with the method's parameters: handler i receives argument i in create.
     */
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
     * Parsing is done once per method, and the resulting factory can then serve many create calls.
     */
    public static RequestFactory parseAnnotations(Method method) {
        return new Builder(method).build();
    }


    /**
     * Checks the argument count, then passes each argument, together with one shared
     * RequestBuilder, to the handler at the same index in parameter order. Example: a method
     * declared with three parameters but called with two arguments fails with "Argument count (2)
     * doesn't match expected count (3)".
     */
    public MTopBaseApi create(final Object[] args) {
        int argumentCount = args.length;
        if(argumentCount != parameterHandlers.length){
            throw new IllegalArgumentException("Argument count ("+argumentCount+") doesn't match expected count ("+parameterHandlers.length+")");
        }
        final RequestBuilder requestBuilder = new RequestBuilder();
        for(int i = 0 ; i<argumentCount ; i++){
            parameterHandlers[i].apply(requestBuilder,args[i]);
        }

        // The anonymous api captures this call's requestBuilder, so each create result carries its
        // own arguments while sharing the factory's fixed settings.
        return new MTopBaseApi(){
            @Override
            public Map<String, Object> buildQueryParams() {
                return requestBuilder.getQueryParams();
            }

            @Override
            public MTopApiRequest onCreateApiRequest() {
                // A new request object is built on every call, reading the api name, version,
                // method and response type fixed at parse time and the headers collected from this
                // call's arguments.
                MTopApiRequest request = new MTopApiRequest();
                request.setApiName(RequestFactory.this.apiName);
                request.setApiVersion(RequestFactory.this.apiVersion);
                request.setMethod(RequestFactory.this.methodEnum);
                request.setReturnType(RequestFactory.this.returnType);
                request.addHeaders(requestBuilder.getHeaders());
                return request;
            }
        };
    }


    /**
     * Single-use parser for one Method: build reads the method annotations, then the parameters,
     * then the return type, and copies the results into a RequestFactory.
     */
    public static final class Builder {
        final Method method;
        final Annotation[] methodAnnotations;
        final Type[] parameterTypes;
        final Annotation[][] parameterAnnotationsArray;

        @Nullable MethodEnum methodEnum;
        @Nullable String apiName;
        @Nullable String apiVersion;
        boolean needAuth;
        @Nullable JSONObject jsonObject;
        @Nullable Map<String, String> headers;
        @Nullable Type returnType; // First type argument of the method's parameterized return type, otherwise null.


        ParameterHandler[] parameterHandlers;

        /**
         * Reflection data is read once here; parameterTypes and parameterAnnotationsArray are both
         * indexed by parameter position, and build reads them together.
         */
        public Builder(Method method) {
            this.method = method;
            this.jsonObject = new JSONObject();
            this.headers = new HashMap<>();
            this.methodAnnotations = method.getAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
            this.parameterAnnotationsArray = method.getParameterAnnotations();
        }



        private void parseMTopApiMethod(String apiName,String apiVersion,boolean needAuth,MethodEnum methodEnum){
            if(methodEnum == null){
                throwError("Only GET and POST method are allowed.");
            }
            this.methodEnum = methodEnum;
            this.apiName = apiName;
            this.apiVersion = apiVersion;
            this.needAuth = needAuth;
        }


        /**
         * Annotations other than POST and GET are ignored; if both are present, whichever comes
         * later in the array overwrites the earlier settings.
         */
        private void parseMethodAnnotation(Annotation annotation){
            if(annotation instanceof POST){
                POST post = (POST) annotation;
                parseMTopApiMethod(post.api(), post.version(), post.needAuth(), MethodEnum.POST);
            }else if(annotation instanceof GET){
                GET get = (GET) annotation;
                parseMTopApiMethod(get.api(), get.version(), get.needAuth(), MethodEnum.GET);
            }
        }


        /**
         * Each annotation on the parameter is offered to parseParameterAnnotation. Foreign
         * annotations yield null and are skipped, a second recognised one is an error, and a
         * parameter with no recognised annotation is also an error, reported with the method name.
         */
        private ParameterHandler parseParameter(int p,Type type,@Nullable Annotation[] annotations){
            ParameterHandler result= null;

            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    ParameterHandler annotationAction = parseParameterAnnotation(p, type, annotations, annotation);
                    if(annotationAction != null){
                        if(result != null){
                            throwError("Multiple LazRetrofit annotations found, only one allowed.");
                        }
                        result = annotationAction;
                    }
                }

                if(result == null){
                    throwError("the method:"+method.getName()+" no LazRetrofit annotation found.");
                }

            }
            return result;
        }


        @Nullable
        private ParameterHandler parseParameterAnnotation(int p,Type type,Annotation[] annotations,Annotation annotation){

            // Each recognised kind first rejects parameter types that contain a type variable or
            // wildcard, then builds a handler from the annotation's attributes.
            if(annotation instanceof Query){
                validateResolvableType(p, type);
                Query query = (Query) annotation;
                String name = query.value();
                boolean encoded = query.encoded();
                return new ParameterHandler.QueryParameter(name,encoded);
            }else if(annotation instanceof Body){
                validateResolvableType(p, type);
                String key=( (Body)annotation).value();
                return new ParameterHandler.BodyParameter(key);
            }else if (annotation instanceof HeaderMap){
                validateResolvableType(p, type);
                return new ParameterHandler.HeaderMapParameter();
            }else if (annotation instanceof Header) {
                validateResolvableType(p, type);
                Header header = (Header) annotation;
                String name = header.value();
                return new ParameterHandler.HeaderParameter(name);
            }


            return null;
        }



        /**
         * Prefixes the message with the declaring class and method, for example "for method
         * Api.load: ...", and always throws.
         */
        private void throwError(String message) {
            throw new IllegalArgumentException(
                    "for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName() + ": " + message);
        }


        private void validateResolvableType(int p,Type type){
            if(Utils.hasUnresolvableType(type)){
                throwError("Parameter type must not include a type variable or wildcard");
            }
        }

        public RequestFactory build(){

            for (Annotation annotation : methodAnnotations) {
                parseMethodAnnotation(annotation);
            }

            // The count comes from the annotation array, so the handler array has exactly one slot
            // per declared parameter; create later checks the argument count against it.
            int parameterCount = parameterAnnotationsArray.length;
            parameterHandlers = new ParameterHandler[parameterCount];
            for(int p = 0 ; p < parameterCount ; p++){
                parameterHandlers[p] = parseParameter(p,parameterTypes[p],parameterAnnotationsArray[p]);
            }

            // Keeps only the first type argument of a parameterized return type: a method
            // returning MCall<Foo> yields Foo, while a raw or non-generic return type leaves
            // returnType null.
            Type returnType = method.getGenericReturnType();
            if(returnType instanceof ParameterizedType){
               Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
               if(arguments.length > 0){
                   this.returnType = arguments[0];
               }
            }

            return new RequestFactory(this);
        }
    }
}
