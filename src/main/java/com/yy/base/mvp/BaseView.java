/*
 * Declares no methods, so implementing it adds only a shared type.
 */
package com.yy.base.mvp;

public interface BaseView {
}
