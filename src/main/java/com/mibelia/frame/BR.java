package com.mibelia.frame;

/**
 * Binding variable ids of the framework's layouts, as in the app's id table.
 */
public class BR {
    public static final int _all = 0;
    /**
     * These must equal the app's BR ids, since pages pass them to setVariable.
     */
    public static final int baseWebVM = 20;
    public static final int fgcontainerVM = 21;
}
