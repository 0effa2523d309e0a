/*
 * Inspects every HTTP response body before the caller sees it and always returns the response
 * unchanged. For a JSON body, a "code" of 400 clears stored user data. Any code other than 200 is
 * appended to an error log file on a background thread, and each distinct response string is
 * written only once per handler instance.
 */
package com.dortevel.commonsdk.core;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.dortevel.commonsdk.Constants;
import com.dortevel.commonsdk.util.FileUtils;
import com.dortevel.commonsdk.util.GsonUtil;
import com.dortevel.commonsdk.util.LogUtil;
import com.dortevel.commonsdk.util.StringUtils;
import com.dortevel.commonsdk.util.share.UserPreHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * ================================================
 * 处理请求与相应结果
 * <p>
 * 有时候我们的项目接口要根据后台设定的某一个字段来判断是否 Token 过期或者由于账户异地登陆等问题导致界面需要跳转
 * 就可以通过声明 GlobalHttpHandler 接口来集中处理多个接口的此类需求。
 * <p>
 *
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;
    /**
     * Holds response strings already written to the error log; it only grows, for the life of this
     * handler.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Fixed pool of 10 threads, so file writes do not block the network call.
     */
    private ExecutorService cachedThreadPool = Executors.newFixedThreadPool(10);


    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return 原样返回 {@code response}
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        //这里拿此时相应请求中的code值，400即token过期清除用户数据，200即请求成功，其他情况就进行异常log日志的保存
        if (!StringUtils.isEmpty(httpResult)&&GsonUtil.isGoodJson(httpResult)) {
            try {
                JSONObject jsonObject = new JSONObject(httpResult);
                // A missing or non-numeric "code" reads as 0, which becomes "0" and is logged as
                // an error. For example, {"code":500,"message":"x"} writes the response line and
                // "x" to errorUrl.
                final String code = jsonObject.optInt("code")+"";
                if (code.equals("400")) {
                    LogUtil.e("token过期咯，退出到登录操作","token过期咯，退出到登录操作");
                    // Treats code 400 as an expired token and clears everything stored through
                    // UserPreHelper.
                    UserPreHelper.clearAllData();
                } else if (!code.equals("200")) {
                    cachedThreadPool.execute(() -> {
                        if (!list.contains(response.toString())) {
                            try {
                                // The path is File.separator plus Constants.LOADCARSH; both the
                                // response description and the body's "message" go to the same
                                // errorUrl file.
                                FileUtils.writeTxTContent(response.toString(), File.separator + Constants.LOADCARSH, "/errorUrl");
                                FileUtils.writeTxTContent(jsonObject.optString("message"), File.separator + Constants.LOADCARSH, "/errorUrl");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            list.add(response.toString());
                        }
                    });

                }
            } catch (Exception e) {
                // Parse errors are printed and ignored; the response is still returned.
                e.printStackTrace();
            }
        }

        return response;
    }

    /**
     * 这里可以在请求服务器之前拿到 {@link Request},做一些操作,返回修改后的 request 即可
     *
     * @param chain   {@link Interceptor.Chain}
     * @param request {@link Request}
     * @return
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

}
