/*
 * Holds shared constants: the step-refresh LiveDataBus channel name and two page URLs.
 */
package com.solvano.demo.util

class KeyBus {
    companion object {
        const val REFRESH_STEP = "refreshStep"
        const val YSZC = "http://203.0.113.10/yinsi.html"
        const val YHXY = "http://203.0.113.10/yinsi.html"
    }
}
