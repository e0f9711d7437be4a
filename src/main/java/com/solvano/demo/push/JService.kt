/*
 * Subclasses the JPush common service without adding or overriding any behavior.
 */
package com.solvano.demo.push

import cn.jpush.android.service.JCommonService

class JService : JCommonService() {
}
