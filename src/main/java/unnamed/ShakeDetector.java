/*
 * Reads the default accelerometer from start() until stop() and calls ShakePlayer.playShake when a
 * reading qualifies. lastShake is the only state kept between sensor events. stop() must be called
 * to end the registration.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * 加速度传感器上的摇动检测：加速度超过两倍重力算一次摇动，一秒内只算一次。
 */
public class ShakeDetector implements SensorEventListener {
	private final SensorManager sensorManager;
	private final ShakePlayer player;
	/**
	 * Starts at -1000 so the very first shake passes the gap check, even at uptime 1 ms: 1 -
	 * (-1000) = 1001 > 1000.
	 */
	private long lastShake = -1000;

	public ShakeDetector(Context context, ShakePlayer player) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.player = player;
	}

	public void start() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		long now = SystemClock.uptimeMillis();
		// The vector length includes gravity itself, so a phone at rest reads about 9.8 and must
		// pass about 19.6 m/s² to trigger. A second trigger within 1000 ms is ignored.
		if (Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH && now - lastShake > 1000) {
			lastShake = now;
			player.playShake();
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
