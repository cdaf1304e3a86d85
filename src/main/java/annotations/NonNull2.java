package annotations;

/**
 * Marks a parameter or return value that is never null. Only read by tools.
 */
public @interface NonNull2 {
}
