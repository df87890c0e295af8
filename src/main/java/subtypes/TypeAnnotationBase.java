package subtypes;

/**
 * Common base of the type-annotation scanners that converter.CoordinateConverter collects (B
 * then A). The callers read no member of it.
 */
public abstract class TypeAnnotationBase {
}
