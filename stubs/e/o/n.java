// Stand-in for MethodCallsLogger (androidx.lifecycle): records which observer methods one dispatch has called.
package e.o;

import java.util.HashMap;
import java.util.Map;

public class n {
    public Map<String, Integer> a = new HashMap<>();
}
