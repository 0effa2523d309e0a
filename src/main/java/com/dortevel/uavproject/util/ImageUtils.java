package com.dortevel.uavproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片工具：把 Base64 文本（验证码、签名、签章、二维码）解码为 Bitmap。
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Decodes a Base64 image. A data-URI prefix such as "data:image/png;base64," is skipped.
     *
     * @return the bitmap, or null when the text is empty or not a readable image
     */
    public static Bitmap stringtoBitmap(String string) {
        if (string == null) {
            return null;
        }
        String data = string.trim();
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            data = comma >= 0 ? data.substring(comma + 1) : "";
        }
        if (data.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
