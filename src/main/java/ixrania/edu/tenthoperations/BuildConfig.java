package ixrania.edu.tenthoperations;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
