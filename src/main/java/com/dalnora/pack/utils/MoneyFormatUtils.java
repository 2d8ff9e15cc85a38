/*
 * Rounds half up to two places, then drops trailing zeros: 2.505 gives 2.51, 3.10 gives 3.1, and
 * 5.00 gives 5, or +5 when earned.
 */
package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as shown: two decimals, trailing zeros dropped, with a plus sign for an amount earned.
 */
public class MoneyFormatUtils {

    public static String format(double money, boolean earned) {
        // toPlainString keeps a value such as 50, which stripTrailingZeros turns into 5E+1,
        // printing as 50.
        String text = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return earned ? "+" + text : text;
    }
}
