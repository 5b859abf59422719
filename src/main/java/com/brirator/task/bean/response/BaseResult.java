/*
 * Holds the code and message given at construction and has no setters. Success means the code
 * equals CommonStatusCode.SUCCESS, so any other code, postTask's failure codes included, counts as
 * a failure.
 */
package com.brirator.task.bean.response;

import com.brirator.core.common.constant.CommonStatusCode;

/**
 * The status part of every server answer. Java, so that Kotlin reads success both as
 * {@code isSuccess()} and as {@code isSuccess}.
 */
public class BaseResult {
    private int code;
    private String msg;

    public BaseResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == CommonStatusCode.SUCCESS.getCode();
    }
}
