/*
 * Replaces the inherited host with a fixed hard-coded test URL.
 */
package com.dortevel.commonsdk.server;

public class TestServer extends ReleaseServer {

    @Override
    public String getHost() {
        return "https://www.baidu.com/";
    }
}
