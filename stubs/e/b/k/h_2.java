// Stand-in for AppCompatActivity (androidx.appcompat): a plain Activity that reports starts and stops to the process lifecycle.
package e.b.k;

import android.app.Activity;

import e.o.r;

public class h_2 extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        r.k.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        r.k.activityStopped();
    }
}
