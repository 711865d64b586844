// Stand-in for AppCompatActivity (androidx.appcompat): a plain Activity that reports starts and stops to the process lifecycle.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class AppCompatActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.sInstance.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.sInstance.activityStopped();
    }
}
