package com.xy.wbbase.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class UtilsBigDecimal {

    private UtilsBigDecimal() {
    }

    /**
     * a / b rounded half up to scale decimals, e.g. 600 / 120 to 2 places gives 5.0.
     */
    public static double div(double a, double b, int scale) {
        // Going through Double.toString keeps 0.1 as exactly 0.1 rather than its binary expansion;
        // b of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
