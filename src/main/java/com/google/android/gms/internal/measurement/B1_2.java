package com.google.android.gms.internal.measurement;

/**
 * The app's remote-config values (ad switches, ad unit ids, update type), filled by
 * app.listeners.RemoteConfigLoader. A paying user's launch never reads them (RemoteConfigLoader
 * kind 0): the AI wallpaper switches t and l start on, as RemoteConfigLoader's value for a missing
 * key, and the other ad switches start off. The texts and numbers hold the defaults
 * RemoteConfigLoader applies when a key is missing.
 */
public final class B1_2 {
    public static String c = "";
    public static boolean d;
    public static boolean e;
    public static boolean f;
    public static boolean g;
    public static boolean h;
    public static boolean i;
    public static boolean j;
    // minimum time between two interstitials, in milliseconds, as text
    public static String k = "30000";
    public static boolean l = true;
    public static int m;
    public static boolean n;
    public static boolean o;
    public static boolean p;
    public static boolean q;
    public static String r = "";
    public static int s = 2;
    public static boolean t = true;
    public static String u = "";
    public static String v = "";
    public static String w = "";
    public static String x = "";
    public static String y = "";
    public static String z = "";
    public static String A = "";
    public static String B = "";
    public static String C = "";
    public static String D = "";
    public static String E = "";
    public static String F = "";
    public static String G = "";
    public static boolean H;
}
