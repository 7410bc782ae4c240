package config;

public abstract class AppConfig {
    public static final int mode = 0;
}
