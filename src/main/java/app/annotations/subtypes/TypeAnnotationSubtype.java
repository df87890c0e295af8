package app.annotations.subtypes;

import subtypes.TypeAnnotationBase;

/**
 * Parent of the leaf scanners TypeAnnotationSubtypeA and B; they add nothing, and no caller reads
 * a member.
 */
public abstract class TypeAnnotationSubtype extends TypeAnnotationBase {
}
