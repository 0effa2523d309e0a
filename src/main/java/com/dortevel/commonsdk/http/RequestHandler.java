/*
 * Converts raw HTTP outcomes for the request library. requestSucceed turns a response into the
 * type the caller asked for, and requestFail turns any failure into one of the library's exception
 * types, with a message from string resources. On success the body is read once as a string and
 * logged. It is then returned as text, parsed into an org.json object or array, or deserialized
 * with Gson. A Gson result of type HttpData is further checked by its code before it is returned.
 */
package com.dortevel.commonsdk.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ResultException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.exception.TokenException;
import com.dortevel.commonsdk.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHandler implements IRequestHandler{

    /**
     * One Gson instance, reused for every conversion that requestSucceed makes.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Object requestSucceed(Context context, Response response, Type type) throws Exception {
        // A status outside the successful range fails here before the body is touched, and the
        // exception carries the response.
        if (!response.isSuccessful()){
            throw new ResponseException(context.getString(R.string.http_server_error),response);
        }
        ResponseBody body = response.body();
        // A missing body yields null even when the type asked for is Response or Bitmap, because
        // this check runs first.
        if (body == null){
            return null;
        }
        // Returned before the body is read, so the caller gets the body still unconsumed.
        if (Response.class.equals(type)){
            return response;
        }
        if (Bitmap.class.equals(type)){
            return BitmapFactory.decodeStream(body.byteStream());
        }
        Object result;
        // string() consumes the body, so every branch below works from this one copy; a read
        // failure becomes a DataException.
        try {
            result = body.string();
        }catch (IOException e){
            throw new DataException(context.getString(R.string.http_data_explain_error),e);
        }
        EasyLog.json((String) result);
        if (String.class.equals(type)){
            return result;
        }
        if (JSONObject.class.equals(type)){
            try {
                result =  new JSONObject((String) result);
            }catch (JSONException e){
                throw new DataException(context.getString(R.string.http_data_explain_error),e);
            }
            return result;
        }
        if (JSONArray.class.equals(type)){
            try {
                result = new JSONArray((String) result);
            }catch (JSONException e){
                throw new DataException(context.getString(R.string.http_data_explain_error),e);
            }
            return result;
        }
        try {
            result = GSON.fromJson((String) result,type);
        }catch (JsonSyntaxException e){
            throw new DataException(context.getString(R.string.http_data_explain_error),e);
        }
        // Code 0 passes through and 1001 becomes a TokenException; for example, code 2 throws a
        // ResultException carrying the server message and the parsed data.
        if (result instanceof HttpData){
            HttpData data = (HttpData) result;
            if (data.getCode() == 0){
                return result;
            }else if (data.getCode() == 1001){
                throw  new TokenException(context.getString(R.string.http_account_error));
            }else {
                throw new ResultException(data.getMessage(),data);
            }
        }
       // Types other than HttpData are returned without any code check.
       return result;
    }

    @Override
    public Exception requestFail(Context context, Exception e) {
        Exception result;
        // Exceptions that are already of the library's type are passed on unchanged.
        if (e instanceof HttpException){
            if (e instanceof TokenException){
                if (context instanceof Activity){

                }
            }
            result = e;
        }else if (e instanceof SocketTimeoutException){

            result = new TimeoutException(context.getString(R.string.http_server_out_time),e);
        }else if (e instanceof UnknownHostException){
            ConnectivityManager manager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            NetworkInfo info = manager.getActiveNetworkInfo();
            // An unknown host while a network is connected is reported as a server error; with no
            // connected network it is a network error.
            if (info !=null && info.isConnected()){
                result = new ServerException(context.getString(R.string.http_server_error),e);
            }else {
                result = new NetworkException(context.getString(R.string.http_network_error),e);
            }
        }else if (e instanceof IOException){
            // Any remaining I/O failure is reported as a cancellation with an empty message.
            result = new CancelException("",e);
        }else {
            result = new HttpException(e.getMessage(),e);
        }
        // The converted exception is logged, not the original one, before it is handed back.
        EasyLog.print(result);
        return result;
    }
}
