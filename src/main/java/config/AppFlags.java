package config;

public abstract class AppFlags {
    public static final boolean isDebuggable = false;
}
