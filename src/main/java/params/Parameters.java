/*
 * Declares no members of its own; it only implements g_2.
 */
package params;

import com.beust.jcommander.g_2;

public final class Parameters implements g_2 {
}
