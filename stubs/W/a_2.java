/*
 * Stand-in for a library annotation under its shortened name (W.a_2, not served; its real name is
 * not in the tree). It marks AppGlobals' static fields and carries nothing.
 */
package W;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface a_2 {
}
