package com.weather.weatherforecast.weathertimeline.todays.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

/**
 * Target of BaseNotification's full-screen intent (an alert built with isFullScreenIntent): it is
 * shown over the lock screen and turns the screen on, then opens the main screen with the extras
 * the notification gave it, as the non-full-screen variant's tap does. BaseApp keeps app-open ads
 * off this screen.
 */
public class NotificationFSIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
