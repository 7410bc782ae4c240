/*
 * Immutable menu entry pairing a drawable resource id with its title text.
 */
package model;

/**
 * One menu entry: its icon drawable and its title.
 */
public final class MenuItem {
    public final int icon;
    public final String title;

    public MenuItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
