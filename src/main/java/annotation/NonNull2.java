package annotation;

/**
 * Marks a return value, parameter or field that is never null. Only read by tools.
 */
public @interface NonNull2 {
}
