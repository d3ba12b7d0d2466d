package me.fchl.mvvmhelper.util.decoration;

/** Stand-in for MvvmHelper's divider orientations. */
public enum DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
