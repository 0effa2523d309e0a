/*
 * Callback that receives either a parsed result or a FaceError.
 */
package com.dortevel.commonsdk.networklistener;

import com.dortevel.commonsdk.util.FaceError;

public interface OnResultListener<T> {
    void onResult(T result);
    void onError(FaceError error);
}
