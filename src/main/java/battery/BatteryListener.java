/*
 * Callback that receives the battery charge as a whole percentage.
 */
package battery;

public interface BatteryListener {
    // percent is the charge, 0 to 100.
    void onBatteryChanged(int percent);
}
