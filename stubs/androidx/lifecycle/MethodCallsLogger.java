// Stand-in for MethodCallsLogger (androidx.lifecycle): records which observer methods one dispatch has called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public Map<String, Integer> mCalledMethods = new HashMap<>();
}
