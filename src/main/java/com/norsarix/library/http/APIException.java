/*
 * Unchecked exception carrying a server result code and a message to show, which also becomes the
 * exception message; an optional object carries extra returned data.
 */
package com.norsarix.library.http;

/**
 * <pre>
 *     desc   : 服务端返回的业务异常：code 为服务端的返回码，displayMessage 为要展示的信息
 * </pre>
 */
public class APIException extends RuntimeException {

    /**
     * 登录信息过期的返回码
     */
    public static final String LOGIN_EXPIRED = "40001";

    private String code;
    private String displayMessage;

    /**
     * code = 1 时服务端返回的整数数据
     */
    public Object object;

    public APIException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public APIException(String code, String displayMessage, Object object) {
        this(code, displayMessage);
        this.object = object;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public boolean isLoginExpired() {
        // Equality is checked on the constant, so a null code counts as not expired.
        return LOGIN_EXPIRED.equals(code);
    }
}
