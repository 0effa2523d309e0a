/*
 * Process-wide crash hook: a lazily created singleton that logs each uncaught exception, writes it
 * to a text file under the cache directory and then forwards it to the handler that init captured.
 * init must run before the instance is installed as default handler; otherwise init finds itself
 * as the current handler, keeps no earlier one, and crashes end in the kill branch.
 */
package com.dortevel.commonsdk.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局未捕获异常处理：把异常写入 应用缓存目录/crash/crash-时间.txt，再交给原来的默认处理器（系统崩溃流程）。
 * 用法：CrashHandler.getInstance().init(context); Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static volatile CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 记下当前的默认处理器（在把本类设为默认处理器之前调用）
     */
    public void init(Context context) {
        // The application context is kept so the handler does not hold an activity for the life of
        // the process.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself stops uncaughtException from forwarding to itself endlessly when init is
        // called after installation.
        if (current != this) {
            defaultHandler = current;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        saveToFile(thread, throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            // With no earlier handler the process ends here; exit status 10 follows killProcess in
            // case the process still runs.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private void saveToFile(Thread thread, Throwable throwable) {
        // Without init there is no context, so nothing is written.
        if (context == null) {
            return;
        }
        try {
            File dir = new File(context.getCacheDir(), "crash");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
            File file = new File(dir, "crash-" + time + ".txt");
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                 PrintWriter printer = new PrintWriter(writer)) {
                printer.println("time: " + time);
                printer.println("thread: " + thread.getName());
                throwable.printStackTrace(printer);
            }
        } catch (Exception e) {
            // Any failure while writing is caught, so the exception still reaches the forwarding
            // step.
            Log.e(TAG, "cannot save crash log", e);
        }
    }
}
