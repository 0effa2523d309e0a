/*
 * Callback for connection status changes and for data received from a named source.
 */
package com.dortevel.commonsdk.print;

public interface ConnectBluePrintListener {

    void onConnectStatus(int status,String msg);
    void onDataFromBlue(String name, String msg);
}
