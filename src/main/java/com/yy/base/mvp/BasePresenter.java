/*
 * Empty marker interface with no methods, so it imposes no contract on implementers.
 */
package com.yy.base.mvp;

public interface BasePresenter {
}
