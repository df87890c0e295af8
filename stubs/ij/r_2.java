// Stand-in for a shortened nullability annotation that the flutter_image_compress plug-in was
// built with (the library behind the short name is not in the tree); it carries nothing.
package ij;

public @interface r_2 {
}
