/*
 * Retrofit request converter that serializes any body object to JSON bytes with fastjson and sends
 * them with a UTF-8 JSON content type.
 */
package com.norsarix.library.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * <pre>
 *     desc   : 请求数据的转化，将请求数据转化成json的字符串数据
 * </pre>
 */
final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Content type attached to every request body this converter builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType
            .parse("application/json; charset=UTF-8");
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    FastJsonRequestBodyConverter(SerializeConfig config,
                                 SerializerFeature... features) {
        super();
        this.serializeConfig = config;
        this.serializerFeatures = features;
    }

    @Override
    public RequestBody convert(T value) {
        byte[] content;
        // Picks the toJSONBytes overload that matches which options were given. features is null
        // only when a caller passes null explicitly, since an omitted varargs list arrives as an
        // empty array.
        if (serializeConfig != null) {
            if (serializerFeatures != null) {
                content = JSON.toJSONBytes(value, serializeConfig,
                        serializerFeatures);
            } else {
                content = JSON.toJSONBytes(value, serializeConfig);
            }
        } else {
            if (serializerFeatures != null) {
                content = JSON.toJSONBytes(value, serializerFeatures);
            } else {
                content = JSON.toJSONBytes(value);
            }
        }
        // The whole serialized byte array becomes the request body.
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
