/*
 * Downloads an image through Glide's synchronous download API and writes its bytes to a file under
 * a given directory on external storage. When the write succeeds, a callback is notified. getMD5
 * separately reads the app's first signing certificate and returns its MD5 digest as lowercase
 * hex.
 */
package com.dortevel.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class DownImangeUtils {
    /**
     * 同步的方式下载
     */
    public static void savePictureInCurrentThread(Context ctx, String fileName, String pictureUrl, String path, OnDownSuccessListener onDownSuccessListener) {
        // downloadOnly(...).get() blocks the calling thread until the original-size file is in
        // Glide's cache, so this method must run off the main thread.
        try {
            //这里只需要将url加载进来，download并返回file，操作将在当前线程执行
            File file = Glide.with(ctx)
                    .load(pictureUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            //当前线程保存
            byte[] buffer = FileIOUtils.readFile2BytesByStream(file);
            // The cached file is read fully into memory, then copied under the caller's fileName.
            savaFileToSDNOtips(fileName, buffer, path, onDownSuccessListener);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Every failure is only printed; the listener is not called, so the caller gets no
            // signal that the save failed.
            e.printStackTrace();
        }
    }

    public static void savaFileToSDNOtips(String fileName, byte[] b, String path, OnDownSuccessListener onDownSuccessListener) throws Exception {
        // 如果SD Card可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 指定文件所在目录
            File directory = new File(path);
            // mkdir creates only the last path level; if a parent is missing the directory stays
            // absent and opening the stream throws to the caller.
            if (!directory.exists()) {
                directory.mkdir();
            }
            String fullFileName = new StringBuilder(path).append("/").append(fileName).toString();
            // 取得文件输出流对象
            FileOutputStream outputStream = new FileOutputStream(fullFileName);
            outputStream.write(b);

            outputStream.close();
            // Runs on the saving thread only after the bytes are written and the stream is closed.
            onDownSuccessListener.onSuccess();
        } else {
            // When storage is not mounted, the user sees a toast and the listener is skipped.
            ToastUtil.showShortToast("SD卡不存在或者不可读写");
        }
    }

    /**
     * Callback fired once after a successful write.
     */
    public interface OnDownSuccessListener {
        void onSuccess();
    }

    /**
     * 获取MD5
     */
    public static String getMD5(Context context) {
        StringBuffer sb = new StringBuffer();

        try {
            // GET_SIGNATURES returns the signing certificates; only the first one is hashed below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signs = packageInfo.signatures;

            Signature sign = signs[0];

            byte[] byteStr = sign.toByteArray();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(byteStr);
            byte[] md = md5.digest();
            // Each byte is masked to 0–255 and single-digit hex is zero-padded, so 0x0A becomes
            // "0a" and the 16-byte digest gives 32 characters.
            for (int i = 0; i < md.length; i++) {
                String tmp = Integer.toHexString(0xFF & md[i]);
                if (tmp.length() == 1) {
                    sb.append("0");
                }
                sb.append(tmp);
            }

            LogUtil.i("md5",sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the buffer holds whatever was appended so far, normally an empty
        // string.
        return sb.toString();
    }
}
