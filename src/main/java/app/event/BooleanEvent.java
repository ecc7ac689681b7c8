/*
 * Immutable event carrying one boolean, fixed at construction and read through isValue.
 */
package app.event;

public class BooleanEvent {
    private final boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }
}
