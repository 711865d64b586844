// Stand-in for the Google Mobile Ads SDK request converter (internal).
package app.pipeline;

import android.content.Context;

import java.util.List;

public class rm {
    public static final rm a = new rm();

    /** The request as sent: the app's package and the test devices. */
    public Request a(Context context, eq request) {
        return new Request(context.getPackageName(), request.testDevices);
    }

    public static class Request {
        public final String packageName;
        public final List<String> testDevices;

        public Request(String packageName, List<String> testDevices) {
            this.packageName = packageName;
            this.testDevices = testDevices;
        }
    }
}
