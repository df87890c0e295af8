/*
 * Class-level annotation kept at runtime so reflection can read it. It carries a key, an alias,
 * integer ids, a description and a version that defaults to 1.
 */
package app.coroutine

import app.common.values.ApiMarker
import app.meta.OptionMember
import app.meta.RetentionAnnotation

@ApiMarker
@RetentionAnnotation
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class Option(
    @OptionMember
    public val key: String = "",

    @OptionMember
    public val alias: String = "",

    @OptionMember
    public val ids: IntArray = [],

    @OptionMember
    public val description: String = "",

    @OptionMember
    public val version: Int = 1,
)
