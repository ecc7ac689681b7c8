// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): a rule on the files that may be picked.
package com.zhihu.matisse.filter;

/**
 * Unlike Matisse's Filter, this declares no abstract methods to implement.
 */
public abstract class Filter {
    public static final int K = 1024;
}
