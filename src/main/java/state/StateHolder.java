package state;

/**
 * What the consent request's callbacks share: the activity, its ConsentInformation, and the
 * AtomicBoolean that lets the consent callback run only once.
 */
public final class StateHolder {
    public final int kind;
    public Object activity;
    public Object consentInformation;
    public Object called;

    public StateHolder(int kind) {
        this.kind = kind;
    }
}
