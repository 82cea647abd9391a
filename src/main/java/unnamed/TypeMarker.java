/*
 * A marker annotation for types, with source retention only, so it is dropped at compile time and
 * cannot be seen at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE})
public @interface TypeMarker {
}
