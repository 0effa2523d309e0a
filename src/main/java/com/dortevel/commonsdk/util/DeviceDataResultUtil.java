/*
 * Maps raw health readings (calories, blood glucose, BMI, blood pressure, heart rate, oxygen
 * saturation and temperature) to small integer category codes using fixed threshold ladders.
 * calBmi turns height and weight strings into a one-decimal BMI, which resultBmi can then
 * classify. Each method is a pure static function with no shared state.
 */
package com.dortevel.commonsdk.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 设备上传的数据分析
 */
public class DeviceDataResultUtil {
    /**
     * 卡路里计算 待定
     *
     * @return 1：正常 2：无效数据 3：剧烈运动 4：极限运动
     */
    public static int reslutSport(double calorie) {
        // A NaN calorie value fails every comparison and falls through to the final return 1.
        if (calorie < 200) {
            return 1;
        } else if (calorie >= 200 && calorie <= 300) {
            return 2;
        } else if (calorie > 300 && calorie <= 500) {
            return 3;
        } else if (calorie > 500) {
            return 4;
        }
        return 1;
    }

    /**
     * 判断数据是空腹还是非空腹
     * @param type
     *          1 :空腹未进餐
                2 :空腹空腹 后
                3 :卧床 未进餐
                4 :卧床 餐 后
                5 :无效
                6 :充 餐 后
     */
    public static int resultBgm(double bgm, int type){
        //判断饭前，饭后，无效
        if(type==1||type==3||type==5){
            //空腹:正常值 :3.9- 6.1 mmol/l
            // 轻度增高 :6.1- 7.0 mmol/l
            // 中度增高 :7.0- 11.1 mmol/l
            // 重度增高 :>(11.1-16.8 )mmol/l  未处理16.8
            if (bgm < 3.9) {
                //偏低
                return 1;
            } else if (bgm >=3.9 && bgm <= 6.1) {
                //正常
                return 2;
            } else if (bgm >6.1 && bgm <= 7.0) {
                //轻度增高
                return 3;
            } else {
                // Fasting readings are used for types 1, 3 and 5. A value above 7.0 gets 4, so 6.5
                // gives 3 here, while the same 6.5 with any other type gives 2.
                return 4;
                //中度增高及以上
            }
        }else{
            //非空腹 :正常值 :4.4- 7.8 mmol/l
            // 轻度增高 :7.8- 11.1 mmol/l
            // 中度增高 :11.1- 16.8 mmol/l
            // 重度增高 :>(16.7-22.2) mmol/l
            if (bgm < 4.4) {
                return 1;
            } else if (bgm >= 4.4 && bgm <= 7.8) {
                return 2;
            } else if (bgm > 7.8 && bgm <= 11.1) {
                return 3;
            } else {
                // Every value above 11.1 shares code 4; no separate band is returned above 16.8.
                return 4;
            }
        }

    }
    /**
     * BMI的计算
     * 体质指数（BMI）= 体重（kg） ÷ 身高^2（m）
     * EX：某人的体重为70kg，身高为1.75m，则其BMI为
     * 70÷（1.75×1.75）= 22.86
     */
    public static double calBmi(String nowHeight, String nowWeight) {
        double result = 0d;
        // Missing height or weight returns 0 instead of throwing.
        if (StringUtils.isEmpty(nowHeight) || StringUtils.isEmpty(nowWeight)) {
            return result;
        }
        // Non-numeric text throws NumberFormatException to the caller.
        Double height = Double.valueOf(nowHeight);
        Double weight = Double.valueOf(nowWeight);
        // Zero height or weight returns 0 and avoids dividing by zero.
        if (0 == height || 0 == weight) {
            return result;
        }
        // Height is taken in centimetres. For 175 and 70: 70 / (1.75 × 1.75) ≈ 22.857.
        float bmi = Float.valueOf(nowWeight) / (float) (height / 100 * (height / 100));
        // Locale.US keeps '.' as the separator so parseDouble can read the text back. The "00.0"
        // pattern turns 22.857 into "22.9" and pads 9.5 to "09.5", which parses to 9.5.
        DecimalFormat df = new DecimalFormat("00.0", DecimalFormatSymbols.getInstance(Locale.US));
        result = Double.parseDouble(df.format(bmi));
        return result;
    }

    public static int resultBmi(double result) {

        if (result < 18.5) {
            //过轻
            return 1;
        } else if (result >= 18.5 && result < 24) {
            //正常
            return 2;
        } else if (result >= 24 && result < 28) {
            //过重
            return 3;
        } else {
            //肥胖
            return 4;
        }
    }

    /**
     * 血压的分析结果
     * 1	偏低
     * 2	正常
     * 3	高血压前期
     * 4	一级高血压
     * 5	二级高血压
     * 6	三级高血压
     */
    public static int resultBpm(int sbp, int dbp) {
        // A low reading on either value wins before any high band is considered.
        if (dbp < 60 || sbp < 90) {
            return 1;
        } else if (sbp < 130 && dbp < 85) {
            return 2;
        } else if (sbp < 140 && dbp < 90) {
            return 3;
        } else if (sbp < 160 && dbp < 100) {
            return 4;
        } else if (sbp < 180 && dbp < 110) {
            return 5;
        } else if (sbp >= 180 || dbp >= 110) {
            return 6;
        }
        return 2;
    }


    public static int resultHr(int heart) {

        if (heart < 60) {
            return 1;
        } else if (heart >= 60 && heart <= 100) {
            return 2;
        } else {
            return 3;
        }
    }

    public static int resultOxi(int original_avgoxi) {
        // Only 95–100 counts as the best band 4; readings above 100 or below 85 both fall to 1.
        if (original_avgoxi >= 95 && original_avgoxi <= 100) {
            return 4;
        } else if (original_avgoxi >= 90 && original_avgoxi < 95) {
            return 3;
        } else if (original_avgoxi >= 85 && original_avgoxi < 90) {
            return 2;
        }
        return 1;
    }

    public static int resultTem(float temp) {
        if (temp < 36) {
            //偏低
            return 1;
        } else if (temp >= 36 && temp < 37.3) {
            //正常
            return 2;
        } else if (temp >= 37.3 && temp < 38.1) {
            //低烧
            return 3;
        } else if (temp >= 38.1 && temp < 39.1) {
            //中烧
            return 4;
        } else if (temp >= 39.1 && temp <= 41.0) {
            //高烧
            return 5;
        } else {
            //超高烧
            return 6;
        }
    }
}
