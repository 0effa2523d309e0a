// Stand-in for EasyHttp 8.x com.hjq.http.callback.NormalCallback: runs the response through
// EasyConfig's IRequestHandler and reports to the OnHttpListener on the main thread; requests that
// time out are sent again up to EasyConfig's retry count.
package com.hjq.http.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.CallProxy;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NormalCallback implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final CallProxy mCall;
    private final OnHttpListener mListener;
    private int mRetryCount;

    public NormalCallback(Context context, CallProxy call, OnHttpListener listener) {
        this.mContext = context;
        this.mCall = call;
        this.mListener = listener;
        if (listener != null) {
            MAIN.post(() -> listener.onStart(call));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        try {
            Object result = handler.requestSucceed(mContext, response, resultType(mListener));
            post(() -> {
                if (mListener != null) {
                    mListener.onSucceed(result);
                    mListener.onEnd(mCall);
                }
            });
        } catch (Exception e) {
            fail(e);
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (e instanceof SocketTimeoutException && mRetryCount < EasyConfig.getInstance().getRetryCount()) {
            mRetryCount++;
            EasyLog.print("Request timed out, retry " + mRetryCount);
            // The clone is sent again at once, whereas EasyHttp waits the configured retry time
            // before resending a timed-out request.
            Call retry = call.clone();
            mCall.setCall(retry);
            retry.enqueue(this);
            return;
        }
        fail(e);
    }

    private void fail(Exception e) {
        Exception result = EasyConfig.getInstance().getHandler().requestFail(mContext, e);
        post(() -> {
            if (mListener != null) {
                mListener.onFail(result);
                mListener.onEnd(mCall);
            }
        });
    }

    private static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** The T of the listener's OnHttpListener<T>; String when it cannot be told. */
    static Type resultType(Object listener) {
        if (listener == null) {
            return Void.class;
        }
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length == 1 && OnHttpListener.class.isAssignableFrom(c.getSuperclass())) {
                    return args[0];
                }
            }
        }
        return String.class;
    }
}
