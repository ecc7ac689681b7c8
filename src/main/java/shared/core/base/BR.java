/*
 * Integer ids for bindable properties: 0 (_all) stands for every property and 1 for handler.
 */
package shared.core.base;

public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
}
