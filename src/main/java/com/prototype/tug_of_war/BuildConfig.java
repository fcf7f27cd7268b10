package com.prototype.tug_of_war;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
