// Stand-in for ButterKnife 7's @Bind (not in butterknife-annotations 10.2.3): the view id(s) a field is
// bound to by the field's `$$ViewBinder` class.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
