/*
 * Settings holder with a single static shared-instance field and no other state.
 */
package settings;

/**
 * The app's settings holder; only its shared instance is used.
 */
public final class SettingsStore {
    public static SettingsStore instance;
}
