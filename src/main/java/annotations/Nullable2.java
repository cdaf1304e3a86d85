package annotations;

/**
 * Marks a return value or parameter that may be null. Only read by tools.
 */
public @interface Nullable2 {
}
