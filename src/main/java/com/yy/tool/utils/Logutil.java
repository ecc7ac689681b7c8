/*
 * Writes debug and error messages to the Android log under the tag "print", but only while the
 * static debug flag is on.
 */
package com.yy.tool.utils;

import android.util.Log;

public class Logutil {
    private static boolean debug = true;
    public static void printD(String content){
        if(debug){
            Log.d("print",content);
        }
    }
    public static void printE(String content){
        if(debug){
            Log.e("print",content);
        }
    }
}
