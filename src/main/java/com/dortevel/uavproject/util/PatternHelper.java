package com.dortevel.uavproject.util;

import com.dortevel.commonsdk.util.share.UserPreHelper;

import java.util.List;

/**
 * 手势密码的设置与校验。The pattern is stored through UserPreHelper.setGesture as the hit cell
 * indexes joined with ",". The screens compare getMessage() with the texts below, so they must stay
 * exactly as they are.
 */
public class PatternHelper {

    /** Fewest cells a pattern must connect. */
    public static final int MIN_CELL_COUNT = 4;
    /** Wrong patterns allowed when unlocking. */
    public static final int MAX_ERROR_COUNT = 5;

    private String message;
    private boolean isOk;
    private boolean isFinish;
    /** The first drawing while setting a pattern, waiting for its confirmation. */
    private String tmpPassword;
    private int errorCount;

    /**
     * Setting a pattern: the first valid drawing asks for a repeat, a matching repeat stores it.
     */
    public void validateForSetting(List<Integer> hitIndexList) {
        isOk = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_CELL_COUNT) {
            message = "至少连接" + MIN_CELL_COUNT + "个点，请重新绘制";
            return;
        }
        String password = convert(hitIndexList);
        if (tmpPassword == null) {
            tmpPassword = password;
            message = "请再次绘制解锁图案";
            isOk = true;
        } else if (tmpPassword.equals(password)) {
            UserPreHelper.setGesture(password);
            message = "手势解锁图案设置成功！";
            isOk = true;
            isFinish = true;
        } else {
            // Start over with a new first drawing.
            tmpPassword = null;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    /**
     * Unlocking: compares with the stored pattern. After MAX_ERROR_COUNT wrong patterns the
     * message reads "密码错误，还剩0次机会" and isFinish() turns true.
     */
    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_CELL_COUNT) {
            message = "至少连接" + MIN_CELL_COUNT + "个点，请重新绘制";
            return;
        }
        String stored = UserPreHelper.getGesture();
        if (stored != null && stored.equals(convert(hitIndexList))) {
            message = "解锁成功！";
            isOk = true;
            isFinish = true;
        } else {
            errorCount++;
            int left = Math.max(MAX_ERROR_COUNT - errorCount, 0);
            message = "密码错误，还剩" + left + "次机会";
            isFinish = left == 0;
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return isOk;
    }

    public boolean isFinish() {
        return isFinish;
    }

    private static String convert(List<Integer> hitIndexList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hitIndexList.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(hitIndexList.get(i));
        }
        return builder.toString();
    }
}
