/*
 * Retrofit response converter that unwraps a JSON envelope. It reads the body text, parses it as a
 * Response, and turns failure codes and the two special success cases into APIException. Otherwise
 * it parses the envelope's object field into the requested type with fastjson.
 */
package com.norsarix.library.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <pre>
 *     desc   : 返回数据的转化，将返回的json字符串数据转化成需要的数据对象
 * </pre>
 */


final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];

    private Type mType;
    private ParserConfig config;
    private int featureValues;
    private Feature[] features;

    FastJsonResponseBodyConverter(Type type, ParserConfig config,
                                  int featureValues, Feature... features) {
        super();
        this.mType = type;
        this.config = config;
        this.featureValues = featureValues;
        this.features = features;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory at once, and the text is then logged in full.
        String response = responseBody.string();

        //得到网络返回的数据
        Log.e("ResponseBody ", response);

        Response baseResponse = JSON.parseObject(response, Response.class);

        // Only envelopes for which isCodeInvalid() returns true continue. The rest raise
        // APIException with their code and message, which IPresenter treats as a business error.
        if (!baseResponse.isCodeInvalid()) {    //异常情况
            throw new APIException(String.valueOf(baseResponse.getCode()), baseResponse.getMessage());
        }
        else if(baseResponse.getCode().equals("1") && baseResponse.getObject() == null)
        {
            throw new APIException("1015", baseResponse.getMessage());
        }
        else if(baseResponse.getCode().equals("1") && baseResponse.getObject() instanceof Integer )
        {
            throw new APIException("1016", baseResponse.getMessage(), baseResponse.getObject());
        }
        else {

            try{
                // The object's toString is parsed first. If that fails, the text is re-encoded as
                // a JSON string literal, e.g. abc becomes "abc", so String targets still parse. If
                // both attempts fail, the first exception is thrown.
                response = baseResponse.getObject().toString();
                return JSON.parseObject(response, mType, config, featureValues,features != null ? features : EMPTY_SERIALIZER_FEATURES);
            }
            catch(Exception e1)
            {
                try {
                    response = JSON.toJSONString(response);
                    return JSON.parseObject(response, mType, config, featureValues,features != null ? features : EMPTY_SERIALIZER_FEATURES);
                } catch (Exception e2) {
                    throw e1;
                }
            }
            finally {

                // Closes the body once either parse attempt finishes.
                responseBody.close();
            }
        }
    }
}
