/*
 * Static string helpers: an emptiness check, regex checks on trimmed input for mobile and ID
 * numbers, and lenient number conversion with two-decimal half-up rounding.
 */
package com.norsarix.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 字符串与数字转换、格式校验工具
 * </pre>
 */
public final class StringUtil {

    /**
     * 手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 身份证：15位数字，或17位数字加一位数字/X
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    private StringUtil() {
    }

    /**
     * 字符串是否为 null 或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否为手机号
     */
    public static boolean isMobile(String mobile) {
        // Input is trimmed before matching, so a valid 11-digit number with surrounding spaces
        // passes, while inner spaces or dashes fail.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 是否为身份证号
     */
    public static boolean isIDCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard.trim()).matches();
    }

    /**
     * 数字或数字字符串转为 double，空或无法转换时返回0
     */
    public static double toDouble(Object obj) {
        if (obj == null)
            return 0;
        if (obj instanceof Number)
            return ((Number) obj).doubleValue();
        try {
            // Accepts anything Double.parseDouble does, including "1e3" and "NaN". A NaN from here
            // is turned into 0 by to2Double.
            return Double.parseDouble(obj.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 转为 double 并四舍五入保留两位小数
     */
    public static double to2Double(Object obj) {
        double value = toDouble(obj);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return 0;
        // BigDecimal.valueOf uses the double's shortest decimal text. So 2.675 rounds to 2.68, not
        // the 2.67 that the binary value would give.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留两位小数，如 3 -> "3.00"
     */
    public static String to2Decimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return "0.00";
        // toPlainString keeps trailing zeros and avoids exponent form: 1.005 gives "1.01" and 1e7
        // gives "10000000.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
