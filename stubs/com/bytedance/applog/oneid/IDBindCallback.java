/*
 * Stand-in for a type of the analytics SDK (com.bytedance.applog), which is not rebuilt: told of ids bound to the user.
 */
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
