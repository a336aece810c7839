/*
 * Plain bean for the server's outer envelope: a string code, a message, an untyped payload object,
 * and a check for the success code.
 */
package com.norsarix.library.http;

/**
 * <pre>
 *     desc   : 服务端返回数据的外层结构 {code, message, object}
 * </pre>
 */
public class Response {

    private String code;
    private String message;
    private Object object;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * 返回码是否为成功的 "1"，否则按业务异常处理
     */
    public boolean isCodeInvalid() {
        // Returns true only when code is exactly "1"; a null code or any other value gives false.
        return "1".equals(code);
    }
}
