package com.pelrorex.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 精准算数工具类(浮点数精度保留工具)
 */
public class ActuarialUtil {

    /**
     * 默认精准度
     */
    private static final int DEF_DIV_SCALE = 3;

    /**
     * 加法运算(用于展示价格)
     *
     * @param v1 double值1
     * @param v2 double值2
     * @return v1 + v2 的和 需要的返回类型(String)
     */
    public static String addStr(double v1, double v2) {
        // The pattern gives grouping and exactly two decimals, e.g. addStr(1000, 234.5) gives
        // "1,234.50". Separators follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(add(v1, v2));
    }

    /**
     * 加法运算
     *
     * @param v1 double值1
     * @param v2 double值2
     * @return v1 + v2 的和 需要的返回类型(double)
     */
    public static double add(double v1, double v2) {
        // Double.toString keeps the short decimal form (0.1 stays "0.1"), so the sum avoids the
        // binary expansion new BigDecimal(double) would carry.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法运算
     *
     * @param v1 double值1
     * @param v2 double值2
     * @return v1 - v2 的差 需要的返回类型(double)
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法运算
     *
     * @param v1 double值1
     * @param v2 double值2
     * @return v1 * v2 的积 需要的返回类型(double)
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 除法运算 (用于展示价格)
     *
     * @param v1 除数
     * @param v2 被除数
     * @return v2 / v1 的商 需要的返回类型(string)
     */
    public static String divStr(double v1, double v2) {
        // The quotient is rounded to 3 places first, then formatted to 2, so it is rounded twice.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(div(v1, v2, DEF_DIV_SCALE));
    }

    /**
     * 除法运算 (使用系统默认的精度)
     *
     * @param v1 除数
     * @param v2 被除数
     * @return v2 / v1 的商 需要的返回类型(double)
     */
    public static double div(double v1, double v2) {
        // The argument order is divisor first: div(3, 10) is 10 / 3 = 3.333.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法运算 (如果需要精确计算则需要在传入变量)
     *
     * @param v1    除数
     * @param v2    被除数
     * @param scale 精确度 不能为负值
     * @return v2 / v1 的商 需要的返回类型(double)
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // 如果除数为0， 则返回0
        if (v1 == 0) {
            // A zero divisor returns 0 instead of throwing ArithmeticException.
            return 0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP at the given scale, e.g. div(3, 2, 3) gives 0.667.
        return b2.divide(b1, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only applies the scale and rounding. With the string form, round(2.345,
        // 2) gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
