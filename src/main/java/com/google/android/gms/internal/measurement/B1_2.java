package com.google.android.gms.internal.measurement;

/**
 * The app's remote-config values (ad switches, ad unit ids, update type), filled by
 * app.listeners.RemoteConfigLoader. Until then each holds the default RemoteConfigLoader applies when
 * a key is missing.
 */
public final class B1_2 {
    public static String c = "";
    public static boolean d = true;
    public static boolean e = true;
    public static boolean f = true;
    public static boolean g = true;
    public static boolean h = true;
    public static boolean i = true;
    public static boolean j = true;
    // minimum time between two interstitials, in milliseconds, as text
    public static String k = "30000";
    public static boolean l = true;
    public static int m;
    public static boolean n = true;
    public static boolean o = true;
    public static boolean p = true;
    public static boolean q = true;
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
