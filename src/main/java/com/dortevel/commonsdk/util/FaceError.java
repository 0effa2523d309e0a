package com.dortevel.commonsdk.util;

/**
 * 人脸/OCR 接口解析出错时抛出的异常，带错误码。
 */
public class FaceError extends Exception {

    private final int errorCode;

    public FaceError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "FaceError[" + errorCode + "]: " + getMessage();
    }
}
