// Stand-in of the Bukkit API: a velocity or direction.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a new vector; Bukkit's multiply changes this vector itself.
     */
    public Vector multiply(double m) {
        return new Vector(x * m, y * m, z * m);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "(%.1f, %.1f, %.1f)", x, y, z);
    }
}
