/*
 * Source-retained marker annotation for item position values. It declares no elements.
 */
package app.listitem.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemPosition {
}
