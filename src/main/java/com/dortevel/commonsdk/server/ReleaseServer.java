package com.dortevel.commonsdk.server;

import com.dortevel.commonsdk.http.OkHttpManager;
import com.hjq.http.config.IRequestServer;

/**
 * EasyHttp 正式环境服务器配置（地址同样遵从 backend.url 设置，见 OkHttpManager.rewrite）
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return OkHttpManager.rewrite("https://uom.caac.gov.cn/api/");
    }
}
