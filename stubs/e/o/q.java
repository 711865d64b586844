// Stand-in for OnLifecycleEvent (androidx.lifecycle): marks an observer method with the event it handles.
package e.o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface q {
    e_2.a value();
}
