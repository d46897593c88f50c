/*
 * Carries an API error as an unchecked exception whose message is either given directly or derived
 * from a status code; code 400 always replaces the caller's text with a fixed format-check
 * message.
 */
package com.lanvarex.http.util;

/**
 * api异常.
 */

public class ApiException extends RuntimeException {
    //请求的数据格式校验不通过
    public static final int GET_DATA_FAIL = 400;
    // 凭证格式不正确、凭证不存在、凭证过期等授权失败问题

    public static final int TICKET_INVALID = 401;


    public ApiException(int code, String message) {
        this(getApiExceptionMessage(code, message));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 把code转换成对应的错误信息.
     */
    private static String getApiExceptionMessage(int code, String message) {
        switch (code) {
            case GET_DATA_FAIL:

                message = "请求的数据格式校验不通过";
                break;
            case TICKET_INVALID:

                break;
            default:
                // Codes other than 400 and 401 turn an empty message into the fixed unknown-error
                // text, so (500, "") gets that text while (500, "x") keeps "x".
                if (message.isEmpty())
                    message = "未知错误";
        }
        return message;
    }

}
