/*
 * Single-method callback interface; implementers receive one string tag per call.
 */
package com.jalravex.x5webbrowser.utils;

/**
 *
 * WebViewJavaScriptFunction 为js调用Java方法的封装类
 */

public interface WebViewJavaScriptFunction {
	void onJsFunctionCalled(String tag);
}
