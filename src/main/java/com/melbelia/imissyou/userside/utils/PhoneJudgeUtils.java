/*
 * Static checks for phone numbers and passwords: an exact length test, a pattern test and a
 * password length range.
 */
package com.melbelia.imissyou.userside.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneJudgeUtils {

    public static boolean judgePhoneNums(String phone) {
        // Only the length is checked, so any 11-character string passes, digits or not.
        if (isMatchLength(phone, 11)) {
            return true;
        }
        return false;
    }

    /**
     * 验证手机号长度
     */
    public static boolean isMatchLength(String phoneNums, int length) {
        // Empty input returns false; null throws NullPointerException because isEmpty is called
        // directly.
        if (phoneNums.isEmpty()) return false;
        else return phoneNums.length() == length;
    }

    /**
     * 验证手机格式：第一位为1，第二位为3、4、5、7、8，后面9位为数字
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            // Example: 13812345678 passes, 12812345678 fails.
            return mobiles.matches("[1][34578]\\d{9}");
        }
    }

    public static boolean isPasswLength(String passw) {
        // Accepts 6 to 15 characters.
        return passw.length() >= 6 && passw.length() < 16;
    }

    /**
     * 验证字符串是否完全匹配正则
     */
    private static boolean match(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

}
