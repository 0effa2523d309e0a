package com.dortevel.commonsdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 在外部存储根目录下的 dir 目录中，向文件 name 末尾追加一行文本（目录或文件不存在时创建）
     *
     * @param content 文本
     * @param dir     目录，相对外部存储根目录，如 "/com.example/cache/Log/"
     * @param name    文件名，如 "/errorUrl"
     */
    public static void writeTxTContent(String content, String dir, String name) throws IOException {
        File folder = new File(GlobalConstants.SDCardPath, dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder.getAbsolutePath());
        }
        File file = new File(folder, name);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "null" : content);
            writer.write("\n");
        }
    }
}
