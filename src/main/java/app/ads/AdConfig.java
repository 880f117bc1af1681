/*
 * Declares an abstract ad description with a title, subtitle, request and result, plus empty
 * nested spec and payload bases and an event listener.
 */
package app.ads;

import com.google.android.gms.internal.ads.nw;

import t4.n_2;

public abstract class AdConfig {
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract n_2 getRequest();
    public abstract b6.a_2 getResult();
    
    public static abstract class AdSpec {}
    public static abstract class AdPayload {}
    public static interface AdListener {
        void onAdEvent(nw event);
    }
}
