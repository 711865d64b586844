/*
 * Shows a splash layout for six seconds. It then opens the main dashboard if the device has a
 * magnetometer, or the no-sensor screen if not, and closes itself so back does not return here.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.ValteRix.metaldetectorfindmetal.R;

import androidx.appcompat.app.AppCompatActivity;

public class InfoScreen extends AppCompatActivity {
    public SensorManager sensorManager;
    /**
     * Created on the main thread with its looper, so the delayed task runs on the UI thread and
     * onDestroy can cancel it.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infoscreen_activity);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // The sensor check happens when the delay ends, not at launch.
                if(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null){
                    intent = new Intent(getApplicationContext(), MainDashboardScreen.class);
                } else {
                    intent = new Intent(getApplicationContext(), NoSensorsScreen.class);
                }
                startActivity(intent);
                finish();
            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        // A screen left during the delay routes nowhere.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
