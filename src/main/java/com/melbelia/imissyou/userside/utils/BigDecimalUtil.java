/*
 * Rounds a double to two decimals with half-up rounding; valueOf goes through the decimal string,
 * so 2.675 becomes 2.68.
 */
package com.melbelia.imissyou.userside.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

    /**
     * 将 double 类型的值转换为十进制数，按四舍五入保留两位小数，
     * 返回与该十进制数最接近的 (double) 值
     */
    public static double halfUp2(double d) {

        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);

        return bigDecimal.doubleValue();
    }

}
